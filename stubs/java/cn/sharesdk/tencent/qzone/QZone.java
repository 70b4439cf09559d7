// Stand-in for the ShareSDK QZone platform class: only holds the platform name.
package cn.sharesdk.tencent.qzone;

/** Name holder for the QZone platform. */
public class QZone {

    /** Platform name, as passed to ShareSDK.getPlatform. */
    public static final String NAME = "QZone";
}
