/*
 * Unchecked, so it can pass through callbacks without throws clauses; getCode returns the code
 * given at construction.
 */
package com.taltedex.international.utils.network.api;

/**
 * 业务错误, code 为服务端返回的错误码
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
