/*
 * Refreshes HttpNetUtil's stored connection flag each time a broadcast reaches this receiver.
 */
package com.taltedex.international.utils.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        HttpNetUtil.checkConnected();
    }
}
