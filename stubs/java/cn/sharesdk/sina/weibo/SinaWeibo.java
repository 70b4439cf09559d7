// Stand-in for the ShareSDK SinaWeibo platform class: only holds the platform name.
package cn.sharesdk.sina.weibo;

/** Name holder for the SinaWeibo platform. */
public class SinaWeibo {

    /** Platform name, as passed to ShareSDK.getPlatform. */
    public static final String NAME = "SinaWeibo";
}
