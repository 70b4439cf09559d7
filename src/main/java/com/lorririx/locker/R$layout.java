/*
 * Declares 40 int compile-time constants, one per named layout; reading classes get each value
 * copied in when compiled, so a change here reaches them only after they are rebuilt. The values
 * are every int from 2130903040 to 2130903079 once each, and sorting the names alphabetically
 * gives the same order as sorting the values, even though declaration order is mixed.
 */
package com.lorririx.locker;

public final class R$layout {
    /**
     * page_show_user_info is declared first yet is 2130903054, fifteenth by value;
     * activity_about_us at 2130903040 is the smallest and wallpaper_item at 2130903079 the
     * largest.
     */
    public static final int page_show_user_info = 2130903054;
    public static final int question_item_offer = 2130903059;
    public static final int question_change_bot_layout = 2130903056;
    public static final int question_item = 2130903058;
    public static final int prize_layout = 2130903055;
    public static final int question_dialog = 2130903057;
    public static final int wallpaper_item = 2130903079;
    public static final int settings = 2130903060;
    public static final int slide_lock_view = 2130903061;
    public static final int slide_lock_view2 = 2130903062;
    public static final int close_system_lock_guid_activity = 2130903048;
    public static final int activity_question = 2130903043;
    public static final int lock_slide_layout = 2130903050;
    public static final int lock_slamp_view = 2130903049;
    public static final int lockview = 2130903051;
    public static final int animate_framelayout = 2130903047;
    public static final int sliding_menu = 2130903063;
    public static final int sliding_menu_main = 2130903064;
    public static final int activity_user_offer_question = 2130903045;
    public static final int update_dialog = 2130903075;
    public static final int update_dialog_item = 2130903076;
    public static final int v5_dialog = 2130903077;
    /**
     * The ten umeng_ layouts take 2130903065 through 2130903074 in declaration order, between
     * sliding_menu_main (2130903064) and update_dialog (2130903075).
     */
    public static final int umeng_common_download_notification = 2130903065;
    public static final int umeng_fb_atom = 2130903066;
    public static final int umeng_fb_conversation = 2130903067;
    public static final int umeng_fb_conversation_item = 2130903068;
    public static final int umeng_fb_conversations = 2130903069;
    public static final int umeng_fb_conversations_item = 2130903070;
    public static final int umeng_fb_list_item = 2130903071;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903072;
    public static final int umeng_fb_send_feedback = 2130903073;
    public static final int umeng_share_topics = 2130903074;
    public static final int activity_user_authorize = 2130903044;
    public static final int view_friend_item = 2130903078;
    public static final int notification_offline = 2130903053;
    public static final int activity_guid = 2130903042;
    public static final int activity_about_us = 2130903040;
    public static final int activity_version_info = 2130903046;
    public static final int activity_disclaimer = 2130903041;
    public static final int main = 2130903052;
}
