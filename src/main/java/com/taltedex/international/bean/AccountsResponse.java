/*
 * Wraps a list of UserResponse accounts under the content key of a parsed reply.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;

/** users/getAccountsInfo 返回的账号列表 */
public class AccountsResponse {
    public ArrayList<UserResponse> content;
}
