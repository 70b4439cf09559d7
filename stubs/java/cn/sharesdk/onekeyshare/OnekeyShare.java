// Stand-in for ShareSDK's OnekeyShare: a plain share picker dialog that records what was shared
// instead of sending it anywhere.
package cn.sharesdk.onekeyshare;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** One-shot share UI: set the content, then call show. */
public class OnekeyShare {

    /** Told how the share ended. */
    public interface ShareStateListener {
        void shareSuccess();

        void shareFailed();

        void cancelShared();
    }

    private static final String[] PLATFORMS = {
        SinaWeibo.NAME, QQ.NAME, QZone.NAME, Wechat.NAME, WechatMoments.NAME
    };

    /**
     * getLastShared, getLastPlatform and these two fields are not part of ShareSDK's OnekeyShare;
     * they record the last share made in this process.
     */
    private static Platform.ShareParams lastShared;
    private static String lastPlatform;

    private ShareStateListener stateListener;
    private Bitmap customerLogo;
    private String customerLabel;
    private View.OnClickListener customerListener;
    private boolean silent;
    private boolean dialogMode;
    private int notificationIcon;
    private String notificationTitle;
    private String title;
    private String text;
    private String weiboText;
    private String url;
    private String titleUrl;
    private String siteUrl;
    private String site;
    private String imageUrl;
    private String imagePath;
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private Dialog dialog;

    /** Returns the params of the last completed share in this process, or null. */
    public static synchronized Platform.ShareParams getLastShared() {
        return lastShared;
    }

    /** Returns the platform name of the last completed share in this process, or null. */
    public static synchronized String getLastPlatform() {
        return lastPlatform;
    }

    public void setStateListener(ShareStateListener listener) {
        this.stateListener = listener;
    }

    /** Adds a custom entry to the picker; its click goes to the given listener. */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        this.customerLogo = logo;
        this.customerLabel = label;
        this.customerListener = listener;
    }

    /**
     * setSilent, setDialogMode and setNotification only store their values in this stub; nothing
     * reads them afterwards, unlike ShareSDK, where they change how the share is presented.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setDialogMode() {
        this.dialogMode = true;
    }

    public void setNotification(int iconRes, String title) {
        this.notificationIcon = iconRes;
        this.notificationTitle = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Text used instead of the plain text when sharing to SinaWeibo. */
    public void setWeiboText(String weiboText) {
        this.weiboText = weiboText;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * titleUrl, siteUrl and site are stored but never copied into the shared params here.
     */
    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** Shares straight to this platform on show, without the picker. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /** Opens the picker dialog, or shares at once when a platform was set. */
    public void show(final Context context) {
        if (platform != null) {
            shareTo(context, platform);
            return;
        }
        finish();
        dialog = new Dialog(context);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (stateListener != null) {
                    stateListener.cancelShared();
                }
            }
        });

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final String name : PLATFORMS) {
            Button button = new Button(context);
            button.setText(name);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareTo(context, name);
                }
            });
            list.addView(button, itemParams());
        }
        final Button custom = new Button(context);
        custom.setText(customerLabel);
        if (customerLogo != null) {
            custom.setCompoundDrawablesWithIntrinsicBounds(
                    new BitmapDrawable(context.getResources(), customerLogo), null, null, null);
        }
        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerListener != null) {
                    customerListener.onClick(custom);
                }
            }
        });
        list.addView(custom, itemParams());

        dialog.setContentView(list);
        dialog.show();
    }

    /** Dismisses the picker dialog if it is showing. */
    public void finish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static LinearLayout.LayoutParams itemParams() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * In this stub a share never reaches any service: it fills the params, records them and
     * reports shareSuccess at once, whereas ShareSDK's OnekeyShare sends the share through the
     * chosen platform.
     */
    private void shareTo(Context context, String name) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(SinaWeibo.NAME.equals(name) && weiboText != null ? weiboText : text);
        params.setUrl(url);
        params.setImagePath(imagePath);
        params.setImageUrl(imageUrl);
        if (customizeCallback != null) {
            customizeCallback.onShare(ShareSDK.getPlatform(context, name), params);
        }
        synchronized (OnekeyShare.class) {
            lastShared = params;
            lastPlatform = name;
        }
        finish();
        if (stateListener != null) {
            stateListener.shareSuccess();
        }
    }
}
