/*
 * Gives subclasses a shared screen shell. onCreate puts the base layout with its title bar on
 * screen, inflates the subclass layout into the content frame, tints the bar, sets the title and
 * then calls initView. The abstract hooks are read in that order, so a subclass's views already
 * exist when initView runs. Returning 0 from setLayoutResourceID skips all of this and leaves the
 * subclass to build its own content. The other methods are helpers for the back button,
 * full-screen layout, opening screens and closing the shared loading dialog.
 */
package com.taltedex.international.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.taltedex.international.R;
import com.taltedex.international.common.ui.LoadingHelper;

/**
 * 带标题栏的基类: 子类的布局放进 activity_base 的 fl_base_content。
 * setLayoutResourceID() 返回 0 时由子类自己 setContentView。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to the activity itself before the layout check, so it is available on both paths.
     */
    protected Context mContext;
    private TextView tvTitle;

    protected abstract int setLayoutResourceID();

    protected abstract String initTitle();

    protected abstract void initView();

    /** 标题栏背景颜色资源, 0 为默认 */
    protected abstract int setupToolBarBgColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (setLayoutResourceID() == 0) {
            return;
        }
        setContentView(R.layout.activity_base);
        tvTitle = findViewById(R.id.tv_title_base);
        ViewGroup content = findViewById(R.id.fl_base_content);
        // Passing true attaches the subclass views inside the frame, below the title bar.
        getLayoutInflater().inflate(setLayoutResourceID(), content, true);
        if (setupToolBarBgColor() != 0) {
            findViewById(R.id.rl_title_base).setBackgroundColor(ContextCompat.getColor(this, setupToolBarBgColor()));
        }
        setNavTitle(initTitle());
        initView();
    }

    /** 加载数据, 由子类按需调用 */
    protected void initData() {
    }

    public void setNavTitle(String title) {
        tvTitle.setText(title);
    }

    public void showBackButton() {
        LinearLayout back = findViewById(R.id.ll_back_base);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
    }

    public void hideSystemUI(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void jumpToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void dismissProgress() {
        LoadingHelper.stopLoading();
    }
}
