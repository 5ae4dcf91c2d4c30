package com.taltedex.international.utils.network.api;

/**
 * {
 * "retCode": "ok",
 * "msg": "",
 * }
 * <p>
 * For the success not return "data", the use of this object to the response
 */
public final class HttpNoDataResponse extends HttpResponse<Object> {

}
