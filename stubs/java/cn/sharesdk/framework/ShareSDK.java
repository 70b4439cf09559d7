// Stand-in for ShareSDK's entry class (social sign-in and sharing service); works offline.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/** Hands out one Platform per known name for the whole process. */
public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();

    private ShareSDK() {
    }

    /** Does nothing; kept for the calling code. */
    public static void initSDK(Context context) {
    }

    /** Does nothing; platforms keep their state for the process. */
    public static void stopSDK() {
    }

    /** Returns the shared Platform for a known name, or null for an unknown one. */
    public static synchronized Platform getPlatform(Context context, String name) {
        if (!isKnown(name)) {
            return null;
        }
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    private static boolean isKnown(String name) {
        return SinaWeibo.NAME.equals(name) || QQ.NAME.equals(name) || QZone.NAME.equals(name)
                || Wechat.NAME.equals(name) || WechatMoments.NAME.equals(name);
    }
}
