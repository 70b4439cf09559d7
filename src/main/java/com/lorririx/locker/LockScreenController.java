package com.lorririx.locker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.locker.activity.FloatGuidActivity;
import com.lorririx.locker.activity.PrizeActivity;
import com.lorririx.locker.database.LockInfoDao;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.domain.QuestionItem;
import com.lorririx.locker.util.DeviceUtils;
import com.lorririx.locker.util.ImageUtils;
import com.lorririx.locker.util.LockDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

/**
 * The lock screen, a full-screen window. It shows the time, the unread SMS and missed-call counts
 * and one option row per answer; sliding a row far enough to the right answers with it.
 */
public class LockScreenController {
    static Context context;
    /**
     * Both the delay in ms between two slide-back steps and the step length before scaling.
     */
    static int swipeDelay = 10;
    /**
     * The short screen side against a 480px reference.
     */
    static float scale = 1.0f;
    /**
     * A row counts as answered once dragged this far (times scale) to the right.
     */
    static final int answerDistance = 160;

    Handler uiHandler = new Handler();
    IndexCyclingHandler indicatorHandler;
    Calendar calendar = Calendar.getInstance();
    ArrayList<View> optionViews = new ArrayList<View>();
    int selectedIndex = -1;
    int currentX;
    int firstTouchX;
    SlideStepTask resetTask = new SlideStepTask(this);

    private WindowManager windowManager;
    private View lockView;
    private Timer timer;
    private TimeZoneReceiver timeReceiver;
    private ScreenStateReceiver screenReceiver;
    private SettingsObserver settingsObserver;
    private SmsObserver smsObserver;
    private QuestionItem question;
    private LockInfoItem lockInfo;
    /**
     * The option letters, in row order.
     */
    private ArrayList<String> optionKeys = new ArrayList<String>();

    public LockScreenController(Context appContext) {
        context = appContext;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        scale = DeviceUtils.getMinScreenSize(context) / 480.0f;
    }

    public void show() {
        if (lockView != null) {
            return;
        }
        lockView = LayoutInflater.from(context).inflate(R.layout.lock_view, null);
        Bitmap wallpaper = ImageUtils.decodeWallpaper(context, DeviceUtils.getMinScreenSize(context),
                DeviceUtils.getMaxScreenSize(context));
        if (wallpaper != null) {
            lockView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), wallpaper));
        }
        loadContent();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT);
        try {
            windowManager.addView(lockView, params);
        } catch (WindowManager.BadTokenException | SecurityException e) {
            // The phone blocks floating windows for this app: guide the user to allow them.
            lockView = null;
            optionViews.clear();
            Intent intent = new Intent(context, FloatGuidActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }

        calendar = Calendar.getInstance();
        updateTime();
        updateSmsBadge();
        updateMissedCalls();

        timeReceiver = new TimeZoneReceiver(this);
        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(timeReceiver, timeFilter);
        screenReceiver = new ScreenStateReceiver(this);
        context.registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        settingsObserver = new SettingsObserver(this);
        context.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.TIME_12_24), false, settingsObserver);
        smsObserver = new SmsObserver(this);
        context.getContentResolver().registerContentObserver(Uri.parse("content://sms"), true,
                smsObserver);

        indicatorHandler = new IndexCyclingHandler(this);
        timer = new Timer();
        timer.schedule(new RefreshTimerTask(this), 0, 300);
    }

    public void dismiss() {
        if (lockView == null) {
            return;
        }
        timer.cancel();
        indicatorHandler = null;
        uiHandler.removeCallbacksAndMessages(null);
        context.unregisterReceiver(timeReceiver);
        context.unregisterReceiver(screenReceiver);
        context.getContentResolver().unregisterContentObserver(settingsObserver);
        context.getContentResolver().unregisterContentObserver(smsObserver);
        windowManager.removeView(lockView);
        lockView = null;
        optionViews.clear();
        resetTouchState();
    }

    /**
     * A random unanswered question, else a random lock info, else one plain unlock row.
     */
    private void loadContent() {
        TextView titleView = (TextView) lockView.findViewById(R.id.tv_lock_title);
        TextView contentView = (TextView) lockView.findViewById(R.id.tv_lock_content);
        optionKeys.clear();
        lockInfo = null;
        question = QuestionDao.getInstance(context).getRandomQuestion();
        if (question != null) {
            titleView.setText(question.getQuestion());
            contentView.setVisibility(View.GONE);
            HashMap<String, String> options = question.getOptionList();
            optionKeys.addAll(options.keySet());
            Collections.sort(optionKeys);
            for (String key : optionKeys) {
                addOptionRow(key + ". " + options.get(key));
            }
            return;
        }
        lockInfo = LockInfoDao.getInstance(context).getRandomLockInfo();
        if (lockInfo != null) {
            titleView.setText(lockInfo.getTitle());
            contentView.setText(lockInfo.getContent());
            addOptionRow(lockInfo.getUnLockText());
        } else {
            titleView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            addOptionRow(context.getString(R.string.slide_to_unlock));
        }
    }

    private void addOptionRow(String text) {
        ViewGroup optionLayout = (ViewGroup) lockView.findViewById(R.id.layout_options);
        View row = LayoutInflater.from(context).inflate(R.layout.lock_option_row, optionLayout, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(text);
        row.setOnTouchListener(new LockTouchListener(this));
        optionLayout.addView(row);
        optionViews.add(row);
    }

    boolean onTouchDown(MotionEvent event) {
        if (selectedIndex < 0) {
            return false;
        }
        uiHandler.removeCallbacks(resetTask);
        firstTouchX = (int) event.getRawX();
        currentX = firstTouchX;
        optionViews.get(selectedIndex).findViewById(R.id.img_anim)
                .setBackgroundResource(R.drawable.animate_selected);
        return true;
    }

    boolean onTouchMove(MotionEvent event, View row) {
        if (selectedIndex < 0) {
            return false;
        }
        currentX = (int) event.getRawX();
        setTitleOffset(row, Math.max(0, currentX - firstTouchX));
        return true;
    }

    /**
     * A far enough slide answers with the row; a short one slides back step by step.
     */
    boolean onTouchUp(MotionEvent event, View row) {
        if (selectedIndex < 0) {
            return false;
        }
        currentX = (int) event.getRawX();
        if (currentX - firstTouchX >= answerDistance * scale) {
            answer(selectedIndex, row);
        } else {
            uiHandler.post(resetTask);
        }
        return true;
    }

    void resetTouchState() {
        if (selectedIndex >= 0 && selectedIndex < optionViews.size()) {
            View row = optionViews.get(selectedIndex);
            setTitleOffset(row, 0);
            row.findViewById(R.id.img_anim).setBackgroundResource(0);
        }
        selectedIndex = -1;
        currentX = 0;
        firstTouchX = 0;
    }

    private void setTitleOffset(View row, int offset) {
        View title = row.findViewById(R.id.tv_title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        params.leftMargin = offset + DeviceUtils.dpToPx(context, 20.0F);
        title.setLayoutParams(params);
    }

    private void answer(int index, View row) {
        ImageView mark = (ImageView) row.findViewById(R.id.img_info);
        if (question == null) {
            resetTouchState();
            if (lockInfo != null) {
                LockInfoDao.getInstance(context).updateState(lockInfo.getId(), 1);
            }
            unlock(true);
            return;
        }
        String key = optionKeys.get(index);
        boolean right = key.equals(question.getAnwser());
        mark.setVisibility(View.VISIBLE);
        if (right) {
            mark.setImageResource(R.drawable.answer_right);
            QuestionDao.getInstance(context).updateState(question.getId(), 1, key);
            resetTouchState();
            unlock(true);
        } else {
            mark.setImageResource(R.drawable.answer_error);
            ((TextView) row.findViewById(R.id.tv_title)).setTextColor(
                    context.getResources().getColor(R.color.error_red));
            QuestionDao.getInstance(context).updateState(question.getId(), 2, key);
            resetTouchState();
            LockManager.getInstance(context).onQuestionResult(false);
            uiHandler.postDelayed(new RowResetTask(this, row), 1000);
        }
    }

    /**
     * Counts the unlock for the day, tells LockManager, starts the prize on a special moment and
     * removes the lock.
     */
    private void unlock(boolean result) {
        LockDateUtils.resetDailyState(context);
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        prefs.putInt("unlock_count", prefs.getInt("unlock_count", 0) + 1);
        prefs.putInt("max_unlock_times", prefs.getInt("max_unlock_times", 0) + 1);
        if (lockInfo != null && "1".equals(lockInfo.getType())) {
            prefs.putInt("max_unlock_word_times", prefs.getInt("max_unlock_word_times", 0) + 1);
        } else if (lockInfo != null && "3".equals(lockInfo.getType())) {
            prefs.putInt("max_unlock_joke_times", prefs.getInt("max_unlock_joke_times", 0) + 1);
        }
        LockManager.getInstance(context).onQuestionResult(result);

        String moment = null;
        if (LockDateUtils.isMondayFirst(context)) {
            moment = "monday_first";
        } else if (LockDateUtils.isFridayFirst(context)) {
            moment = "friday_first";
        } else if (LockDateUtils.isLateNightFirst(context)) {
            moment = "twenty_three_first";
        } else if (LockDateUtils.isMaxUnlockReached(context)) {
            moment = "max_unlock_first";
        }
        if (moment != null) {
            prefs.putBoolean(moment, false);
            Intent intent = new Intent(context, PrizeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        dismiss();
    }

    /**
     * Lights the slide-hint arrow at index and turns the others off.
     */
    void selectIndicator(int index) {
        if (lockView == null) {
            return;
        }
        ViewGroup arrows = (ViewGroup) lockView.findViewById(R.id.layout_arrows);
        for (int i = 0; i < arrows.getChildCount(); i++) {
            ((ImageView) arrows.getChildAt(i)).setImageResource(
                    i == index ? R.drawable.arrow_on : R.drawable.arrow_off);
        }
    }

    void updateTime() {
        if (lockView == null) {
            return;
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String timeFormat = DateFormat.is24HourFormat(context) ? "kk:mm" : "h:mm";
        ((TextView) lockView.findViewById(R.id.tv_time)).setText(DateFormat.format(timeFormat, calendar));
        ((TextView) lockView.findViewById(R.id.tv_date)).setText(DateFormat.format("EEEE, MMMM d", calendar));
    }

    void updateSmsBadge() {
        showCount(R.id.tv_sms_count, R.string.unread_sms,
                countRows(Uri.parse("content://sms/inbox"), "read = 0"));
    }

    void updateMissedCalls() {
        showCount(R.id.tv_call_count, R.string.missed_calls, countRows(CallLog.Calls.CONTENT_URI,
                CallLog.Calls.TYPE + " = " + CallLog.Calls.MISSED_TYPE + " AND " + CallLog.Calls.NEW + " = 1"));
    }

    private void showCount(int viewId, int formatId, int count) {
        if (lockView == null) {
            return;
        }
        TextView view = (TextView) lockView.findViewById(viewId);
        view.setText(context.getString(formatId, count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows of a provider that match; 0 when the provider is missing or refuses.
     */
    private int countRows(Uri uri, String selection) {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }
}
