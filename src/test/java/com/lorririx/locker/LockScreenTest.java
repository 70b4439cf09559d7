/*
 * Robolectric tests that raise the lock screen by handing a SHOW_LOCK intent straight to a
 * LockService, find its windows in the shadow window manager, and answer by dragging option rows
 * with synthetic touch events. Each test then checks what the drag left behind: answered state in
 * QuestionDao or LockInfoDao, the day's counters in PreferenceHelper, the outcomes passed to the
 * LockManager callback registered in setUp, and the activities, services and broadcasts the shadow
 * application recorded. setUp sets the stored date to today and clears the special-moment flags,
 * so the counters start clean unless a test sets them. Further tests cover the one-key lock
 * through device admin, a window manager that refuses the lock window, dismissal after a crash,
 * and the admin entry in MainActivity.
 */
package com.lorririx.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.locker.activity.FloatGuidActivity;
import com.lorririx.locker.activity.MainActivity;
import com.lorririx.locker.activity.OneKeyLockActivity;
import com.lorririx.locker.activity.PrizeActivity;
import com.lorririx.locker.crash.CrashHandler;
import com.lorririx.locker.database.LockInfoDao;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.domain.QuestionItem;
import com.lorririx.locker.receiver.OneKeyLockReceiver;
import com.lorririx.locker.service.LockService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private Application app;
    private PreferenceHelper prefs;
    /**
     * Every outcome the LockManager callback reports, in order; a right answer adds true and a
     * wrong one adds false.
     */
    private final List<Boolean> results = new ArrayList<Boolean>();

    @Before
    public void setUp() {
        TestSupport.noServer();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceHelper.getInstance(app);
        // Today already counted, and no special moment due, unless a test says otherwise.
        prefs.putString("current_date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        for (String moment : new String[] {"monday_first", "friday_first", "twenty_three_first", "max_unlock_first"}) {
            prefs.putBoolean(moment, false);
        }
        // Registered in each setUp; because every report lands in results, a test can assert both
        // the value and that exactly one answer was reported.
        LockManager.getInstance(app).registerCallback(new QuestionResultCallback() {
            @Override
            public void onResult(boolean result) {
                results.add(result);
            }
        });
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /**
     * Options are stored out of key order (C, A, B), yet the right-answer test expects rows A then
     * B, so the lock screen lists them by key with a "key. " prefix; the right key is B, the
     * second row.
     */
    private static QuestionItem question() {
        QuestionItem item = new QuestionItem();
        item.setId("q1");
        item.setType("1");
        item.setQuestion("Which planet is red?");
        item.setOptions("{\"C\":\"Jupiter\",\"A\":\"Venus\",\"B\":\"Mars\"}");
        item.setAnwser("B");
        return item;
    }

    /**
     * Lock info with a fixed id, title and content; the type passed in is stored as given, and the
     * tests use "1".
     */
    private static LockInfoItem lockInfo(String type) {
        LockInfoItem item = new LockInfoItem();
        item.setId(5);
        item.setTitle("Word of the day");
        item.setContent("serendipity");
        item.setType(type);
        return item;
    }

    /**
     * Robolectric does not run the service by itself, so the test creates it and sends the
     * SHOW_LOCK action directly, with start id 1.
     */
    private LockService showLock() {
        LockService service = Robolectric.buildService(LockService.class).create().get();
        service.onStartCommand(new Intent("com.lorririx.smart.locker.SHOW_LOCK"), 0, 1);
        return service;
    }

    /** The lock windows shown. */
    private List<View> windows() {
        // Only views containing layout_options, the option list, count as lock windows, so other
        // views the window manager holds are left out; an empty list means the lock has been
        // dismissed.
        ShadowWindowManagerImpl windowManager = (ShadowWindowManagerImpl) shadowOf(
                (WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        List<View> lockViews = new ArrayList<View>();
        for (View view : windowManager.getViews()) {
            if (view.findViewById(R.id.layout_options) != null) {
                lockViews.add(view);
            }
        }
        return lockViews;
    }

    private View row(int index) {
        // Option row by position in the first lock window; it fails with an index error when no
        // lock window is shown.
        return ((ViewGroup) windows().get(0).findViewById(R.id.layout_options)).getChildAt(index);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Drags the row to the right by distance pixels and lets go. */
    private static void slide(View row, float distance) {
        // All three events share one timestamp; for a distance of 100 the finger goes down at x
        // 10, moves to 60 and lifts at 110, so the row has moved the full distance at release.
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + distance / 2, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10 + distance, 10, 0));
    }

    private float far() {
        // One pixel past the unlock threshold, answerDistance multiplied by scale; far() - 2 lands
        // one pixel short of it.
        return LockScreenController.answerDistance * LockScreenController.scale + 1;
    }

    @Test
    public void rightAnswerRecordsItAndUnlocks() {
        QuestionDao.getInstance(app).saveQuestions(Collections.singletonList(question()));
        showLock();
        assertEquals("Which planet is red?",
                ((TextView) windows().get(0).findViewById(R.id.tv_lock_title)).getText().toString());
        assertEquals("A. Venus", title(row(0)));
        assertEquals("B. Mars", title(row(1)));

        // Row 1 holds B, the right key.
        slide(row(1), far());
        QuestionItem answered = QuestionDao.getInstance(app).getAllQuestions().get(0);
        // State 1 marks a right answer and userkey keeps the chosen key; the lock window is
        // removed, the day's unlock_count goes to 1 and the callback reports true once.
        assertEquals(1, answered.getState());
        assertEquals("B", answered.getUserkey());
        assertTrue(windows().isEmpty());
        assertEquals(1, prefs.getInt("unlock_count", 0));
        assertEquals(Collections.singletonList(true), results);
    }

    @Test
    public void wrongAnswerRecordsItAndKeepsTheLock() {
        QuestionDao.getInstance(app).saveQuestions(Collections.singletonList(question()));
        showLock();
        // Row 2 holds C, a wrong key.
        View wrong = row(2);
        slide(wrong, far());
        QuestionItem answered = QuestionDao.getInstance(app).getAllQuestions().get(0);
        // State 2 marks a wrong answer; the window stays, the row's info icon shows, no unlock is
        // counted and the callback reports false.
        assertEquals(2, answered.getState());
        assertEquals("C", answered.getUserkey());
        assertEquals(1, windows().size());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.img_info).getVisibility());
        assertEquals(0, prefs.getInt("unlock_count", 0));
        assertEquals(Collections.singletonList(false), results);
        // The row comes back for another try.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, wrong.findViewById(R.id.img_info).getVisibility());
    }

    @Test
    public void shortSlideSlidesBackWithoutAnswering() {
        QuestionDao.getInstance(app).saveQuestions(Collections.singletonList(question()));
        showLock();
        View row = row(1);
        // far() - 2 is one pixel under the threshold, so the drag does not count as an answer.
        slide(row, far() - 2);
        assertEquals(1, windows().size());
        // getAllQuestions stays empty although a question was saved, so it lists only answered
        // questions.
        assertTrue(QuestionDao.getInstance(app).getAllQuestions().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the slide-back the title's left margin is back at its 20 dp base; at a density of
        // 1.5 that is round(30) = 30 pixels.
        int base = ((RelativeLayout.LayoutParams) row.findViewById(R.id.tv_title).getLayoutParams()).leftMargin;
        assertEquals(Math.round(20 * app.getResources().getDisplayMetrics().density), base);
    }

    @Test
    public void lockInfoUnlocksAndCountsTheWord() {
        LockInfoDao.getInstance(app).saveAll(Collections.singletonList(lockInfo("1")));
        showLock();
        // With lock info of type 1 the row's title is the first entry of unlock_text_random rather
        // than an answer option.
        assertEquals(app.getResources().getStringArray(R.array.unlock_text_random)[0], title(row(0)));
        slide(row(0), far());
        // The slide marks the entry as unlocked and adds one to max_unlock_word_times, as well as
        // closing the lock.
        assertEquals(1, LockInfoDao.getInstance(app).getUnlockedLockInfos().size());
        assertEquals(1, prefs.getInt("max_unlock_word_times", 0));
        assertTrue(windows().isEmpty());
    }

    @Test
    public void emptyDatabaseGivesOnePlainRow() {
        // No questions and no lock info are saved, so the lock falls back to a single plain
        // slide-to-unlock row.
        showLock();
        ViewGroup options = (ViewGroup) windows().get(0).findViewById(R.id.layout_options);
        assertEquals(1, options.getChildCount());
        assertEquals(app.getString(R.string.slide_to_unlock), title(row(0)));
        slide(row(0), far());
        assertTrue(windows().isEmpty());
        assertEquals(1, prefs.getInt("unlock_count", 0));
    }

    @Test
    public void newDayResetsTheCountersBeforeCounting() {
        // A stored date other than today makes the unlock reset both counters first: unlock_count
        // goes from 40 to 0 and then to 1, while max_unlock_word_times ends at 0 because a plain
        // row counts no word.
        prefs.putString("current_date", "2000-01-01");
        prefs.putInt("unlock_count", 40);
        prefs.putInt("max_unlock_word_times", 10);
        showLock();
        slide(row(0), far());
        assertEquals(1, prefs.getInt("unlock_count", 0));
        assertEquals(0, prefs.getInt("max_unlock_word_times", 0));
    }

    @Test
    public void seventiethUnlockOfTheDayStartsThePrizeOnce() {
        // With max_unlock_times at 69 this unlock is the seventieth, and the prize is due only
        // while max_unlock_first is true.
        prefs.putBoolean("max_unlock_first", true);
        prefs.putInt("max_unlock_times", 69);
        showLock();
        slide(row(0), far());
        // The first unlock starts PrizeActivity and clears the flag; the second unlock starts no
        // activity because the flag stays false.
        Intent prize = shadowOf(app).getNextStartedActivity();
        assertEquals(PrizeActivity.class.getName(), prize.getComponent().getClassName());
        assertFalse(prefs.getBoolean("max_unlock_first", true));

        showLock();
        slide(row(0), far());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void oneKeyLockShowsTheLockAndTurnsTheScreenOff() {
        // With no active admin the activity asks for one through the ADD_DEVICE_ADMIN action.
        OneKeyLockActivity withoutAdmin = Robolectric.buildActivity(OneKeyLockActivity.class).setup().get();
        assertEquals("android.app.action.ADD_DEVICE_ADMIN",
                shadowOf(withoutAdmin).getNextStartedActivity().getAction());

        // Marking the receiver's component as active admin lets the activity lock at once and
        // finish.
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setActiveAdmin(OneKeyLockReceiver.getAdminComponent(app));
        OneKeyLockActivity activity = Robolectric.buildActivity(OneKeyLockActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // Other services may start first, so the loop skips ahead to the SHOW_LOCK intent; that
        // intent is then delivered by hand, since Robolectric only records started services.
        Intent intent = shadowOf(app).getNextStartedService();
        while (!"com.lorririx.smart.locker.SHOW_LOCK".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedService();
        }
        LockService service = Robolectric.buildService(LockService.class).create().get();
        service.onStartCommand(intent, 0, 1);
        assertEquals(1, windows().size());
        // Besides the one lock window, the keyguard reports itself locked after the one-key lock.
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
    }

    @Test
    public void refusedLockWindowStartsTheFloatGuide() throws Exception {
        // Through reflection on the private fields controller and windowManager, the controller's
        // window manager is swapped for a proxy whose every call throws BadTokenException, as on a
        // system that refuses floating windows.
        LockService service = Robolectric.buildService(LockService.class).create().get();
        Field controller = LockService.class.getDeclaredField("controller");
        controller.setAccessible(true);
        Field windowManager = LockScreenController.class.getDeclaredField("windowManager");
        windowManager.setAccessible(true);
        windowManager.set(controller.get(service), Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WindowManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        throw new WindowManager.BadTokenException("floating windows blocked");
                    }
                }));
        // The refused window makes the service start FloatGuidActivity instead, and no lock view
        // reaches the shadow window manager.
        service.onStartCommand(new Intent("com.lorririx.smart.locker.SHOW_LOCK"), 0, 1);
        assertEquals(FloatGuidActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(windows().isEmpty());
        service.onStartCommand(new Intent("com.lorririx.smart.locker.DISMISS_LOCK"), 0, 2);
    }

    @Test
    public void crashDismissesTheLock() {
        LockService service = showLock();
        final List<Throwable> handed = new ArrayList<Throwable>();
        // Installed before CrashHandler.init so it is the default handler when init runs; the
        // assertion below shows the crash is passed on to it exactly once.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                handed.add(ex);
            }
        });
        CrashHandler.getInstance().init(app);
        RuntimeException crash = new RuntimeException("boom");
        // Called directly on this thread rather than by throwing, so the test keeps running after
        // the crash.
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), crash);
        assertEquals(Collections.singletonList(crash), handed);

        Intent dismiss = null;
        // The crash leads to a DISMISS_LOCK start; the last one recorded is kept and delivered to
        // the service, which then removes the lock window.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if ("com.lorririx.smart.locker.DISMISS_LOCK".equals(started.getAction())) {
                dismiss = started;
            }
        }
        service.onStartCommand(dismiss, 0, 2);
        assertTrue(windows().isEmpty());
    }

    @Test
    public void adminEntryRegistersWithAShortcutAndRemovesTheAdmin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView adminText = (TextView) activity.findViewById(R.id.text_admin);
        // The click starts activities for result; the loop skips ahead to the ADD_DEVICE_ADMIN
        // request.
        adminText.performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN.equals(add.getAction())) {
            add = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        DevicePolicyManager policyManager = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // The shadow policy manager reports the admin as active before the result arrives, as the
        // system would once the user accepts.
        shadowOf(policyManager).setActiveAdmin(OneKeyLockReceiver.getAdminComponent(app));
        // RESULT_OK changes the entry's text to registered and broadcasts INSTALL_SHORTCUT; the
        // loop below keeps the EXTRA_SHORTCUT_INTENT of the last such broadcast.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.registered), adminText.getText().toString());
        Intent shortcut = null;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(broadcast.getAction())) {
                shortcut = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            }
        }
        // The launcher, another app, may start the activity only if it is exported.
        ActivityInfo target = app.getPackageManager().resolveActivity(shortcut, 0).activityInfo;
        assertEquals(OneKeyLockActivity.class.getName(), target.name);
        assertTrue(target.exported);

        // A second click, with the admin now active, asks for confirmation; pressing the positive
        // button and idling the main looper runs the removal, after which the admin is inactive
        // and the text reads settings_admin_not_active.
        adminText.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(policyManager.isAdminActive(OneKeyLockReceiver.getAdminComponent(app)));
        assertEquals(app.getString(R.string.settings_admin_not_active), adminText.getText().toString());
    }
}
