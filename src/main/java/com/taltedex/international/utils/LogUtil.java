/*
 * Sends verbose, debug and error messages to Logcat under one shared tag, so the app's logs can be
 * filtered together.
 */
package com.taltedex.international.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "Taltedex";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
