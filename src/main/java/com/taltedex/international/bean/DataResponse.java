/*
 * Carries the two tokens and the language that LoginActivity saves to preferences after login.
 */
package com.taltedex.international.bean;

/** 登录返回的数据 */
public class DataResponse {
    public String token;
    public String access_token;
    public LanguageBean lang;
}
