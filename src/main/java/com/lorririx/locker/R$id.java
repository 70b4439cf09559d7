/*
 * Holds int constants, one per named view identifier, that other classes read as static fields of
 * R$id. Every field is public, static and final and set from an int literal, so each is a
 * compile-time constant that javac copies into any class reading it; a changed value reaches a
 * reader only once that reader is recompiled, and the names can serve as switch case labels. The
 * class has no methods and no per-object state. Its 227 values cover every int from 2131099648 to
 * 2131099874 exactly once (2131099874 − 2131099648 + 1 = 227), but declaration order does not
 * follow numeric order.
 */
package com.lorririx.locker;

/**
 * No two fields here share a value, so each int points back to a single name; a switch using two
 * equal constants as case labels would not compile, and code comparing an int against several of
 * these could no longer tell them apart.
 */
public final class R$id {
    /**
     * The first eighteen declarations hold the top of the range: fifteen of them are 2131099860
     * through 2131099874, and the other three (btn_exit, btn_first_step_V5, btn_second_step_V5)
     * fill single gaps lower down.
     */
    public static final int background = 2131099860;
    /**
     * btn_exit, 2131099817, is the one value between img_lock_slider_6 (2131099816) and tv_setting
     * (2131099818), which are declared far below it.
     */
    public static final int btn_exit = 2131099817;
    /**
     * btn_first_step_V5 is 2131099676, between rl_V5_phone (2131099675) and img_first
     * (2131099677), so rl_V5_phone through img_second spans 2131099675 to 2131099679 even though
     * those fields are declared in two places.
     */
    public static final int btn_first_step_V5 = 2131099676;
    public static final int btn_second_step_V5 = 2131099678;
    public static final int desc_content_textview = 2131099871;
    /**
     * paper_item_View, 2131099874, is the largest value in the class; desc_content_textview,
     * v5_bt_setting and screen_name take 2131099871 to 2131099873 just below it.
     */
    public static final int paper_item_View = 2131099874;
    public static final int screen_name = 2131099873;
    public static final int title_bar = 2131099861;
    public static final int title = 2131099862;
    /**
     * v5_bt_setting is 2131099872, declared between title and topic_listview yet numerically after
     * update_dialog_right_textview (2131099870) and desc_content_textview (2131099871).
     */
    public static final int v5_bt_setting = 2131099872;
    /**
     * topic_listview through update_dialog_right_textview rise by one per line, 2131099863 to
     * 2131099870, in declaration order.
     */
    public static final int topic_listview = 2131099863;
    /**
     * update_dialog_title here is 2131099864, while R$string.update_dialog_title is 2131230789;
     * both are plain ints, so the compiler accepts either one wherever an int is expected.
     */
    public static final int update_dialog_title = 2131099864;
    public static final int update_dialog_desc_listview = 2131099865;
    public static final int update_dialog_left_linearlayout = 2131099866;
    public static final int update_dialog_left_textview = 2131099867;
    public static final int update_dialog_placeholder_view = 2131099868;
    public static final int update_dialog_right_linearlayout = 2131099869;
    public static final int update_dialog_right_textview = 2131099870;
    /**
     * left, 2131099648, is the smallest value in the class; from here the values rise by one per
     * line through rl_V5_phone at 2131099675.
     */
    public static final int left = 2131099648;
    public static final int right = 2131099649;
    public static final int margin = 2131099650;
    public static final int fullscreen = 2131099651;
    public static final int none = 2131099652;
    public static final int selected_view = 2131099653;
    public static final int rl_title_bar = 2131099654;
    public static final int tv_about_back = 2131099655;
    public static final int scrollView1 = 2131099656;
    public static final int img_team = 2131099657;
    public static final int tv_about_us = 2131099658;
    public static final int webview_back = 2131099659;
    public static final int disclaimer_webView = 2131099660;
    public static final int img_slamp = 2131099661;
    public static final int img_back = 2131099662;
    public static final int btn_start_app_use = 2131099663;
    public static final int tv_open_setting_tip = 2131099664;
    public static final int rl_normal_phone = 2131099665;
    public static final int tv_first_step = 2131099666;
    public static final int tv_select_tips = 2131099667;
    public static final int btn_close_sys_setting_lock = 2131099668;
    public static final int tv_second_step = 2131099669;
    public static final int tv_add_believe = 2131099670;
    public static final int tv_often_phone = 2131099671;
    public static final int img_lenovo = 2131099672;
    public static final int img_xiaomi = 2131099673;
    public static final int img_huawei = 2131099674;
    public static final int rl_V5_phone = 2131099675;
    /**
     * img_first and img_second are 2131099677 and 2131099679; the values between them belong to
     * btn_first_step_V5 and btn_second_step_V5 declared near the top, so adding an offset to
     * img_first lands on those buttons, not on another image.
     */
    public static final int img_first = 2131099677;
    public static final int img_second = 2131099679;
    public static final int tv_question_dialog_title = 2131099680;
    public static final int tv_question_dialog_share = 2131099681;
    public static final int tv_question_title = 2131099682;
    public static final int tv_question_answer = 2131099683;
    public static final int tv_question_options = 2131099684;
    public static final int ll_explain_history = 2131099685;
    public static final int tv_desc_word_history = 2131099686;
    public static final int tv_view_original_desc_history = 2131099687;
    public static final int activity_user_authorize_root = 2131099688;
    public static final int activity_user_authorize_title_layout = 2131099689;
    public static final int activity_user_authorize_back = 2131099690;
    /**
     * activity_user_authorize_title (2131099692) is declared before
     * activity_user_authorize_vertical_line (2131099691), so declaration order and numeric order
     * disagree here.
     */
    public static final int activity_user_authorize_title = 2131099692;
    public static final int activity_user_authorize_vertical_line = 2131099691;
    public static final int divider_line = 2131099693;
    /**
     * The same swap happens here: divider_line_guide is 2131099695, one above
     * activity_user_authorize_guide at 2131099694.
     */
    public static final int divider_line_guide = 2131099695;
    public static final int activity_user_authorize_guide = 2131099694;
    /**
     * divider_line_sina is 2131099698, declared ahead of the two entries it follows numerically,
     * 2131099696 and 2131099697.
     */
    public static final int divider_line_sina = 2131099698;
    public static final int user_authorize_sina_linearlayout = 2131099696;
    public static final int user_authorize_sina = 2131099697;
    public static final int tv_offer_question_back = 2131099699;
    public static final int edt_write_question_title = 2131099700;
    /**
     * The three answer rows alternate edit field and marker with a stride of two: edt_anwser_a is
     * 2131099701 and tv_set_correct_a 2131099702, then b takes 2131099703/2131099704 and c
     * 2131099705/2131099706; tv_set_correct, 2131099707, comes after them.
     */
    public static final int edt_anwser_a = 2131099701;
    public static final int tv_set_correct_a = 2131099702;
    public static final int edt_anwser_b = 2131099703;
    public static final int tv_set_correct_b = 2131099704;
    public static final int edt_anwser_c = 2131099705;
    public static final int tv_set_correct_c = 2131099706;
    public static final int tv_set_correct = 2131099707;
    public static final int cb_send_lock = 2131099708;
    public static final int rl_share_to_friend = 2131099709;
    public static final int tv_share_to_friend = 2131099710;
    public static final int tv_version_back = 2131099711;
    public static final int tv_version_code = 2131099712;
    /**
     * Five groups of three follow, each a *_layout, a view and an image view, with a stride of
     * three: group k (counting from 0) starts at 2131099713 + 3k, so randomView_layout is
     * 2131099713 + 12 = 2131099725.
     */
    public static final int hotView_layout = 2131099713;
    public static final int hotView = 2131099714;
    public static final int hotImageView = 2131099715;
    public static final int newsView_layout = 2131099716;
    public static final int newsView = 2131099717;
    public static final int newsImageView = 2131099718;
    public static final int englishView_layout = 2131099719;
    public static final int englishView = 2131099720;
    public static final int englishImageView = 2131099721;
    public static final int crazyView_layout = 2131099722;
    public static final int crazyView = 2131099723;
    public static final int crazyImageView = 2131099724;
    public static final int randomView_layout = 2131099725;
    public static final int random_View = 2131099726;
    public static final int randomImageView = 2131099727;
    public static final int help_text = 2131099728;
    public static final int i_know_button = 2131099729;
    public static final int img_explain_slamp = 2131099730;
    public static final int ll_explain = 2131099731;
    public static final int tv_desc_title = 2131099732;
    public static final int tv_desc_word = 2131099733;
    public static final int tv_explain_ok = 2131099734;
    public static final int tv_view_original_desc = 2131099735;
    public static final int slide_item_anim_view = 2131099736;
    public static final int slide_item_lock_view = 2131099737;
    public static final int slide_item_textview = 2131099738;
    public static final int lock_bg_imageview = 2131099739;
    public static final int img_layer = 2131099740;
    public static final int rl_lock_layout = 2131099741;
    public static final int date_time_layout = 2131099742;
    public static final int time = 2131099743;
    public static final int date_layout = 2131099744;
    /**
     * date (2131099746) and week (2131099745) are swapped relative to declaration order, with
     * date_layout at 2131099744 just below both.
     */
    public static final int date = 2131099746;
    public static final int week = 2131099745;
    public static final int sms_layout = 2131099747;
    public static final int miss_sms_layout = 2131099748;
    public static final int miss_sms_count = 2131099749;
    public static final int miss_call_layout = 2131099750;
    public static final int miss_call_count = 2131099751;
    public static final int lock_slideview_layout = 2131099752;
    public static final int lock_info = 2131099753;
    public static final int lock_info_title = 2131099754;
    public static final int lock_info_divide = 2131099755;
    public static final int lock_info_content = 2131099756;
    public static final int lock_slideview_answer_layout = 2131099757;
    public static final int main_root_layout = 2131099758;
    public static final int topLayout = 2131099759;
    public static final int img_header = 2131099760;
    public static final int ll_title_info = 2131099761;
    public static final int tv_account_name = 2131099762;
    public static final int qa_count_view = 2131099763;
    public static final int tv_header_share = 2131099764;
    public static final int img_menu_toggle = 2131099765;
    public static final int tabLayout = 2131099766;
    public static final int history_layout = 2131099767;
    public static final int history_title_icon = 2131099768;
    public static final int history_title_view = 2131099769;
    public static final int setting_layout = 2131099770;
    public static final int setting_title_icon = 2131099771;
    public static final int setting_title_view = 2131099772;
    public static final int offer_question_layout = 2131099773;
    public static final int offer_question_title_icon = 2131099774;
    public static final int offer_question_title_view = 2131099775;
    public static final int viewFlipper = 2131099776;
    public static final int question_listview = 2131099777;
    public static final int tv_question_empty_tip = 2131099778;
    public static final int wallpaper_gridView = 2131099779;
    /**
     * wallpaper_custom here is 2131099780, while R$string.wallpaper_custom is 2131230812; the
     * shared name does not mean a shared value.
     */
    public static final int wallpaper_custom = 2131099780;
    public static final int rl_offer_question_custom = 2131099781;
    public static final int offer_question_custom = 2131099782;
    public static final int offer_question_listview = 2131099783;
    public static final int tv_offer_question_empty_tip = 2131099784;
    public static final int imageView = 2131099785;
    public static final int imageView_tip_bg = 2131099786;
    public static final int contentTitle = 2131099787;
    public static final int contentSubTitle = 2131099788;
    public static final int llTitle = 2131099789;
    public static final int tvJson = 2131099790;
    public static final int prize_imageView = 2131099791;
    public static final int questype_bt_trynow = 2131099792;
    public static final int questype_bt_save = 2131099793;
    /**
     * question_dialog_title here is 2131099794, and R$string.question_dialog_title is 2131230813;
     * the class prefix is the only thing that tells them apart at a call site.
     */
    public static final int question_dialog_title = 2131099794;
    public static final int question_dialog_share = 2131099795;
    public static final int question_title = 2131099796;
    public static final int question_options = 2131099797;
    public static final int question_answer = 2131099798;
    public static final int ll_my_qa_count = 2131099799;
    public static final int tv_my_qa_count = 2131099800;
    public static final int question_dialog_ok = 2131099801;
    public static final int question_textview = 2131099802;
    public static final int question_stateView = 2131099803;
    public static final int question_offer_textview = 2131099804;
    public static final int qa_count_textview = 2131099805;
    public static final int button1 = 2131099806;
    public static final int slider_layout = 2131099807;
    public static final int lock_icon = 2131099808;
    public static final int unlock_ico = 2131099809;
    /**
     * The img_lock_slider_N fields are not one run: 1 to 3 are 2131099810 to 2131099812,
     * tv_lock_key takes 2131099813, and 4 to 6 are 2131099814 to 2131099816, so img_lock_slider_1
     * + 3 yields tv_lock_key, not img_lock_slider_4.
     */
    public static final int img_lock_slider_1 = 2131099810;
    public static final int img_lock_slider_2 = 2131099811;
    public static final int img_lock_slider_3 = 2131099812;
    public static final int tv_lock_key = 2131099813;
    public static final int img_lock_slider_4 = 2131099814;
    public static final int img_lock_slider_5 = 2131099815;
    public static final int img_lock_slider_6 = 2131099816;
    /**
     * tv_setting (2131099818) through umeng_fb_submit (2131099859) rise by one per line; the value
     * 2131099817 skipped at this point belongs to btn_exit.
     */
    public static final int tv_setting = 2131099818;
    public static final int tv_one_key_lock = 2131099819;
    public static final int tv_version_info = 2131099820;
    public static final int tv_comment = 2131099821;
    public static final int tv_sys_update = 2131099822;
    public static final int slidingmenumain = 2131099823;
    /**
     * The umeng_common_ and umeng_fb_ identifiers take 2131099824 through 2131099859, the last 36
     * values below background at 2131099860.
     */
    public static final int umeng_common_app = 2131099824;
    public static final int umeng_common_appIcon = 2131099825;
    public static final int umeng_common_progress_text = 2131099826;
    public static final int umeng_common_notification_controller = 2131099827;
    public static final int umeng_common_rich_notification_continue = 2131099828;
    public static final int umeng_common_rich_notification_cancel = 2131099829;
    public static final int umeng_common_notification = 2131099830;
    public static final int umeng_common_title = 2131099831;
    public static final int umeng_common_description = 2131099832;
    public static final int umeng_common_progress_bar = 2131099833;
    public static final int umeng_fb_atomLinearLayout = 2131099834;
    public static final int umeng_fb_atom_left_margin = 2131099835;
    public static final int umeng_fb_bubble = 2131099836;
    public static final int umeng_fb_atomtxt = 2131099837;
    public static final int umeng_fb_stateOrTime = 2131099838;
    public static final int umeng_fb_atom_right_margin = 2131099839;
    public static final int umeng_fb_conversation_title = 2131099840;
    public static final int umeng_fb_bottom_sub = 2131099841;
    public static final int umeng_fb_editTxtFb = 2131099842;
    public static final int umeng_fb_btnSendFb = 2131099843;
    public static final int umeng_fb_imgBtn_submitFb = 2131099844;
    public static final int umeng_fb_new_reply_notifier = 2131099845;
    public static final int umeng_fb_feedbackpreview = 2131099846;
    public static final int umeng_fb_dev_reply = 2131099847;
    public static final int umeng_fb_state_or_date = 2131099848;
    public static final int umeng_fb_new_reply_alert_title = 2131099849;
    public static final int umeng_fb_new_dev_reply_box = 2131099850;
    public static final int umeng_fb_exitBtn = 2131099851;
    public static final int umeng_fb_see_detail_btn = 2131099852;
    public static final int umeng_fb_rootId = 2131099853;
    public static final int umeng_fb_goback_btn = 2131099854;
    public static final int umeng_fb_see_list_btn = 2131099855;
    public static final int umeng_fb_content = 2131099856;
    public static final int umeng_fb_age_spinner = 2131099857;
    public static final int umeng_fb_gender_spinner = 2131099858;
    public static final int umeng_fb_submit = 2131099859;
}
