/*
 * Keeps login credentials for two sign-in types, and one further id, in the private
 * SharedPreferences file "login". saveAuth writes one type's fields, saveBfUid and getBfUid handle
 * the further id, and clearAuth resets all keys written here. Every value goes through its own
 * synchronous commit.
 */
package com.lorririx.locker.account;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountStore {
    
    public static void saveAuth(Context context, String type, AuthInfo authInfo) {
        SharedPreferences sp = context.getSharedPreferences("login",Context.MODE_PRIVATE);
        // Only "xinlangweibo" and "qqweibo" are handled; any other type, null included, writes
        // nothing. The first stores the numeric uid, the second openid and openkey instead.
        if ("xinlangweibo".equals(type)) {
            sp.edit().putLong("sina_uid", authInfo.uid).commit();
            sp.edit().putString("sina_token", authInfo.token).commit();
            sp.edit().putString("sina_expiresIn", authInfo.expiresIn).commit();
        } else if ("qqweibo".equals(type)) {
            sp.edit().putString("tenc_openid", authInfo.openid).commit();
            sp.edit().putString("tenc_token", authInfo.token).commit();
            sp.edit().putString("tenc_expiresIn", authInfo.expiresIn).commit();
            sp.edit().putString("tenc_openkey", authInfo.openkey).commit();
        }
    }

    public static void saveBfUid(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("login",Context.MODE_PRIVATE);
        sp.edit().putString("bf_uid", uid).commit();
    }    
    
    public static String getBfUid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("login",Context.MODE_PRIVATE);
        // Empty string when nothing was saved or after clearAuth.
        return sp.getString("bf_uid", "");
    }

    public static void clearAuth(Context context) {
        SharedPreferences sp = context.getSharedPreferences("login",Context.MODE_PRIVATE);
        // The numeric uid is reset to 0; putting null for a string removes that key.
        sp.edit().putLong("sina_uid", 0).commit();
        sp.edit().putString("sina_token", null).commit();
        sp.edit().putString("sina_expiresIn", null).commit();
        sp.edit().putString("tenc_openid", null).commit();
        sp.edit().putString("tenc_token", null).commit();
        sp.edit().putString("tenc_expiresIn", null).commit();
        sp.edit().putString("tenc_openkey", null).commit();
        sp.edit().putString("bf_uid", null).commit();
    }
}
