/*
 * Maps eight array resource names to int ids that share the 0x7f0a prefix and use each low index
 * from 0 to 7 exactly once.
 */
package com.lorririx.locker;

public final class R$array {
    public static final int UMageList = 0x7f0a0006;
    public static final int UMgenderList = 0x7f0a0007;
    public static final int local_content = 0x7f0a0001;
    /**
     * local_title holds index 0 and local_content index 1, so id order differs from the
     * alphabetical field order.
     */
    public static final int local_title = 0x7f0a0000;
    public static final int unlock_text_egg_content = 0x7f0a0004;
    public static final int unlock_text_egg_ok = 0x7f0a0005;
    public static final int unlock_text_egg_title = 0x7f0a0003;
    public static final int unlock_text_random = 0x7f0a0002;
}
