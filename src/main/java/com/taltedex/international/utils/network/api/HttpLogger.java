package com.taltedex.international.utils.network.api;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes OkHttp request and response log output under the tag "HttpLog".
 */

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        // Each line goes to logcat at debug level under the tag "HttpLog".
        Log.d("HttpLog",message);
    }
}
