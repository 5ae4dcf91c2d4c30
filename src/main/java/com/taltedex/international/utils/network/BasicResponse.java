/*
 * Holds a response's status code and message; both stay null unless parsing fills them, and FAIL
 * names the failed status.
 */
package com.taltedex.international.utils.network;

/**
 * 无泛型的基础响应: {"retCode": "ok" | "failed", "msg": ""}
 */
public class BasicResponse {
    public static final String FAIL = "failed";

    private String retCode;
    private String msg;

    public String getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }
}
