/*
 * Shows a web page inside the app, taking the address and the toolbar title from the launching
 * Intent's "url" and "title" extras. It fills BaseActivity's hooks for the layout, toolbar colour,
 * view setup and title. initView sets up the window, installs the clients, enables JavaScript and
 * then loads the page. While the page loads, the chrome client copies its progress into the
 * progress bar.
 */
package com.taltedex.international.common;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.taltedex.international.R;
import com.taltedex.international.base.BaseActivity;
import com.taltedex.international.utils.LogUtil;

/**
 * 描述: 通用的webview
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_webview;
    }

    @Override
    protected int setupToolBarBgColor()
    {
        return 0;
    }

    @Override
    protected void initView() {
        setupTransparentStatusBar();
        showBackButton();
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar1);

        // 不拦截 url, 由 webview 自行加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });


        // 设置 WebViewClient，使页面加载在应用的 WebView 内
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // 允许JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A value of 100 hides the bar. Any lower value, for example 40, shows the bar and
                // sets it to 40, so each new navigation makes the bar visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // 允许JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // This is null when the launcher passed no "url" extra.
        String url = getIntent().getStringExtra("url");

        LogUtil.d("url:" + url);

        // 加载网页
        webView.loadUrl(url);
    }

    @Override
    protected String initTitle() {
        Intent intent = getIntent();
        LogUtil.d("title:" + intent.getStringExtra("title"));
        // Returns null when the launching Intent has no "title" extra.
        return intent.getStringExtra("title");
    }

    /**
     * Makes the status bar transparent and then hides the system UI through the base class helper,
     * so the page can use the full screen.
     */
    private void setupTransparentStatusBar() {
        // Set the status bar to transparent
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Hide the system UI
        hideSystemUI(this);
    }
}
