/*
 * Maps dimension resource names to thirteen int ids, 0x7f090000 through 0x7f09000c, using each
 * index once. The two sliding_menu_* fields hold indexes 0 and 1 and the lock view margins hold 2
 * through 7, so numeric order differs from the alphabetical field order.
 */
package com.lorririx.locker;

public final class R$dimen {
    public static final int date_size = 0x7f090009;
    public static final int lock_content_size = 0x7f09000b;
    public static final int lock_text_size = 0x7f09000c;
    public static final int lock_title_size = 0x7f09000a;
    public static final int lock_view_date_margin_left = 0x7f090007;
    public static final int lock_view_info_margin_bottom = 0x7f090006;
    public static final int lock_view_info_margin_top = 0x7f090005;
    public static final int lock_view_slide_margin_bottom = 0x7f090002;
    public static final int lock_view_sms_margin_top = 0x7f090004;
    public static final int lock_view_time_margin_top = 0x7f090003;
    public static final int sliding_menu_left_shadow_width = 0x7f090000;
    public static final int sliding_menu_right_offset = 0x7f090001;
    public static final int time_size = 0x7f090008;
}
