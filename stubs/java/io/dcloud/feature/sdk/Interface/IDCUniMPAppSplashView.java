/** Stand-in for the uni mini-program SDK's IDCUniMPAppSplashView (not served by any registry here): supplies and removes a mini program's splash view. */
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String appName, String appIcon);

    void onCloseSplash(ViewGroup container);
}
