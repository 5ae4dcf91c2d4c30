/*
 * Caches whether the device has an active, connected network in a static flag. checkConnected
 * queries ConnectivityManager and stores the result, and isConnected only reads that stored value.
 * NetWorkReceiver refreshes the flag on each broadcast it receives.
 */
package com.taltedex.international.utils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltedex.international.base.BaseApplication;

public class HttpNetUtil {

    /**
     * The flag starts true, so isConnected reports a connection until the first check runs.
     */
    private static boolean isConnected = true;

    /**
     * Returns the last stored result without querying the system.
     */
    public static boolean isConnected() {
        return isConnected;
    }

    private static void setConnected(boolean connected) {
        isConnected = connected;
    }


    /**
     * 获取网络状态，对网络连接状态进行判断
     *
     * @return true, 可用； false， 不可用
     */
    public static boolean checkConnected() {
        // 获取手机所有连接管理对象
        ConnectivityManager manager = (ConnectivityManager)
                BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager the state cannot be read, so the device is treated as
        // offline.
        if (null == manager) {
            setConnected(false);
            return false;
        }
        // 获取NetworkInfo对象
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A missing active network and one that is present but not connected both store false.
        if (networkInfo != null && networkInfo.isConnected()) {
            // 判断当前网络是否已经连接
            setConnected(true);
            return true;
        } else {
            setConnected(false);
        }
        return false;
    }


}
