// Stand-in for the ShareSDK Wechat platform class: only holds the platform name.
package cn.sharesdk.wechat.friends;

/** Name holder for the Wechat platform. */
public class Wechat {

    /** Platform name, as passed to ShareSDK.getPlatform. */
    public static final String NAME = "Wechat";
}
