// Stand-in for the ShareSDK QQ platform class: only holds the platform name.
package cn.sharesdk.tencent.qq;

/** Name holder for the QQ platform. */
public class QQ {

    /** Platform name, as passed to ShareSDK.getPlatform. */
    public static final String NAME = "QQ";
}
