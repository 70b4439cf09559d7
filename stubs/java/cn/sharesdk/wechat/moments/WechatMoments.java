// Stand-in for the ShareSDK WechatMoments platform class: only holds the platform name.
package cn.sharesdk.wechat.moments;

/** Name holder for the WechatMoments platform. */
public class WechatMoments {

    /** Platform name, as passed to ShareSDK.getPlatform. */
    public static final String NAME = "WechatMoments";
}
