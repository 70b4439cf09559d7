/*
 * Robolectric tests of the update flow against the local test server. Each test runs UpdateManager
 * checks through check, which waits for the check thread and then drains the main looper so a
 * dialog can appear, and reads the outcome through updateDialog. Tests that need a known
 * description write it with cache, which also marks today as already checked, so the check is
 * expected to use that file. setUp gives every test the same start: the launch check finished, no
 * check recorded, storage mounted, Wi-Fi connected and no dialogs recorded.
 */
package com.lorririx.locker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.TestSupport;
import com.lorririx.locker.activity.MainActivity;
import com.lorririx.locker.config.UpdateConfig;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.download.ApkDownloadTask;
import com.lorririx.locker.download.DownloadRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private Application app;
    private PreferenceHelper prefs;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceHelper.getInstance(app);
        // The silent check at start may have cached a description already: start from none.
        Thread startCheck = ReflectionHelpers.getField(UpdateManager.getInstance(), "checkThread");
        startCheck.join();
        prefs.remove(UpdateConfig.lastCheckUpdateTimeKey);
        // downloadApk refuses to start without mounted storage or an active network, as the last
        // test shows, so both are set before the activity is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                        0, true, NetworkInfo.State.CONNECTED));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the dialogs recorded while the activity was set up, so updateDialog sees only
        // those this test opens.
        ShadowDialog.reset();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** Runs one check to its end and hands its messages to the main screen. */
    private void check(boolean silent) throws Exception {
        UpdateManager manager = UpdateManager.getInstance();
        manager.checkVersion(silent);
        ((Thread) ReflectionHelpers.getField(manager, "checkThread")).join();
        // The join must come before idle: the check thread posts its result to the main looper,
        // and idling earlier could find nothing queued yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts an update description in today's cache, as a check earlier today would have. */
    private void cache(int type, String channel, int minVersion) {
        IoFileUtils.writeIni(new File(StoragePaths.getUpdateDir()), UpdateConfig.iniFileName,
                "{\"id\":5,\"items\":[{\"update_min_version\":" + minVersion + ",\"update_max_version\":9,"
                        + "\"to_version\":10,\"channel\":\"" + channel + "\",\"type\":" + type + ","
                        + "\"desc\":{\"title\":\"Version 10\",\"contents\":[\"One\",\"Two\"]},"
                        + "\"url\":\"https://update.example/locker/upgrade/locker.apk\"}]}");
        // Storing today's key as the last check time is what makes the check treat the file just
        // written as current.
        prefs.putInt(UpdateConfig.lastCheckUpdateTimeKey, LockDateUtils.getCurrentDateKey());
    }

    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog, or one without the update_now button, counts as no update dialog, so
        // the tests can assert null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.update_now) != null ? dialog : null;
    }

    @Test
    public void matchingUpdateShowsTheDialogAndTheDownloadEndsInAnInstall() throws Exception {
        // The check fetches the description, caches it and shows it.
        check(false);
        Dialog dialog = updateDialog();
        assertNotNull(dialog);
        // The title and the three list rows come from the server's description, since this test
        // never calls cache.
        assertEquals("New version 1.1", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(3, ((ListView) dialog.findViewById(R.id.update_desc)).getAdapter().getCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.unnow_run).getVisibility());

        dialog.findViewById(R.id.update_now).performClick();
        Intent install = null;
        // Polls up to 500 times, 20 ms apart (about 10 s), giving the download thread time to
        // finish and the main looper time to deliver the install activity start.
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }
        File apk = new File(app.getExternalFilesDir(null), "locker2.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertTrue(apk.length() > 0);
        // Once the install starts, the test expects only the .apk, no leftover .temp file, and an
        // empty download registry.
        assertFalse(new File(app.getExternalFilesDir(null), "locker2.temp").exists());
        assertTrue(DownloadRegistry.getTasks().isEmpty());
    }

    @Test
    public void otherChannelOrVersionShowsNoDialogAndForcedUpdateHasNoLater() throws Exception {
        // Each cached description has id 5, versions from minVersion to 9 and to_version 10. No
        // dialog is expected when the channel list lacks the app's channel, nor when the minimum
        // is raised from 1 to 2.
        cache(0, "market,store", 1);
        check(false);
        assertEquals(null, updateDialog());
        cache(0, "all", 2);
        check(false);
        assertEquals(null, updateDialog());

        // Type 1 is shown even by a silent check, and its dialog hides the later button.
        cache(1, "store,official", 1);
        check(true);
        Dialog forced = updateDialog();
        assertNotNull(forced);
        assertEquals(View.GONE, forced.findViewById(R.id.unnow_run).getVisibility());
    }

    @Test
    public void silentCheckShowsAfterTheFirstWeekOncePerDayAndThreeTimes() throws Exception {
        // A silent check right after install shows nothing. The next lines set the first run ten
        // date keys back, the last update id to the cached 5 and the count to 2; one more showing
        // is then allowed, and it raises the count to 3.
        cache(0, "all", 1);
        check(true);
        assertEquals(null, updateDialog());

        int today = LockDateUtils.getCurrentDateKey();
        prefs.putInt(UpdateConfig.firstRunTimeKey, today - 10);
        prefs.putInt(UpdateConfig.lastUpdateIdKey, 5);
        prefs.putInt(UpdateConfig.checkUpdateCountKey, 2);
        check(true);
        Dialog dialog = updateDialog();
        assertNotNull(dialog);
        assertEquals(3, prefs.getInt(UpdateConfig.checkUpdateCountKey, 0));
        dialog.findViewById(R.id.unnow_run).performClick();

        // Shown today already, and three times in all.
        check(true);
        assertEquals(null, updateDialog());
        // Moving the last showing to yesterday still gives nothing, because the count is at 3;
        // resetting the count to 0 lets the dialog show again.
        prefs.putInt(UpdateConfig.showUpdateDialogTimeKey, today - 1);
        check(true);
        assertEquals(null, updateDialog());
        prefs.putInt(UpdateConfig.checkUpdateCountKey, 0);
        check(true);
        assertNotNull(updateDialog());
    }

    @Test
    public void downloadIsRefusedWithoutCardOrNetworkAndWhileOneRuns() {
        UpdateManager manager = UpdateManager.getInstance();
        String url = "https://update.example/locker/upgrade/locker.apk";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        manager.downloadApk(url, 2, false);
        assertEquals(app.getString(R.string.sd_unmounted), ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A registered task makes downloadApk refuse. The registry is cleared before the
        // assertion, so the fake task is gone for later tests whatever the assertion finds.
        DownloadRegistry.getTasks().put(1L, new ApkDownloadTask(app, true));
        manager.downloadApk(url, 2, false);
        DownloadRegistry.getTasks().clear();
        assertEquals("当前通知中心已存在解码包下载任务", ShadowToast.getTextOfLatestToast());

        // With no active network, the refusal comes as a broadcast rather than a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        manager.downloadApk(url, 2, false);
        assertEquals("com.lorririx.smart.action.LIB_NETFAIL",
                shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }
}
