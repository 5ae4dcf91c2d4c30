/*
 * Supplies the splash screen shown while a uni mini-program starts: a blue FrameLayout with the
 * app id centred in white 20sp text, in a full-width band 100 pixels high. getSplashView keeps the
 * layout it creates in splashView so that onCloseSplash can remove that same view from the
 * container.
 */
package com.taltedex.international.module;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * 自定义启动画面，只简单地设置一些样式进行显示
 */
public class MySplashView implements IDCUniMPAppSplashView {
    FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String appid, String appName, String appIcon) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.BLUE);
        final TextView textView = new TextView(context);
        textView.setText(appid);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20);
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,100);
        flp.gravity = Gravity.CENTER;
        splashView.addView(textView,flp);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup container) {
        if(container!=null){
            container.removeView(splashView);
        }
    }
}
