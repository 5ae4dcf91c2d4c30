/*
 * Extends BasicResponse, whose retCode and msg LoginActivity checks, with the DataResponse login
 * payload.
 */
package com.taltedex.international.bean;

import com.taltedex.international.utils.network.BasicResponse;

public class LoginBasicResponse extends BasicResponse {
    public DataResponse data;
}
