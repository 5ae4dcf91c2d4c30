/*
 * Supplies a splash view to the uni mini-program SDK through IDCUniMPAppSplashView. The view is a
 * blue FrameLayout with the appid shown in white, centred text of size 20. getSplashView builds a
 * new view on every call and keeps only the latest one in splashView. onCloseSplash removes that
 * latest view from the parent it is given.
 */
package com.taltedex.international.module.home;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String appid, String appName, String appIcon) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.BLUE);
        TextView textView = new TextView(context);
        textView.setText(appid);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20);
        textView.setGravity(Gravity.CENTER);
        // The text row spans the full width, is 100 pixels high, and is centred vertically in the
        // frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                ,100);
        layoutParams.gravity = Gravity.CENTER;
        splashView.addView(textView,layoutParams);
        return splashView;
    }

    @Override

    public void onCloseSplash(ViewGroup parent) {
        // A null parent is ignored, so nothing is removed.
        if (parent!=null) {
            parent.removeView(splashView);
        }
    }
}
