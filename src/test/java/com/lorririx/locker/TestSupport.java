package com.lorririx.locker;

import cn.sharesdk.framework.ShareSDK;

import com.lorririx.locker.crash.CrashHandler;
import com.lorririx.locker.database.LockInfoDao;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.server.LockerServer;
import com.lorririx.locker.share.ShareManager;
import com.lorririx.locker.util.BitmapCache;
import com.lorririx.locker.util.UpdateManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.util.ReflectionHelpers;

import javax.net.ssl.HttpsURLConnection;

/**
 * Robolectric keeps static state between tests, while each test gets a new Application: the app's
 * singletons, and the sign-in stand-in's accounts, are dropped after each test so the next one
 * builds them on its own context. The server replacement runs once for all tests, reached through
 * the JVM's proxy setting.
 */
public final class TestSupport {
    private static LockerServer server;
    private static final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    private TestSupport() {
    }

    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = LockerServer.start(0);
            HttpsURLConnection.setDefaultSSLSocketFactory(LockerServer.clientContext().getSocketFactory());
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getHttpsProxyPort()));
    }

    /**
     * Points the app at no server, so that the lock service's own feed sync changes nothing.
     */
    public static void noServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    public static void reset() {
        for (Class<?> type : new Class<?>[] {QuestionDao.class, LockInfoDao.class, PreferenceHelper.class,
                ShareManager.class, UpdateManager.class, CrashHandler.class, LockManager.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(ShareSDK.class, "PLATFORMS").clear();
        BitmapCache.clear();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }
}
