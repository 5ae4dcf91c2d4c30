/*
 * Supplies the fixed user-agent text that OKHttpFactory hands to its interceptor.
 */
package com.taltedex.international.utils.retrofit.http;

public class HttpHelper {
    public static String getUserAgent() {
        return "UA";
    }
}
