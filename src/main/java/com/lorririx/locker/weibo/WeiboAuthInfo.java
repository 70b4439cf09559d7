/*
 * Plain holder of the values saveAuthInfo writes to preferences.
 */
package com.lorririx.locker.weibo;

public class WeiboAuthInfo {
	public long uid;
	public String expiresIn;
	public String accessToken;
	public String openId;
	public String openKey;
}
