/*
 * Offers one eagerly created shared instance whose isNetworkConnected answers by calling
 * HttpNetUtil.checkConnected. MyFragment uses it to choose between the cache and the network.
 */
package com.taltedex.international.utils;

import android.content.Context;

import com.taltedex.international.utils.util.HttpNetUtil;

public class NetUtil {

    private static final NetUtil instance = new NetUtil();

    public static NetUtil getInstance() {
        return instance;
    }

    /** 查询当前网络是否可用, 同时刷新 HttpNetUtil 的状态 */
    public boolean isNetworkConnected(Context context) {
        return HttpNetUtil.checkConnected();
    }
}
