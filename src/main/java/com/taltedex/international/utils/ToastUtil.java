/*
 * Shows a short toast through the application context from BaseApplication, so callers need no
 * activity.
 */
package com.taltedex.international.utils;

import android.widget.Toast;

import com.taltedex.international.base.BaseApplication;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
