/*
 * Per-platform callback that overrides the share parameters just before each platform sends, using
 * the fields of one ShareContent.
 */
package com.lorririx.locker.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

class ShareContentCustomizer implements ShareContentCustomizeCallback {
    final ShareManager manager;
    private ShareContent content;

    public ShareContentCustomizer(ShareManager manager, ShareContent content) {
        this.manager = manager;
        this.content = content;
    }

    @Override
    public void onShare(Platform platform, ShareParams paramsToShare) {
        // Platforms not matched below keep the parameters set on the share panel unchanged.
        final String name = platform.getName();
        String text = content.getText();
        String copyText = content.getCopyText();
        String wechatText = content.getWechatText();
        String momentsTitle = content.getMomentsTitle();
        String weiboText = content.getWeiboText();

        if (QQ.NAME.equals(name)) {
            paramsToShare.setText(text);
        }

        if (QZone.NAME.equals(name)) {
            paramsToShare.setText(copyText);
        }

        // Both WeChat targets get the WeChat text and link; Moments additionally gets its own
        // title.
        if (Wechat.NAME.equals(name) || WechatMoments.NAME.equals(name)) {
            if (WechatMoments.NAME.equals(name)) {
                paramsToShare.setTitle(momentsTitle);
            }
            paramsToShare.setText(wechatText);
            paramsToShare.setUrl(content.getWechatUrl());
        }

        if (SinaWeibo.NAME.equals(name)) {
            // Prepends the url to whatever text the params already hold: url "U" and text "T" give
            // "U\nT".
            paramsToShare.setText(content.getUrl() + "\n" + paramsToShare.getText());
        }
    }
}
