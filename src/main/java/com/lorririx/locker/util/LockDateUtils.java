/*
 * Tracks day-based state kept in PreferenceHelper: an integer key for today's date, day
 * differences between two keys, and daily "first time" checks and unlock-count limits.
 * resetDailyState calls updateCurrentDate and, when the stored date is missing or differs from
 * today, restores every flag to true and every counter to 0. The is* checks only read these
 * values, and each compares the clock or a stored counter to a fixed threshold.
 */
package com.lorririx.locker.util;

import android.content.Context;

import com.lorririx.locker.database.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */

public class LockDateUtils {
    
    public static int getCurrentDateKey(){
        int currentDateKey = 0;
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int days = instance.get(Calendar.DAY_OF_YEAR);
        // The key is year times 1000 plus day of year, so year Y on day 45 is Y*1000 + 45; day of
        // year never exceeds 366, so the low three digits hold it.
        currentDateKey = year * 1000 + days;
        return currentDateKey;
    }
    
    public static int getDaysBetween(int currentTime, int lastTime){
        int days = 0;
        if(currentTime != lastTime){
            // Division and remainder by 1000 split a key back into year and day of year.
            int currentYear =  currentTime / 1000;
            int currentDays = currentTime % 1000;
            int lastYear =  lastTime / 1000;
            int lastDays = lastTime % 1000;
            if(currentYear == lastYear){
                days = currentDays - lastDays;
            }else{
                // Every year counts as 365 days; for example, 3005 and 2360 give (3 - 2) * 365 + 5
                // - 360 = 10.
                days = (currentYear - lastYear) * 365 + currentDays - lastDays;
            }
        }
        LogHelper.debug("update", "currentTime is " + currentTime + ",lastTime is " + lastTime + ",pass days is " + days);
        // Math.abs makes the result independent of argument order; equal keys give 0.
        return Math.abs(days);
    }
    
    public static boolean isMondayFirst(Context context) {
        boolean result = false;
        Calendar instance = Calendar.getInstance();
        int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK);
        // The flag defaults to true, so this is true on any Monday until "monday_first" is stored
        // as false.
        boolean mondayFirst = PreferenceHelper.getInstance(context).getBoolean("monday_first", true);
        if(dayOfWeek == Calendar.MONDAY && mondayFirst) {
            result = true;
        }
        return result;
    }
    
    public static boolean isFridayFirst(Context context) {
        boolean result = false;
        Calendar instance = Calendar.getInstance();
        int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK);
        boolean fridayFirst = PreferenceHelper.getInstance(context).getBoolean("friday_first", true);
        if(dayOfWeek == Calendar.FRIDAY && fridayFirst) {
            result = true;
        }
        return result;
    }
    
    public static boolean isLateNightFirst(Context context) {
        boolean result = false;
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        boolean lateNightFirst = PreferenceHelper.getInstance(context).getBoolean("twenty_three_first", true);
        // Hour 23 covers 23:00 through 23:59 local time, while "twenty_three_first" is still true.
        if(hour == 23 && lateNightFirst) {
            result = true;
        }
        return result;
    }
    
    public static boolean isMaxUnlockReached(Context context) {
        boolean result = false;
        int maxUnlockTimes = PreferenceHelper.getInstance(context).getInt("max_unlock_times", 0);
        boolean maxUnlockFirst = PreferenceHelper.getInstance(context).getBoolean("max_unlock_first", true);
        // The threshold is 70 stored unlocks, and the flag must still be true.
        if(maxUnlockTimes >= 70 && maxUnlockFirst) {
            result = true;
        }
        return result;
    }
    
    public static boolean isJokeLimitReached(Context context) {
        boolean result = false;
        int maxUnlockJokeTimes = PreferenceHelper.getInstance(context).getInt("max_unlock_joke_times", 0);
        // The joke counter limit is 5.
        if(maxUnlockJokeTimes >= 5) {
            result = true;
        }
        return result;
    }
    
    public static boolean isWordLimitReached(Context context) {
        boolean result = false;
        int maxUnlockWordTimes = PreferenceHelper.getInstance(context).getInt("max_unlock_word_times", 0);
        // The word counter limit is 10.
        if(maxUnlockWordTimes >= 10) {
            result = true;
        }
        return result;
    }
    
    /**
     * 若当前日期发生变化，则返回false
     * @param context
     * @return
     */
    public static boolean updateCurrentDate(Context context){
        boolean result = false;
        PreferenceHelper instance = PreferenceHelper.getInstance(context);
        String currentDate = instance.getString("current_date", "");
        // The date is compared as a "yyyy-MM-dd" string; the fixed locale keeps the digit format
        // the same on every device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String newDate = format.format(new Date());
        // On first run the date is stored and false is returned, the same as for a date change.
        if(DeviceUtils.isBlank(currentDate)){
            instance.putString("current_date", newDate);
        }else if(currentDate.equals(newDate)){
            result = true;
        }else{
            instance.putString("current_date", newDate);
        }
        
        return result;
    }
    
    /**
     * 新的一天来临，重置每天的状态，如：
     * 
     * 是否首次为指定的星期
     * 
     * 是否到达最大解锁次数
     * 
     * 以及看笑话和知句集的连续解锁次数
     * 
     * @param context
     */
    public static void resetDailyState(Context context){
        // Runs the reset both on first run and when the day changes; it also clears research_first
        // and unlock_count, not only the values the is* checks read.
        if(!updateCurrentDate(context)){
            PreferenceHelper instance = PreferenceHelper.getInstance(context);
            instance.putBoolean("monday_first", true);
            instance.putBoolean("friday_first", true);
            instance.putBoolean("twenty_three_first", true);
            instance.putBoolean("max_unlock_first", true);
            instance.putBoolean("research_first", true);
            instance.putInt("max_unlock_times", 0);
            instance.putInt("max_unlock_joke_times", 0);
            instance.putInt("max_unlock_word_times", 0);
            instance.putInt("unlock_count", 0);
        }
    }
}
