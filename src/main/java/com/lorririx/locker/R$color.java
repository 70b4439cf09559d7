/*
 * Holds int ids for color resources, all with the prefix 0x7f07: 72 fields, none above index 0x47.
 * Each is a compile-time constant, so javac copies the number into every class that reads it, and
 * a changed value here reaches only code compiled again against this class. Ids do not follow the
 * alphabetical field order: pale_green holds index 0x00 while alpha_00 holds 0x03.
 */
package com.lorririx.locker;

public final class R$color {
    public static final int alpha_00 = 0x7f070003;
    /**
     * The five anim_* base colors hold indexes 0x1d to 0x21, and their *_press partners hold 0x22
     * to 0x26 in the same sequence, so each press id is its base plus 5; for anim_brown,
     * 0x7f070021 + 5 = 0x7f070026. Code that relies on that offset works only while both runs stay
     * in step.
     */
    public static final int anim_brown = 0x7f070021;
    public static final int anim_brown_press = 0x7f070026;
    public static final int anim_dark_blue = 0x7f07001e;
    public static final int anim_dark_blue_press = 0x7f070023;
    public static final int anim_light_blue = 0x7f07001d;
    public static final int anim_light_blue_press = 0x7f070022;
    public static final int anim_light_green = 0x7f070020;
    public static final int anim_light_green_press = 0x7f070025;
    public static final int anim_yellow = 0x7f07001f;
    public static final int anim_yellow_press = 0x7f070024;
    public static final int black = 0x7f070006;
    public static final int blue = 0x7f070007;
    /**
     * The hex-like names do not set the ids: color_06b5ef has index 0x33, color_979797 has 0x34
     * and color_24c2ea has 0x35.
     */
    public static final int color_06b5ef = 0x7f070033;
    public static final int color_24c2ea = 0x7f070035;
    public static final int color_575757 = 0x7f070038;
    public static final int color_6cd0f1 = 0x7f070036;
    public static final int color_7b7b7b = 0x7f07003a;
    public static final int color_979797 = 0x7f070034;
    public static final int color_a7a7a7 = 0x7f070037;
    public static final int color_c6c6c6 = 0x7f07003b;
    public static final int color_ff8a00 = 0x7f070039;
    public static final int common_bg = 0x7f07000c;
    public static final int common_blue = 0x7f07000d;
    public static final int common_blue_press = 0x7f07000e;
    public static final int common_gray = 0x7f07000f;
    public static final int common_hover = 0x7f070032;
    public static final int explain_dialog_ok_color = 0x7f07003f;
    public static final int explain_dialog_title_color = 0x7f07003e;
    public static final int explain_history_desc_color = 0x7f070041;
    public static final int explain_history_title_color = 0x7f070040;
    /**
     * This field and questype_btn_color_selector hold 0x46 and 0x47, the two highest color ids in
     * the class.
     */
    public static final int explain_history_view_desc_color_selector = 0x7f070046;
    public static final int explain_history_view_desc_normal_color = 0x7f070042;
    public static final int explain_history_view_desc_pressed_color = 0x7f070043;
    public static final int green = 0x7f070008;
    public static final int grey = 0x7f070002;
    public static final int guesture_border_color = 0x7f07001c;
    public static final int layer_color = 0x7f070045;
    public static final int line_vertical = 0x7f07000a;
    public static final int lock_text_color = 0x7f070044;
    public static final int lock_text_slider_color = 0x7f070015;
    public static final int main_title_color = 0x7f070027;
    public static final int offer_question_empty = 0x7f07003c;
    public static final int offer_question_line_color = 0x7f070030;
    /**
     * pale_green, red and grey take the first three ids, 0x7f070000 to 0x7f070002, even though
     * their names sort far apart.
     */
    public static final int pale_green = 0x7f070000;
    public static final int qa_state_title_color = 0x7f070028;
    public static final int question_color = 0x7f070014;
    public static final int question_desc_color = 0x7f07002c;
    public static final int question_dialog_title_color = 0x7f07002b;
    public static final int question_divide_color = 0x7f07001b;
    public static final int question_item_bg = 0x7f07001a;
    public static final int question_listview_top_bg_color = 0x7f070017;
    public static final int question_top_text_color = 0x7f070018;
    public static final int questype_btn_color_selector = 0x7f070047;
    public static final int questype_btn_pressed = 0x7f070031;
    public static final int red = 0x7f070001;
    public static final int setting_top_vertical_line = 0x7f070019;
    public static final int slide_item_line_color = 0x7f07002f;
    public static final int slide_item_text_normal_color = 0x7f07002e;
    public static final int slide_item_text_pressed_color = 0x7f07002d;
    public static final int tab_title_color = 0x7f070016;
    public static final int transparent = 0x7f070005;
    public static final int transparent_black = 0x7f070004;
    public static final int update_dialog_title_color = 0x7f070010;
    public static final int user_answer_info = 0x7f07003d;
    /**
     * v5_title_color, v5_text_color and v5_setting_color sit at 0x11, 0x12 and 0x13. That order is
     * not their alphabetical order.
     */
    public static final int v5_setting_color = 0x7f070013;
    public static final int v5_text_color = 0x7f070012;
    public static final int v5_title_color = 0x7f070011;
    public static final int wallpaper_custom_bg_color = 0x7f07002a;
    public static final int wallpaper_custom_color = 0x7f070029;
    public static final int white = 0x7f07000b;
    public static final int yellow = 0x7f070009;
}
