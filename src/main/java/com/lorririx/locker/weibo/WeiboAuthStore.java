/*
 * Writes authorization values into a private preferences file under keys prefixed by the service
 * name; only two names are recognized, and any other stores nothing.
 */
package com.lorririx.locker.weibo;

import android.content.Context;
import android.content.SharedPreferences;

public class WeiboAuthStore {
	private static String SHARED_WEIBO = "Weibo";
	public static void saveAuthInfo(Context context, String weibo, WeiboAuthInfo authInfo) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_WEIBO, Context.MODE_PRIVATE);
		// A null service name throws NullPointerException. Each value is committed in its own
		// edit, so a failed commit keeps earlier values. The first branch stores uid; the second
		// stores openId and openKey instead.
		if (weibo.equals("sina")) {
			sharedPreferences.edit().putLong("sina_uid", authInfo.uid).commit();
			sharedPreferences.edit().putString("sina_token", authInfo.accessToken).commit();
			sharedPreferences.edit().putString("sina_expiresIn", authInfo.expiresIn).commit();
		} else if (weibo.equals("tenc")) {
			sharedPreferences.edit().putString("tenc_openid", authInfo.openId).commit();
			sharedPreferences.edit().putString("tenc_token", authInfo.accessToken).commit();
			sharedPreferences.edit().putString("tenc_expiresIn", authInfo.expiresIn).commit();
			sharedPreferences.edit().putString("tenc_openkey", authInfo.openKey).commit();
		}
	}
}
