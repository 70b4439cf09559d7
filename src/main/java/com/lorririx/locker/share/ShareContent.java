/*
 * Mutable holder for one share request: titles, per-platform texts, links and an image given as a
 * local path or a URL. ShareManager fills it and reads it to configure the share panel, while
 * ShareContentCustomizer and CopyClickListener read the per-platform fields.
 */
package com.lorririx.locker.share;

public class ShareContent {
    
    /**
     * Title and the text fields start as empty strings, so their getters return null only if null
     * is set; the link and image fields start null.
     */
    private String title = "";
    private String titleUrl;
    /**
     * ShareManager uses this only when it is non-empty and names an existing file; otherwise it
     * falls back to imageUrl.
     */
    private String imagePath;
    private String imageUrl;
    private String url;
    private String siteUrl;
    private String weiboText = "";
    /**
     * Copied to the clipboard by the copy button and used as the QZone text.
     */
    private String copyText = "";
    private String text = "";
    private String wechatText = "";
    private String momentsTitle = "";
    /**
     * Link sent to both WeChat targets in place of url.
     */
    private String wechatUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getWeiboText() {
        return weiboText;
    }

    public void setWeiboText(String weiboText) {
        this.weiboText = weiboText;
    }

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getWechatText() {
        return wechatText;
    }

    public void setWechatText(String wechatText) {
        this.wechatText = wechatText;
    }

    public String getMomentsTitle() {
        return momentsTitle;
    }

    public void setMomentsTitle(String momentsTitle) {
        this.momentsTitle = momentsTitle;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }
}
