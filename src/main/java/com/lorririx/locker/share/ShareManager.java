/*
 * Builds share requests and shows the one-key share panel for them. share and shareWithListener
 * fill a ShareContent from their arguments and pass it through shareContent to showShare, which
 * configures an OnekeyShare, adds a copy button backed by CopyClickListener and installs a
 * ShareContentCustomizer for per-platform overrides. One instance is kept per process, holding the
 * context given on first use.
 */
package com.lorririx.locker.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShare.ShareStateListener;

import com.lorririx.locker.R;
import com.lorririx.locker.util.ImageUtils;
import com.lorririx.locker.util.LogHelper;

import java.io.File;

public class ShareManager {

    /**
     * Package-visible so CopyClickListener can read strings and the clipboard service through it.
     */
    Context context;

    private static ShareManager instance;

    /**
     * Later calls ignore their context argument and return the instance built with the first one.
     */
    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareManager(context);
        }
        return instance;
    }

    private ShareManager(Context context) {
        this.context = context;
    }

    /**
     * The one text fills the plain, WeChat and copy fields; the Moments title comes from a string
     * resource, and the WeChat link and fallback image URL are fixed.
     */
    public void share(String title, String url, String imagePath, String text, String weiboText) {
        ShareSDK.initSDK(context);
        ShareContent content = new ShareContent();
        content.setTitle(title);
        content.setWechatText(text);
        content.setText(text);
        content.setCopyText(text);
        content.setWeiboText(weiboText);
        content.setMomentsTitle(context.getString(R.string.share_content_wechat_moments_title));
        content.setWechatUrl("http://mp.weixin.qq.com/s?__biz=MjM5NzMyMTE3OQ==&mid=201453355&idx=1&sn=85d8a9f19ca598fe465d5cb4c67a8b3c#rd");
        content.setTitleUrl(url);
        content.setSiteUrl(url);
        content.setUrl(url);
        content.setImagePath(imagePath);
        content.setImageUrl("http://www.tu265.com/di-8e730a82ac5d1fc1dfac62ad34115dbe.png");
        shareContent(content, false, null);
    }

    /**
     * Same as share, except the Moments title and WeChat link come from the title and url
     * arguments and the listener receives share state changes.
     */
    public void shareWithListener(String title, String url, String imagePath, String text, String weiboText,
        ShareStateListener listener) {
        ShareSDK.initSDK(context);
        ShareContent content = new ShareContent();
        content.setTitle(title);
        content.setWechatText(text);
        content.setText(text);
        content.setCopyText(text);
        content.setWeiboText(weiboText);
        content.setMomentsTitle(title);
        content.setWechatUrl(url);
        content.setTitleUrl(url);
        content.setSiteUrl(url);
        content.setUrl(url);
        content.setImagePath(imagePath);
        content.setImageUrl("http://www.tu265.com/di-8e730a82ac5d1fc1dfac62ad34115dbe.png");
        shareContent(content, false, listener);
    }

    public void shareContent(ShareContent content, boolean silent, ShareStateListener shareStateListener) {
        // Always shows a non-silent, non-dialog panel with no fixed platform; the silent argument
        // arrives in showShare as useImageUrl.
        showShare(false, false, null, content, silent, shareStateListener);
    } 

    // 分享功能的入口方法  
    public void showShare(boolean silent, boolean dialogMode, String platform, ShareContent content, boolean useImageUrl,
        final ShareStateListener shareStateListener) {
        // Nothing is shown when no context was given.
        if (context == null) {
            LogHelper.error("ShareSingleton", "context is null");
            return;
        }

        final OnekeyShare oks = new OnekeyShare();
        oks.setStateListener(shareStateListener);
        Bitmap enableLogo = ImageUtils.decodeResource(context.getResources(), R.drawable.logo_copy);
        String label = "复制";
        CopyClickListener listener = new CopyClickListener(this, content, oks);
        oks.setCustomerLogo(enableLogo, label, listener);
        oks.setSilent(silent);
        if (dialogMode) {
            oks.setDialogMode();
        }

        oks.setNotification(R.drawable.ic_launcher, context.getString(R.string.app_name));
        oks.setTitle(content.getTitle());
        oks.setText(content.getText());
        oks.setWeiboText(content.getWeiboText());
        oks.setUrl(content.getUrl());
        oks.setTitleUrl(content.getTitleUrl());
        oks.setSiteUrl(content.getSiteUrl());
        oks.setSite(context.getString(R.string.app_name));

        // Image choice: the URL when asked for; otherwise the local path if it is non-empty and
        // the file exists, else the URL. A path to a deleted file thus falls back to imageUrl.
        if (useImageUrl) {
            oks.setImageUrl(content.getImageUrl());
        } else {
            String imagePath = content.getImagePath();
            if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                oks.setImagePath(imagePath);
            } else {
                oks.setImageUrl(content.getImageUrl());
            }
        }

        // Only a non-null platform is passed on; null keeps the OnekeyShare default.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 启动分享GUI
        oks.setShareContentCustomizeCallback(new ShareContentCustomizer(this, content));
        oks.show(context);
    }
}
