/*
 * JSON envelope that Gson maps into retCode, msg and data. The string codes "ok" and "failed" are
 * the values the observers test.
 */
package com.taltedex.international.utils.network.api;

/**
 * The base class of http response.
 */
public class HttpResponse<T> {
    public static final String RESPONSE_CODE_FAILED = "failed";
    public static final String RESPONSE_CODE_OK = "ok";

    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int REQUEST_TIMEOUT = 408;

    public static final int UNAUTHORIZED = 99;
    public static final int TOKEN_EXPRIED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;
    public static final int NETWORK_NOT_CONNECTED= -1;

    /**
     * Compared as a string: HttpDefaultObserver rejects only "failed", while isSuccess accepts
     * only "ok".
     */
    private String retCode;

    private String msg; // The response message
    private T data; // The response payload

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * If the JSON lacked retCode, the field is null and this call throws NullPointerException.
     */
    public boolean isSuccess() {
        return retCode.equals(RESPONSE_CODE_OK);
    }

    /**
     * Logged by HttpDefaultObserver; data is printed through its own toString.
     */
    @Override
    public String toString() {
        return "HttpResponse{" +
                "retCode='" + retCode + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
