/*
 * Holds six int ids for animation resources, 0x7f040000 through 0x7f040005, rising in the same
 * alphabetical order as the field names.
 */
package com.lorririx.locker;

public final class R$anim {
    public static final int error_anim = 0x7f040000;
    public static final int prize_anim = 0x7f040001;
    public static final int random_ico_anim = 0x7f040002;
    public static final int slide_anim = 0x7f040003;
    public static final int type_ico_anim = 0x7f040004;
    public static final int unlock_ico_anim = 0x7f040005;
}
