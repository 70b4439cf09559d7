/*
 * Runs the third-party sign-in on the ShareSDK SinaWeibo platform and turns its result into the
 * app's own login. The login button calls authorize(), which registers this activity as the
 * platform listener. onComplete stores the token, expiry and platform user id through
 * AccountStore, then starts LoginRunnable on a new thread with the platform nickname. finishLogin
 * then either keeps the screen open with a toast, or saves the app uid, returns RESULT_OK and
 * closes.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.lorririx.locker.R;
import com.lorririx.locker.account.AccountStore;
import com.lorririx.locker.account.AuthInfo;
import com.lorririx.locker.analytics.Analytics;
import com.lorririx.locker.util.ToastUtil;

import java.util.HashMap;

/**
 * Signs in with the Weibo platform, then fetches the app's own user id for that account.
 */
public class UserAuthorizeActivity extends Activity implements PlatformActionListener {
    UserAuthorizeHandler authHandler;
    /**
     * True between onResume and onPause; replies arriving outside it are dropped.
     */
    boolean active = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authorize);
        authHandler = new UserAuthorizeHandler(this);
        // One listener serves both the back and the login buttons.
        UserAuthorizeClickListener listener = new UserAuthorizeClickListener(this);
        findViewById(R.id.authorizeBackButton).setOnClickListener(listener);
        findViewById(R.id.authorizeLoginButton).setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        Analytics.trackResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
        Analytics.trackPause(this);
    }

    void authorize() {
        // The SDK is initialised on every attempt, before the platform is looked up.
        ShareSDK.initSDK(this);
        Platform weibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
        // The listener must be set before authorize(), or the result callbacks would not reach
        // this activity.
        weibo.setPlatformActionListener(this);
        weibo.authorize();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        PlatformDb db = platform.getDb();
        AuthInfo authInfo = new AuthInfo();
        authInfo.token = db.get("token");
        authInfo.expiresIn = db.get("expiresIn");
        // The platform keeps the id as a string, while AuthInfo takes a long, e.g. "12345" becomes
        // 12345L.
        authInfo.uid = Long.parseLong(db.get("userId"));
        // Saved before the app login starts, so the platform credentials stay stored even when
        // finishLogin later gets a null uid.
        AccountStore.saveAuth(this, "xinlangweibo", authInfo);
        // The app login runs on its own thread rather than in this callback.
        new Thread(new LoginRunnable(this, db.get("nickname"))).start();
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Failure and cancellation show the same toast, and the screen stays open for another try.
        ToastUtil.show(this, R.string.authorize_failed);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.show(this, R.string.authorize_failed);
    }

    /**
     * A null uid means the server refused; the screen stays so the user can try again.
     */
    void finishLogin(String uid) {
        if (uid == null) {
            ToastUtil.show(this, R.string.login_failed);
            return;
        }
        // The uid is stored before RESULT_OK is set, so the caller can read it as soon as this
        // activity returns.
        AccountStore.saveBfUid(this, uid);
        setResult(RESULT_OK);
        finish();
    }
}
