/*
 * Static shortcut that reads a string resource through the given context.
 */
package com.taltedex.international.utils;

import android.content.Context;

public class ResourcesUtils {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
