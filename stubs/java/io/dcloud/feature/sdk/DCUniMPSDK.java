/**
 * Stand-in for the uni mini-program SDK entry point (not served by any registry here). The real
 * SDK hosts mini programs; this one only reports initialisation as done and logs each mini
 * program it is asked to open.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public void openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) {
        String path = configuration != null ? configuration.path : null;
        Object arguments = configuration != null ? configuration.arguments : null;
        Log.i(TAG, "openUniMP appid=" + appid + " path=" + path + " arguments=" + arguments);
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
    }
}
