// Stand-in for ShareSDK's Platform: an offline social account whose sign-in is driven by the
// system property "sharesdk.account".
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.UUID;

/** One social platform; obtain it from ShareSDK.getPlatform. */
public class Platform {

    /** Action code passed to the listener by authorize. */
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean valid;

    Platform(String name) {
        this.name = name;
    }

    /** Returns the platform name, e.g. "SinaWeibo". */
    public String getName() {
        return name;
    }

    /** Returns true once an authorize has succeeded. */
    public synchronized boolean isValid() {
        return valid;
    }

    /** Returns the stored account data. */
    public PlatformDb getDb() {
        return db;
    }

    /** Sets the listener told about authorize results. */
    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Signs in as the account named by the system property "sharesdk.account" and calls the
     * listener synchronously: onComplete on success, onError when no account is set.
     */
    public void authorize() {
        String account = System.getProperty("sharesdk.account");
        if (account == null || account.trim().isEmpty()) {
            if (listener != null) {
                listener.onError(this, ACTION_AUTHORIZING,
                        new IllegalStateException("authorize failed: no account (sharesdk.account is not set)"));
            }
            return;
        }
        synchronized (this) {
            db.put("nickname", account);
            db.put("icon", "assets://ic_share.png");
            db.put("userId", String.valueOf((account.hashCode() & 0x7fffffffL) + 1));
            db.put("token", UUID.randomUUID().toString().replace("-", ""));
            db.put("expiresIn", "86400");
            valid = true;
        }
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>());
        }
    }

    /** The content of one share. */
    public static class ShareParams {
        private String text;
        private String title;
        private String url;
        private String imagePath;
        private String imageUrl;

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
