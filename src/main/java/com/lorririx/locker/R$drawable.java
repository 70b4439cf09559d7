/*
 * Maps 310 drawable names to int ids with the prefix 0x7f02, covering indexes 0x000 through 0x135.
 * Apart from gray, friend_item_selected and friend_item_unselected, which hold 0x133 to 0x135,
 * each field's id is one more than the previous such field's id as the names go down
 * alphabetically. Every value is a compile-time constant that javac copies into each class reading
 * it, so an edit here reaches only code compiled again against this class.
 */
package com.lorririx.locker;

public final class R$drawable {
    /**
     * animate_selected takes index 0x000. From here down to friend_item_bg_selector at 0x029, each
     * id is one more than the field above.
     */
    public static final int animate_selected = 0x7f020000;
    public static final int answer_error = 0x7f020001;
    public static final int answer_right = 0x7f020002;
    public static final int auth_follow_bg = 0x7f020003;
    public static final int auth_follow_cb_chd = 0x7f020004;
    public static final int auth_follow_cb_unc = 0x7f020005;
    public static final int auth_title_back = 0x7f020006;
    public static final int background_layer = 0x7f020007;
    /**
     * The color swatch drawables come in base and press pairs, each press id being its base plus
     * 1. The pairs are brown 0x008/0x009, darkblue 0x01d/0x01e, lightblue 0x055/0x056, lightgreen
     * 0x057/0x058 and yellow 0x131/0x132. The step differs from the color resources, where press
     * ids sit 5 above their base.
     */
    public static final int brown_drawable = 0x7f020008;
    public static final int brown_press_drawable = 0x7f020009;
    public static final int btn_back_nor = 0x7f02000a;
    public static final int btn_back_pre = 0x7f02000b;
    public static final int btn_cancel_back = 0x7f02000c;
    /**
     * btn_explain_normal_bg, btn_explain_pressed_bg and btn_explain_selector hold 0x00d, 0x00e and
     * 0x00f. The btn_offer_question trio repeats the normal, pressed, selector order at 0x010 to
     * 0x012.
     */
    public static final int btn_explain_normal_bg = 0x7f02000d;
    public static final int btn_explain_pressed_bg = 0x7f02000e;
    public static final int btn_explain_selector = 0x7f02000f;
    public static final int btn_offer_question_normal = 0x7f020010;
    public static final int btn_offer_question_pressed = 0x7f020011;
    public static final int btn_offer_question_selector = 0x7f020012;
    /**
     * btn_use_title_normal and btn_use_title_pressed hold 0x013 and 0x014 and have no selector
     * beside them. button_bg_selector follows at 0x015.
     */
    public static final int btn_use_title_normal = 0x7f020013;
    public static final int btn_use_title_pressed = 0x7f020014;
    public static final int button_bg_selector = 0x7f020015;
    public static final int button_common = 0x7f020016;
    public static final int button_pressed = 0x7f020017;
    public static final int button_selector = 0x7f020018;
    /**
     * cover_default is 0x7f020019, and cover_local1 to cover_local3 follow at 0x01a to 0x01c, so
     * cover_localN equals cover_default + N for N from 1 to 3. Arithmetic built on that holds only
     * while these four values stay consecutive.
     */
    public static final int cover_default = 0x7f020019;
    public static final int cover_local1 = 0x7f02001a;
    public static final int cover_local2 = 0x7f02001b;
    public static final int cover_local3 = 0x7f02001c;
    public static final int darkblue_drawable = 0x7f02001d;
    public static final int darkblue_press_drawable = 0x7f02001e;
    public static final int detail_back = 0x7f02001f;
    public static final int detail_browser_btn_choose = 0x7f020020;
    public static final int detail_movie_button_normal = 0x7f020021;
    public static final int detail_movie_button_unenable = 0x7f020022;
    public static final int edit_text_selector = 0x7f020023;
    public static final int edittext_back = 0x7f020024;
    public static final int edt_focused = 0x7f020025;
    public static final int edt_normal = 0x7f020026;
    public static final int explain_round_border = 0x7f020027;
    public static final int explain_slamp_selector = 0x7f020028;
    public static final int friend_item_bg_selector = 0x7f020029;
    /**
     * friend_item_selected (0x134) and friend_item_unselected (0x135) break the one-step run. They
     * hold the two highest ids even though they sit between friend_item_bg_selector (0x029) and
     * gray_point (0x02a).
     */
    public static final int friend_item_selected = 0x7f020134;
    public static final int friend_item_unselected = 0x7f020135;
    /**
     * gray holds 0x133, the id just below the two friend_item fields. The run resumes at
     * gray_point with 0x02a, one above friend_item_bg_selector.
     */
    public static final int gray = 0x7f020133;
    public static final int gray_point = 0x7f02002a;
    public static final int header_share_selector = 0x7f02002b;
    /**
     * history_normal, history_pressed and history_title_selector fill 0x02c to 0x02e. The
     * setting_* trio later uses the same normal, pressed, selector layout at 0x08d to 0x08f.
     */
    public static final int history_normal = 0x7f02002c;
    public static final int history_pressed = 0x7f02002d;
    public static final int history_title_selector = 0x7f02002e;
    public static final int ic_answer_bg = 0x7f02002f;
    public static final int ic_explain_bg = 0x7f020030;
    public static final int ic_header = 0x7f020031;
    public static final int ic_header_share_normal = 0x7f020032;
    public static final int ic_header_share_pressed = 0x7f020033;
    public static final int ic_huawei = 0x7f020034;
    public static final int ic_launcher = 0x7f020035;
    public static final int ic_lenovo = 0x7f020036;
    /**
     * ic_lock_slider_hight and ic_lock_slider_normal are adjacent at 0x037 and 0x038, and
     * ic_lock_text_bg follows at 0x039.
     */
    public static final int ic_lock_slider_hight = 0x7f020037;
    public static final int ic_lock_slider_normal = 0x7f020038;
    public static final int ic_lock_text_bg = 0x7f020039;
    public static final int ic_menu_about_us = 0x7f02003a;
    /**
     * The menu back icons sit at 0x03b/0x03c and the right-hand variants at 0x03d/0x03e. The exit
     * normal and pressed pair follows later at 0x040/0x041.
     */
    public static final int ic_menu_back_normal = 0x7f02003b;
    public static final int ic_menu_back_pressed = 0x7f02003c;
    public static final int ic_menu_back_r_normal = 0x7f02003d;
    public static final int ic_menu_back_r_pressed = 0x7f02003e;
    public static final int ic_menu_comment = 0x7f02003f;
    public static final int ic_menu_exit_normal = 0x7f020040;
    public static final int ic_menu_exit_pressed = 0x7f020041;
    public static final int ic_menu_item_pressed_bg = 0x7f020042;
    public static final int ic_menu_one_key_lock = 0x7f020043;
    public static final int ic_menu_setting = 0x7f020044;
    public static final int ic_menu_sys_update = 0x7f020045;
    public static final int ic_menu_version_info = 0x7f020046;
    public static final int ic_quesiton_offer_pressed = 0x7f020047;
    public static final int ic_question_offer = 0x7f020048;
    public static final int ic_question_offer_normal = 0x7f020049;
    public static final int ic_share_normal = 0x7f02004a;
    public static final int ic_share_pressed = 0x7f02004b;
    public static final int ic_short_cut = 0x7f02004c;
    public static final int ic_slamp_normal = 0x7f02004d;
    public static final int ic_slamp_pressed = 0x7f02004e;
    public static final int ic_team = 0x7f02004f;
    /**
     * ic_v_5_1 and ic_v_5_2 are adjacent at 0x050 and 0x051.
     */
    public static final int ic_v_5_1 = 0x7f020050;
    public static final int ic_v_5_2 = 0x7f020051;
    public static final int ic_version = 0x7f020052;
    public static final int ic_xiaomi = 0x7f020053;
    public static final int img_cancel = 0x7f020054;
    public static final int lightblue_drawable = 0x7f020055;
    public static final int lightblue_press_drawable = 0x7f020056;
    public static final int lightgreen_drawable = 0x7f020057;
    public static final int lightgreen_press_drawable = 0x7f020058;
    public static final int lock_anim_bg = 0x7f020059;
    public static final int lock_ico_normal = 0x7f02005a;
    public static final int lock_ico_pressed = 0x7f02005b;
    public static final int lock_text_round_bg = 0x7f02005c;
    /**
     * The nine logo_* fields fill 0x05d through 0x065 without a gap, with logo_copy first and
     * logo_wechatmoments last.
     */
    public static final int logo_copy = 0x7f02005d;
    public static final int logo_email = 0x7f02005e;
    public static final int logo_qq = 0x7f02005f;
    public static final int logo_qzone = 0x7f020060;
    public static final int logo_shortmessage = 0x7f020061;
    public static final int logo_sinaweibo = 0x7f020062;
    public static final int logo_tencentweibo = 0x7f020063;
    public static final int logo_wechat = 0x7f020064;
    public static final int logo_wechatmoments = 0x7f020065;
    public static final int main_top_bg = 0x7f020066;
    /**
     * menu_back_selector, menu_bg, menu_exit_selector, menu_item_selector and
     * menu_setting_selector run 0x067 to 0x06b in that order.
     */
    public static final int menu_back_selector = 0x7f020067;
    public static final int menu_bg = 0x7f020068;
    public static final int menu_exit_selector = 0x7f020069;
    public static final int menu_item_selector = 0x7f02006a;
    public static final int menu_setting_selector = 0x7f02006b;
    /**
     * miss_call_count_bg 0x06c and miss_sms_count_bg 0x06d sort before misscall 0x06e and misssms
     * 0x06f because of the underscore. So the call and sms ids are not paired next to each other.
     */
    public static final int miss_call_count_bg = 0x7f02006c;
    public static final int miss_sms_count_bg = 0x7f02006d;
    public static final int misscall = 0x7f02006e;
    public static final int misssms = 0x7f02006f;
    public static final int movie_button_bg_selector = 0x7f020070;
    public static final int muji = 0x7f020071;
    public static final int notification_bg = 0x7f020072;
    public static final int notification_download = 0x7f020073;
    public static final int notification_locker = 0x7f020074;
    public static final int panel_background = 0x7f020075;
    public static final int prize = 0x7f020076;
    /**
     * question_dialog_ok_normal, question_dialog_ok_pressed and question_dialog_ok_selector hold
     * 0x077 to 0x079, and question_dialog_share_selector follows at 0x07a.
     */
    public static final int question_dialog_ok_normal = 0x7f020077;
    public static final int question_dialog_ok_pressed = 0x7f020078;
    public static final int question_dialog_ok_selector = 0x7f020079;
    public static final int question_dialog_share_selector = 0x7f02007a;
    public static final int question_dot = 0x7f02007b;
    /**
     * The four question_offer_btn_* fields run 0x07c to 0x07f, with the disable state first at
     * 0x07c because its name sorts first.
     */
    public static final int question_offer_btn_disable = 0x7f02007c;
    public static final int question_offer_btn_normal = 0x7f02007d;
    public static final int question_offer_btn_pressed = 0x7f02007e;
    public static final int question_offer_btn_selector = 0x7f02007f;
    public static final int question_offer_selector = 0x7f020080;
    public static final int question_title_selector = 0x7f020081;
    public static final int questions_noraml = 0x7f020082;
    public static final int questions_pressed = 0x7f020083;
    /**
     * questype_bt_normal, questype_bt_pressed, questype_bt_verline and questype_btn_selector run
     * 0x084 to 0x087.
     */
    public static final int questype_bt_normal = 0x7f020084;
    public static final int questype_bt_pressed = 0x7f020085;
    public static final int questype_bt_verline = 0x7f020086;
    public static final int questype_btn_selector = 0x7f020087;
    public static final int round_border = 0x7f020088;
    public static final int round_border_bg = 0x7f020089;
    public static final int round_border_gesture_bg = 0x7f02008a;
    public static final int round_start_setting_normal_bg = 0x7f02008b;
    public static final int round_start_setting_pressed_bg = 0x7f02008c;
    public static final int setting_normal = 0x7f02008d;
    public static final int setting_pressed = 0x7f02008e;
    public static final int setting_title_selector = 0x7f02008f;
    public static final int share_vp_back = 0x7f020090;
    public static final int slide_unlock = 0x7f020091;
    /**
     * slider_dot_0 to slider_dot_7 occupy 0x092 to 0x099, so slider_dot_n is 0x7f020092 + n for n
     * from 0 to 7. For n = 5 that gives 0x7f020097, the value of slider_dot_5. slider_dot_anim
     * follows at 0x09a, so n = 8 lands on it rather than on a ninth dot.
     */
    public static final int slider_dot_0 = 0x7f020092;
    public static final int slider_dot_1 = 0x7f020093;
    public static final int slider_dot_2 = 0x7f020094;
    public static final int slider_dot_3 = 0x7f020095;
    public static final int slider_dot_4 = 0x7f020096;
    public static final int slider_dot_5 = 0x7f020097;
    public static final int slider_dot_6 = 0x7f020098;
    public static final int slider_dot_7 = 0x7f020099;
    public static final int slider_dot_anim = 0x7f02009a;
    public static final int sliding_menu_left_shadow = 0x7f02009b;
    /**
     * The five ssdk_* fields fill 0x09c to 0x0a0 without a gap.
     */
    public static final int ssdk_auth_title_back = 0x7f02009c;
    public static final int ssdk_back_arr = 0x7f02009d;
    public static final int ssdk_logo = 0x7f02009e;
    public static final int ssdk_oks_shake_to_share_back = 0x7f02009f;
    public static final int ssdk_title_div = 0x7f0200a0;
    public static final int start_setting_btn_selector = 0x7f0200a1;
    public static final int tab_pressed_bg_selector = 0x7f0200a2;
    public static final int tab_title_color_selector = 0x7f0200a3;
    public static final int title_back = 0x7f0200a4;
    public static final int title_shadow = 0x7f0200a5;
    public static final int top_horline = 0x7f0200a6;
    public static final int top_verline = 0x7f0200a7;
    public static final int ugc_vertical_line = 0x7f0200a8;
    /**
     * The fields from this one down to the one just before unlock_ico_anim1 share one name prefix.
     * They fill 0x0a9 to 0x119, 113 consecutive ids.
     */
    public static final int umeng_common_gradient_green = 0x7f0200a9;
    public static final int umeng_common_gradient_orange = 0x7f0200aa;
    public static final int umeng_common_gradient_red = 0x7f0200ab;
    public static final int umeng_fb_bar_bg = 0x7f0200ac;
    public static final int umeng_fb_blank_selector = 0x7f0200ad;
    public static final int umeng_fb_bottom_banner = 0x7f0200ae;
    public static final int umeng_fb_dev_bubble = 0x7f0200af;
    public static final int umeng_fb_gradient_green = 0x7f0200b0;
    public static final int umeng_fb_gradient_orange = 0x7f0200b1;
    public static final int umeng_fb_gray_frame = 0x7f0200b2;
    public static final int umeng_fb_list_item = 0x7f0200b3;
    public static final int umeng_fb_list_item_pressed = 0x7f0200b4;
    public static final int umeng_fb_list_item_selector = 0x7f0200b5;
    public static final int umeng_fb_point_new = 0x7f0200b6;
    public static final int umeng_fb_point_normal = 0x7f0200b7;
    public static final int umeng_fb_see_list_normal = 0x7f0200b8;
    public static final int umeng_fb_see_list_pressed = 0x7f0200b9;
    public static final int umeng_fb_see_list_selector = 0x7f0200ba;
    public static final int umeng_fb_statusbar_icon = 0x7f0200bb;
    public static final int umeng_fb_submit_selector = 0x7f0200bc;
    public static final int umeng_fb_top_banner = 0x7f0200bd;
    public static final int umeng_fb_user_bubble = 0x7f0200be;
    public static final int umeng_fb_write_normal = 0x7f0200bf;
    public static final int umeng_fb_write_pressed = 0x7f0200c0;
    public static final int umeng_fb_write_selector = 0x7f0200c1;
    public static final int umeng_share_shareto_title = 0x7f0200c2;
    public static final int umeng_xp_back = 0x7f0200c3;
    public static final int umeng_xp_back_button = 0x7f0200c4;
    public static final int umeng_xp_back_button_normal = 0x7f0200c5;
    public static final int umeng_xp_back_button_selected = 0x7f0200c6;
    public static final int umeng_xp_back_click = 0x7f0200c7;
    public static final int umeng_xp_banner_grey = 0x7f0200c8;
    public static final int umeng_xp_btn_gradient_dark_grey = 0x7f0200c9;
    public static final int umeng_xp_btn_gradient_grey = 0x7f0200ca;
    public static final int umeng_xp_button_cancel = 0x7f0200cb;
    public static final int umeng_xp_button_cancel_click = 0x7f0200cc;
    public static final int umeng_xp_button_cancel_selector = 0x7f0200cd;
    public static final int umeng_xp_button_download = 0x7f0200ce;
    public static final int umeng_xp_button_download_click = 0x7f0200cf;
    public static final int umeng_xp_button_download_selector = 0x7f0200d0;
    public static final int umeng_xp_container_banner_background_selector = 0x7f0200d1;
    public static final int umeng_xp_darkbg = 0x7f0200d2;
    public static final int umeng_xp_detail = 0x7f0200d3;
    public static final int umeng_xp_detail365 = 0x7f0200d4;
    public static final int umeng_xp_detail_bg = 0x7f0200d5;
    public static final int umeng_xp_download_dialog_bg = 0x7f0200d6;
    public static final int umeng_xp_download_dialog_close = 0x7f0200d7;
    public static final int umeng_xp_download_dialog_close_clicked = 0x7f0200d8;
    public static final int umeng_xp_download_dialog_close_selector = 0x7f0200d9;
    public static final int umeng_xp_download_gradient_grey = 0x7f0200da;
    public static final int umeng_xp_gradient_grey = 0x7f0200db;
    public static final int umeng_xp_gradient_grey1 = 0x7f0200dc;
    public static final int umeng_xp_gradient_grey2 = 0x7f0200dd;
    public static final int umeng_xp_greenbg_selector = 0x7f0200de;
    public static final int umeng_xp_handler_rc = 0x7f0200df;
    public static final int umeng_xp_highlight_banner_background_selector = 0x7f0200e0;
    public static final int umeng_xp_highlight_banner_bg = 0x7f0200e1;
    public static final int umeng_xp_highlight_footview_dashed_line = 0x7f0200e2;
    public static final int umeng_xp_highlight_footview_loading = 0x7f0200e3;
    public static final int umeng_xp_highlight_item_bg = 0x7f0200e4;
    public static final int umeng_xp_highlight_item_bg_clicked = 0x7f0200e5;
    public static final int umeng_xp_highlight_item_bg_selector = 0x7f0200e6;
    public static final int umeng_xp_horizontal_divider = 0x7f0200e7;
    public static final int umeng_xp_icon_background = 0x7f0200e8;
    public static final int umeng_xp_icon_background_clicked = 0x7f0200e9;
    public static final int umeng_xp_icon_background_selector = 0x7f0200ea;
    public static final int umeng_xp_kaijuan_bg = 0x7f0200eb;
    public static final int umeng_xp_large_gallery_failed = 0x7f0200ec;
    public static final int umeng_xp_large_gallery_item_bg = 0x7f0200ed;
    public static final int umeng_xp_link_radius_shape = 0x7f0200ee;
    public static final int umeng_xp_list_item_text_selector = 0x7f0200ef;
    public static final int umeng_xp_loading = 0x7f0200f0;
    public static final int umeng_xp_loading_seek = 0x7f0200f1;
    public static final int umeng_xp_more_bottom = 0x7f0200f2;
    public static final int umeng_xp_more_top = 0x7f0200f3;
    public static final int umeng_xp_new_tip = 0x7f0200f4;
    public static final int umeng_xp_new_tip_bg = 0x7f0200f5;
    public static final int umeng_xp_new_tip_button = 0x7f0200f6;
    public static final int umeng_xp_normal_banner_background_selector = 0x7f0200f7;
    public static final int umeng_xp_point_normal = 0x7f0200f8;
    public static final int umeng_xp_point_selected = 0x7f0200f9;
    public static final int umeng_xp_progressbar = 0x7f0200fa;
    public static final int umeng_xp_radius_shape = 0x7f0200fb;
    public static final int umeng_xp_recommend_titile_bg = 0x7f0200fc;
    public static final int umeng_xp_recoright = 0x7f0200fd;
    public static final int umeng_xp_seek = 0x7f0200fe;
    public static final int umeng_xp_seek_bg = 0x7f0200ff;
    public static final int umeng_xp_selector_back = 0x7f020100;
    public static final int umeng_xp_selector_cancel = 0x7f020101;
    public static final int umeng_xp_selector_download = 0x7f020102;
    public static final int umeng_xp_shadow_bg = 0x7f020103;
    public static final int umeng_xp_shape_conner_blackish_green = 0x7f020104;
    public static final int umeng_xp_shape_conner_green = 0x7f020105;
    public static final int umeng_xp_shape_gradient_blue = 0x7f020106;
    public static final int umeng_xp_shape_gradient_blue_container = 0x7f020107;
    public static final int umeng_xp_shape_gradient_blue_v2 = 0x7f020108;
    public static final int umeng_xp_shape_gradient_gray_stroke = 0x7f020109;
    /**
     * The shape_gradient_grey_0 to _5 fields run 0x10a to 0x10f, and _7 takes the next id, 0x110,
     * with no _6 field between them. Adding 7 to the _0 id therefore gives 0x111, which belongs to
     * the shape_gradient_grey_list field, not to _7.
     */
    public static final int umeng_xp_shape_gradient_grey_0 = 0x7f02010a;
    public static final int umeng_xp_shape_gradient_grey_1 = 0x7f02010b;
    public static final int umeng_xp_shape_gradient_grey_2 = 0x7f02010c;
    public static final int umeng_xp_shape_gradient_grey_3 = 0x7f02010d;
    public static final int umeng_xp_shape_gradient_grey_4 = 0x7f02010e;
    public static final int umeng_xp_shape_gradient_grey_5 = 0x7f02010f;
    public static final int umeng_xp_shape_gradient_grey_7 = 0x7f020110;
    public static final int umeng_xp_shape_gradient_grey_list = 0x7f020111;
    public static final int umeng_xp_shape_grey = 0x7f020112;
    public static final int umeng_xp_standalone_bg = 0x7f020113;
    public static final int umeng_xp_strock_bg_1 = 0x7f020114;
    public static final int umeng_xp_vertical_divider = 0x7f020115;
    public static final int umeng_xp_x_button = 0x7f020116;
    public static final int umeng_xp_x_button_clicked = 0x7f020117;
    public static final int umeng_xp_x_button_selector = 0x7f020118;
    public static final int umeng_xp_zhanwei = 0x7f020119;
    /**
     * unlock_ico_anim1 to unlock_ico_anim3 hold 0x11a to 0x11c, and unlock_ico_anim_normal follows
     * at 0x11d.
     */
    public static final int unlock_ico_anim1 = 0x7f02011a;
    public static final int unlock_ico_anim2 = 0x7f02011b;
    public static final int unlock_ico_anim3 = 0x7f02011c;
    public static final int unlock_ico_anim_normal = 0x7f02011d;
    public static final int unlock_ico_normal = 0x7f02011e;
    public static final int unlock_ico_press = 0x7f02011f;
    /**
     * The update_dialog_* drawables run 0x120 to 0x127. On the left side, the pressed state
     * (0x120) and selector (0x121) come before update_dialog_leftt_linearlayout_normal (0x122),
     * whose spelling sorts it later. The right side keeps the normal, pressed, selector order at
     * 0x123 to 0x125.
     */
    public static final int update_dialog_left_linearlayout_pressed = 0x7f020120;
    public static final int update_dialog_left_linearlayout_selector = 0x7f020121;
    public static final int update_dialog_leftt_linearlayout_normal = 0x7f020122;
    public static final int update_dialog_right_linearlayout_normal = 0x7f020123;
    public static final int update_dialog_right_linearlayout_pressed = 0x7f020124;
    public static final int update_dialog_right_linearlayout_selector = 0x7f020125;
    public static final int update_dialog_title_image = 0x7f020126;
    public static final int update_dialog_title_pause = 0x7f020127;
    public static final int update_downloading = 0x7f020128;
    public static final int update_downloading_background = 0x7f020129;
    public static final int update_downloading_progress = 0x7f02012a;
    public static final int use_app_btn_selector = 0x7f02012b;
    public static final int user_authorize_sina_logo = 0x7f02012c;
    public static final int user_authorize_tencent_logo = 0x7f02012d;
    /**
     * v5_float_open_bt and v5_float_window hold 0x12e and 0x12f.
     */
    public static final int v5_float_open_bt = 0x7f02012e;
    public static final int v5_float_window = 0x7f02012f;
    public static final int wallpaper_select = 0x7f020130;
    /**
     * yellow_drawable and yellow_press_drawable close the alphabetical run at 0x131 and 0x132.
     * That leaves gray and the two friend_item fields as the only ids above 0x132.
     */
    public static final int yellow_drawable = 0x7f020131;
    public static final int yellow_press_drawable = 0x7f020132;
}
