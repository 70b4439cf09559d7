// Stand-in for ShareSDK OnekeyShare's ShareContentCustomizeCallback interface.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Lets the caller adjust the params just before sharing to a platform. */
public interface ShareContentCustomizeCallback {

    /** Called with the target platform and the params about to be shared. */
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
