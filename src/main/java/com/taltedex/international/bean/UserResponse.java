/*
 * Holds the user profile fields that MyFragment shows and that CacheManager stores.
 */
package com.taltedex.international.bean;

/** users/findOne 返回的用户信息 */
public class UserResponse {
    public String userId;
    public String account;
    public String name;
    public String email;
}
