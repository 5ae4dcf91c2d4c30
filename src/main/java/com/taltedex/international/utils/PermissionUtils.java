/*
 * Asks for the notification-posting permission through the one shared instance from getInstance;
 * below API 33, or once the permission is granted, checkAllPermission does nothing.
 */
package com.taltedex.international.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Android hands the user's answer to the activity's onRequestPermissionsResult under this
     * request code, 102.
     */
    private static final int REQUEST_CODE_ALL = 102;
    private static final PermissionUtils instance = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return instance;
    }

    /** 申请推送通知所需的权限 (Android 13 起需要) */
    public void checkAllPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_ALL);
        }
    }
}
