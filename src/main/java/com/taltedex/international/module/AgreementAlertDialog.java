/*
 * Shows the privacy agreement in a near-full-screen dialog that the user answers with an agree or
 * a disagree button. onCreate sizes the window, inflates the layout, loads a policy page into the
 * embedded WebView according to the device locale's country, and then wires the buttons. Each
 * button only forwards to its optional listener, so the caller decides whether to dismiss the
 * dialog or act on the choice.
 */
package com.taltedex.international.module;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.taltedex.international.R;
import com.taltedex.international.utils.ScreenUtils;

public class AgreementAlertDialog extends Dialog {

    /**
     * Bound in onCreate, so they are null until the dialog is first created.
     */
    private Button btnAgree, btnDisagree;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private Context mContext;
    private WebView mWebView;

    public AgreementAlertDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        /**需要左右滑滿，上下需留空*/
        int heightScreenPixels = ScreenUtils.getScreenHeight(mContext) - 50;
        // For example, a 1080x2340 pixel screen gives a 1060x2290 window.
        int widthScreenPixels = ScreenUtils.getScreenWidth(mContext) - 20;
        layoutParams.height = heightScreenPixels;
        layoutParams.width = widthScreenPixels;

        setContentView(R.layout.protocol_dialog);
        // A touch outside the window does not close the dialog, so the choice comes through the
        // buttons.
        setCanceledOnTouchOutside(false);

        btnAgree = findViewById(R.id.btnAgree);
        btnDisagree = findViewById(R.id.btnDisagree);
        mWebView = findViewById(R.id.wb);

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // Each link is loaded again in this same WebView, and returning true marks the navigation
        // as handled here.
        mWebView.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }});
        mWebView.getSettings().setJavaScriptEnabled(true);

        // A country code of exactly "CN" picks the first page, and any other country picks the
        // second.
        if (mContext.getResources().getConfiguration().locale.getCountry().equals("CN")) {
            mWebView.loadUrl("https://privacy-a.example/PrivacyPolicyCn.html");
        } else {
            mWebView.loadUrl("https://privacy-b.example/PrivacyPolicy.html");
        }

        // This runs after the views are bound because initEvent uses btnAgree and btnDisagree.
        initEvent();
    }

    private void initEvent() {
        //确定按钮回调
        btnAgree.setOnClickListener(v -> {
            // The listener is read at click time, so it can be set before or after the dialog is
            // shown, and a missing listener makes the click do nothing.
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick();
            }
        });
        //取消按钮回调
        btnDisagree.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }


    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }


    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

}
