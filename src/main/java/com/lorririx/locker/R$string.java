/*
 * Declares 214 int compile-time constants, one per named string, with no methods or instance
 * state; javac copies each value into reading classes, so a changed value reaches a reader only
 * after it is recompiled. The values cover every int from 2131230720 (month_day_year) to
 * 2131230933 (UMNewReplyHint) exactly once, so no two names share a value, but declaration order
 * is mixed. None of them falls in the R$id range (2131099648 to 2131099874) or the R$layout range
 * (2130903040 to 2130903079), so a value alone shows which of the three classes it came from.
 */
package com.lorririx.locker;

/**
 * Some names here also appear in R$id with different values, such as question_dialog_title,
 * update_dialog_title and wallpaper_custom; all are plain int, so using the wrong class's constant
 * still compiles.
 */
public final class R$string {
    public static final int common_dl_newversion_failed = 2131230787;
    /**
     * update_dialog_update_now (2131230791) sits one above update_dialog_next_time (2131230790,
     * declared further down), which in turn sits one above update_dialog_title at 2131230789.
     */
    public static final int update_dialog_update_now = 2131230791;
    public static final int sd_unmounted = 2131230792;
    /**
     * The eight v5_ strings take 2131230793 through 2131230800, one per line in declaration order.
     */
    public static final int v5_dialog_title = 2131230793;
    public static final int v5_dialog_warn = 2131230794;
    public static final int v5_dialog_first_step = 2131230795;
    public static final int v5_dialog_second_step = 2131230796;
    public static final int v5_setting = 2131230797;
    public static final int v5_show_float_window = 2131230798;
    public static final int v5_auto_reboot = 2131230799;
    public static final int v5_allow_auto_reboot = 2131230800;
    public static final int app_name = 2131230784;
    public static final int common_checkUpadeInfo_failed = 2131230786;
    public static final int hint_unlock = 2131230785;
    public static final int update_notify_ticker = 2131230788;
    public static final int use_login_button = 2131230783;
    public static final int share_to_mingdao = 2131230781;
    /**
     * UMFeedbackUmengTitle is 2131230915, declared among much lower values; numerically it sits
     * inside the run of UM-prefixed names at the end of the range.
     */
    public static final int UMFeedbackUmengTitle = 2131230915;
    public static final int share_to_qzone_default = 2131230782;
    public static final int sohusuishenkan = 2131230759;
    public static final int instagram = 2131230773;
    public static final int update_dialog_next_time = 2131230790;
    public static final int sohumicroblog = 2131230758;
    /**
     * The seven *_client_inavailable constants are spread over the file but take 2131230739
     * through 2131230745 with no gaps.
     */
    public static final int instagram_client_inavailable = 2131230743;
    public static final int mingdao = 2131230776;
    /**
     * month_day_year holds the smallest value in the class, 2131230720; cancel, declared a few
     * lines later, is 2131230721.
     */
    public static final int month_day_year = 2131230720;
    public static final int neteasemicroblog = 2131230760;
    public static final int yixin_client_inavailable = 2131230744;
    public static final int pinterest = 2131230768;
    public static final int mingdao_share_content = 2131230780;
    /**
     * cancel (2131230721), cancel_label (2131230889) and umeng_common_action_cancel (2131230903)
     * are three separate constants with distinct values.
     */
    public static final int cancel = 2131230721;
    public static final int kaixin = 2131230755;
    public static final int renren = 2131230754;
    public static final int wechat_client_inavailable = 2131230739;
    public static final int twitter = 2131230753;
    public static final int pull_to_refresh = 2131230732;
    public static final int googleplus = 2131230765;
    public static final int vkontakte = 2131230772;
    public static final int shake2share = 2131230735;
    public static final int facebook = 2131230752;
    public static final int tumblr = 2131230770;
    public static final int release_to_refresh = 2131230733;
    public static final int linkedin = 2131230764;
    public static final int weibo_upload_content = 2131230738;
    public static final int refreshing = 2131230734;
    public static final int line_client_inavailable = 2131230745;
    public static final int select_one_plat_at_least = 2131230729;
    public static final int qzone = 2131230748;
    public static final int list_friends = 2131230730;
    public static final int youdao = 2131230762;
    public static final int dropbox = 2131230771;
    public static final int sinaweibo = 2131230746;
    public static final int foursquare = 2131230766;
    public static final int share_failed = 2131230731;
    public static final int history_title = 2131230801;
    public static final int setting_title = 2131230803;
    public static final int pinterest_client_inavailable = 2131230742;
    public static final int question_count = 2131230805;
    /**
     * hots_type, news_type, english_type, crazy_type and random_type run from 2131230806 to
     * 2131230810 in that order, though random_type is declared much further down.
     */
    public static final int hots_type = 2131230806;
    public static final int news_type = 2131230807;
    public static final int evernote = 2131230763;
    public static final int line = 2131230777;
    public static final int website = 2131230737;
    public static final int share_completed = 2131230727;
    public static final int today = 2131230804;
    public static final int umeng_common_action_continue = 2131230902;
    public static final int prevent_lock_screen_conflict = 2131230829;
    public static final int apk_load_url = 2131230855;
    public static final int english_type = 2131230808;
    public static final int crazy_type = 2131230809;
    public static final int flickr = 2131230769;
    public static final int douban = 2131230761;
    public static final int comment_label = 2131230847;
    public static final int cancel_label = 2131230889;
    public static final int add_believe_tips = 2131230833;
    public static final int cancel_one_key_lock_label = 2131230890;
    public static final int qq = 2131230767;
    public static final int wechat = 2131230749;
    public static final int tencentweibo = 2131230747;
    public static final int share_to = 2131230724;
    public static final int menu_setting_label = 2131230843;
    public static final int multi_share = 2131230726;
    public static final int share = 2131230725;
    public static final int i_know = 2131230819;
    public static final int email = 2131230756;
    public static final int detail_label = 2131230892;
    public static final int umeng_common_action_cancel = 2131230903;
    public static final int wallpaper_custom = 2131230812;
    public static final int random_type = 2131230810;
    public static final int qa_count = 2131230811;
    /**
     * submit_question_fail_label (2131230874) is one above submit_question_success_label
     * (2131230873), which is declared near the end of the class.
     */
    public static final int submit_question_fail_label = 2131230874;
    public static final int share_canceled = 2131230728;
    public static final int close_sys_setting_lock = 2131230831;
    public static final int part_mobile_tips = 2131230830;
    /**
     * question_dialog_title through questype_bt_save_text rise by one, 2131230813 to 2131230818;
     * i_know (2131230819) and questype_save_tips (2131230820) follow them numerically but are
     * declared elsewhere.
     */
    public static final int question_dialog_title = 2131230813;
    public static final int question_dialog_ok = 2131230814;
    public static final int question_answer_user = 2131230815;
    public static final int question_answer_key = 2131230816;
    public static final int questype_bt_trynow_text = 2131230817;
    public static final int questype_bt_save_text = 2131230818;
    public static final int init_setting = 2131230821;
    public static final int UMEmptyFbNotAllowed = 2131230906;
    public static final int shortmessage = 2131230757;
    public static final int umeng_common_action_pause = 2131230901;
    public static final int google_plus_client_inavailable = 2131230740;
    public static final int wechatfavorite = 2131230751;
    public static final int open_setting_tip_V5 = 2131230824;
    public static final int start_app_use = 2131230822;
    public static final int second_step_V5 = 2131230828;
    public static final int account_name_label = 2131230851;
    public static final int select_tips = 2131230832;
    public static final int UMFbList_ListItem_State_Fail = 2131230911;
    /**
     * first_step (2131230825), second_step (2131230826), first_step_V5 (2131230827) and
     * second_step_V5 (2131230828) are consecutive values though declared apart.
     */
    public static final int first_step_V5 = 2131230827;
    public static final int share_to_qzone = 2131230778;
    public static final int open_setting_tip = 2131230823;
    public static final int sharing = 2131230723;
    public static final int answer_label = 2131230864;
    public static final int wechatmoments = 2131230750;
    public static final int questype_save_tips = 2131230820;
    public static final int user_system_qiut_dialog_title = 2131230841;
    public static final int correct_answer_empty_label = 2131230872;
    public static final int share_to_qq = 2131230779;
    public static final int first_step = 2131230825;
    public static final int finish = 2131230722;
    public static final int weibo_oauth_regiseter = 2131230736;
    public static final int qq_client_inavailable = 2131230741;
    public static final int share_label = 2131230893;
    public static final int yixin = 2131230774;
    public static final int yixinmoments = 2131230775;
    public static final int update_dialog_title = 2131230789;
    public static final int question_title = 2131230802;
    public static final int second_step = 2131230826;
    /**
     * From login_user_system (2131230834) the declarations mostly rise by one; each skipped value
     * belongs to a constant declared above, such as 2131230841 for user_system_qiut_dialog_title
     * and 2131230843 for menu_setting_label.
     */
    public static final int login_user_system = 2131230834;
    public static final int user_system_title = 2131230835;
    public static final int activity_user_authorize_title = 2131230836;
    public static final int activity_user_authorize_guide = 2131230837;
    public static final int user_system_history_login = 2131230838;
    public static final int user_authorize_tencent_login = 2131230839;
    public static final int user_authorize_sina_login = 2131230840;
    public static final int img_description = 2131230842;
    public static final int one_key_lock_label = 2131230844;
    public static final int please_start_one_key_lock_label = 2131230845;
    public static final int version_info_label = 2131230846;
    public static final int sys_update_label = 2131230848;
    public static final int about_us_label = 2131230849;
    public static final int user_exit_label = 2131230850;
    public static final int question_dialog_share = 2131230852;
    public static final int header_share_label = 2131230853;
    public static final int checkupdate_info = 2131230854;
    public static final int share_icon_url = 2131230856;
    public static final int share_header_label = 2131230857;
    public static final int version_info_tip_label = 2131230858;
    public static final int about_us_tip_label = 2131230859;
    public static final int wechat_moments_title = 2131230860;
    public static final int user_offer_question_label = 2131230861;
    public static final int please_write_question_label = 2131230862;
    public static final int set_correct_label = 2131230863;
    public static final int send_lock_label = 2131230865;
    public static final int share_to_friend_label = 2131230866;
    public static final int offer_question_from_me_label = 2131230867;
    public static final int qa_count_correct_rate_label = 2131230868;
    public static final int offer_question_label = 2131230869;
    public static final int question_title_empty_label = 2131230870;
    public static final int question_options_empty_label = 2131230871;
    public static final int submit_question_success_label = 2131230873;
    public static final int question_offer_correct_answer = 2131230875;
    public static final int set_right_answer = 2131230876;
    public static final int share_question_fail_label = 2131230877;
    public static final int no_offered_question_label = 2131230878;
    public static final int no_question_label = 2131230879;
    public static final int app_name_share_label = 2131230880;
    public static final int app_name_one_key_lock_label = 2131230881;
    public static final int view_original_desc_label = 2131230882;
    public static final int explain_ok_label = 2131230883;
    public static final int question_detail_label = 2131230884;
    public static final int question_reason_label = 2131230885;
    public static final int tip_label = 2131230886;
    public static final int remove_one_key_lock_label = 2131230887;
    public static final int ok_label = 2131230888;
    public static final int please_colse_app_before_uninstall_label = 2131230891;
    /**
     * The five update_download_ strings take 2131230894 through 2131230898 in declaration order;
     * the umeng_common_ strings follow at 2131230899 through 2131230905, with 2131230901 to
     * 2131230903 declared earlier in the class.
     */
    public static final int update_download_ready_click_pause = 2131230894;
    public static final int update_download_progress_click_pause = 2131230895;
    public static final int update_download_pause_click_continue = 2131230896;
    public static final int update_download_fail_click_restart = 2131230897;
    public static final int update_download_complete_click_install = 2131230898;
    public static final int umeng_common_action_info_exist = 2131230899;
    public static final int umeng_common_info_interrupt = 2131230900;
    public static final int umeng_common_download_notification_prefix = 2131230904;
    public static final int umeng_common_download_failed = 2131230905;
    /**
     * Every value from 2131230906 to 2131230933 belongs to a UM-prefixed name; UMEmptyFbNotAllowed
     * (2131230906), UMFbList_ListItem_State_Fail (2131230911) and UMFeedbackUmengTitle
     * (2131230915) are the three of them declared out of line earlier.
     */
    public static final int UMContentTooLong = 2131230907;
    public static final int UMFbList_ListItem_State_ReSend = 2131230908;
    public static final int UMFbList_ListItem_State_Sending = 2131230909;
    public static final int UMFbList_ListItem_State_Resending = 2131230910;
    /**
     * The UMFbList_ListItem_State_ strings (Fail 2131230911, ReSend 2131230908, Sending
     * 2131230909, Resending 2131230910) and the UMFb_Atom_State_ strings (Fail 2131230912, Sending
     * 2131230913, Resending 2131230914) have similar names but distinct values.
     */
    public static final int UMFb_Atom_State_Fail = 2131230912;
    public static final int UMFb_Atom_State_Sending = 2131230913;
    public static final int UMFb_Atom_State_Resending = 2131230914;
    public static final int UMFeedbackListTitle = 2131230916;
    public static final int UMFeedbackConversationTitle = 2131230917;
    public static final int UMFeedbackTitle = 2131230918;
    public static final int UMFeedbackContent = 2131230919;
    public static final int UMFeedbackSummit = 2131230920;
    public static final int UMFeedbackGoBack = 2131230921;
    public static final int UMFeedbackGotIt = 2131230922;
    public static final int UMFeedbackSeeDetail = 2131230923;
    public static final int UMViewThread = 2131230924;
    public static final int UMNewReplyAlertTitle = 2131230925;
    public static final int UMDeleteThread = 2131230926;
    public static final int UMViewFeedback = 2131230927;
    public static final int UMDeleteFeedback = 2131230928;
    public static final int UMResendFeedback = 2131230929;
    public static final int UMDeleteMsg = 2131230930;
    public static final int UMNewReplyFlick = 2131230931;
    public static final int UMNewReplyTitle = 2131230932;
    /**
     * UMNewReplyHint, 2131230933, is the largest value in the class and closes the run of
     * UM-prefixed names that starts at 2131230906.
     */
    public static final int UMNewReplyHint = 2131230933;
}
