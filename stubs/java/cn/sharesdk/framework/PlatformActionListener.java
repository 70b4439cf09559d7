// Stand-in for ShareSDK's PlatformActionListener callback interface.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Receives the outcome of a platform action such as authorize. */
public interface PlatformActionListener {

    /** The action succeeded. */
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    /** The action failed. */
    void onError(Platform platform, int action, Throwable t);

    /** The action was cancelled. */
    void onCancel(Platform platform, int action);
}
