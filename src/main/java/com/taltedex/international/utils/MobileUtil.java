/*
 * Compares Build.MANUFACTURER with a fixed maker name, ignoring letter case.
 */
package com.taltedex.international.utils;

import android.os.Build;

public class MobileUtil {

    /** 是否三星设备 */
    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
