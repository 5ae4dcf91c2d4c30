/*
 * Holds a base address string as an interface constant.
 */
package com.taltedex.international.utils.retrofit;

public interface ApiContants {

    String BASE_URL = "https://api.vendor.example/";
}
