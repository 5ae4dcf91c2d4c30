/*
 * A blocking loading indicator: a dialog that cannot be cancelled, showing a spinner and optional
 * text. The constructor records the defaults: text size, colour, spinner drawable and the window's
 * attributes. The fluent setters only store values, and init, called from onCreate, applies them
 * to the views and the window, so settings must be made before the first show. After layout, a
 * posted task resizes the box to fit the measured width of the text.
 */
package com.taltedex.international.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.taltedex.international.R;

/**
 * @desc: 自定义loading dialog
 */
public class LoadingDialog extends AppCompatDialog {

    private Context mContext;
    private Drawable loadingDrawable;
    private LinearLayout layoutProgress;
    private CharSequence text;
    private int textUnit;
    private float textSize;
    private int textColor;
    private int orientation = LinearLayout.HORIZONTAL;
    public float alpha = 1.0f;
    public float dimAmount = 0.3f;
    private ProgressBar progressBar;
    private TextView textView;
    private Window window;
    private WindowManager.LayoutParams windowParams;

    public LoadingDialog(Context context) {
        super(context, R.style.Progress);
        mContext = context;
        textUnit = TypedValue.COMPLEX_UNIT_PX;
        // dip2px gives 14dp in pixels, which is why the default unit is PX. setTextSize(float)
        // switches the unit to SP.
        textSize = MaterialProgressBar.dip2px(context, 14.0f);
        window = getWindow();
        // Keeps the window's attribute object; init later writes alpha and dimAmount into it.
        windowParams = window.getAttributes();
        loadingDrawable = ContextCompat.getDrawable(context, R.drawable.dialog_loading);
        textColor = ContextCompat.getColor(context, R.color.colorLoadingText);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress);
        setCancelable(false);
        init();
    }

    protected void init() {
        // 初始化组件
        layoutProgress = findViewById(R.id.progressView);
        textView = findViewById(R.id.text);
        progressBar = findViewById(R.id.progress);

        // 组件属性设置
        layoutProgress.setOrientation(orientation);
        // First guess at the minimum width: 65dp for a spinner alone and 180dp when there is text.
        // The posted task below refines it.
        layoutProgress.setMinimumWidth(MaterialProgressBar.dip2px(mContext, TextUtils.isEmpty(text) ? 65.0f : 180.0f));
        textView.setPadding(MaterialProgressBar.dip2px(mContext, 10.0f), 0, 0, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        params.setMargins(MaterialProgressBar.dip2px(mContext, 15.0f),
                MaterialProgressBar.dip2px(mContext, 15.0f),
                MaterialProgressBar.dip2px(mContext, 15.0f),
                MaterialProgressBar.dip2px(mContext, 15.0f));
        progressBar.setLayoutParams(params);
        // Null or empty text hides the label with GONE, so the label takes up no width.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
        textView.setTextSize(textUnit, textSize);
        textView.setTextColor(textColor);

        // Window 属性设置
        windowParams.alpha = alpha;
        windowParams.dimAmount = dimAmount;
        window.setWindowAnimations(R.style.PopWindowAnimStyle);

        // Posting delays the size calculation until textView has been laid out, so that getWidth
        // returns its measured width.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int minimumWidth = MaterialProgressBar.dip2px(mContext, 180.0f);
                int minimumHeight = MaterialProgressBar.dip2px(mContext, 45.0f);
                // Allows 45dp for the spinner and adds the text width. At a density of 2, 45dp is
                // 90px: text 300px wide gives 390px, which is above the 360px of 180dp, so 390px
                // is used. Text 200px wide gives 290px, so the width stays at 360px. With no text
                // the computed width is used as it is.
                int calculatedWidth = MaterialProgressBar.dip2px(mContext, 45.0f);
                calculatedWidth += textView.getWidth();
                layoutProgress.setMinimumHeight(minimumHeight);
                layoutProgress.setMinimumWidth(TextUtils.isEmpty(text) || calculatedWidth > minimumWidth ? calculatedWidth : minimumWidth);

                textView.getWidth();
            }
        });

        // Gives the new drawable the bounds of the current indeterminate drawable, so the
        // replacement is drawn at the same size.
        loadingDrawable.setBounds(progressBar.getIndeterminateDrawable().getBounds());
        progressBar.setIndeterminateDrawable(loadingDrawable);

    }

    public LoadingDialog setMessage(CharSequence message) {
        this.text = message;
        return this;
    }

    /**
     * Resolves the string through the context given to the constructor.
     */
    public LoadingDialog setMessage(@StringRes int messageResId) {
        return setMessage(mContext.getString(messageResId));
    }

    public LoadingDialog setTextSize(int textUnit, float textSize) {
        this.textUnit = textUnit;
        this.textSize = textSize;
        return this;
    }

    /**
     * Treats a bare size as SP, unlike the pixel default set in the constructor.
     */
    public LoadingDialog setTextSize(float textSize) {
        return setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public LoadingDialog setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * alpha and dimAmount are read only in init, so values set after the dialog has been created
     * have no effect.
     */
    public LoadingDialog setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Window dim behind the dialog: 0 means no dimming and 1 fully darkens the content behind. The
     * default is 0.3.
     */
    public LoadingDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

}
