package com.lorririx.locker.account;

/**
 * Simple Object to wrap common fields of an auth.
 */
public class AuthInfo {
    /**
     * Plain holder for login results. Which fields are filled depends on the login type.
     */
    public String token;
    public String expiresIn;
    public long uid;
    public String openid;
    public String openkey;
}
