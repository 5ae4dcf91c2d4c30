/*
 * A one-button modal dialog drawn on a transparent window. setTitle and setMessage only store
 * their text, and onCreate copies it into the views, so both must be called before the dialog is
 * first shown. The confirm button only forwards its click to the yes listener, if one is set, and
 * does not close the dialog itself. The dialog does not close when the user touches outside it.
 */
package com.taltedex.international.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltedex.international.R;

/**
 * @desc: 通用的AlertDialog显示
 */
public class AlertDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvAlert;
    private Button btnConfirm;
    private String title;
    private String message;

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the default window background, so only what the layout itself draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.fragment_alert_dialog);
        this.setCanceledOnTouchOutside(false);

        btnConfirm = findViewById(R.id.btnConfirm);
        tvTitle = findViewById(R.id.tvTitle);
        tvAlert = findViewById(R.id.tvAlert);
        if (message != null) {
            tvAlert.setText(message);
        }

        // The title view is made visible only when a title was set beforehand.
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }

        initEvent();
    }

    private void initEvent() {
        //确定
        btnConfirm.setOnClickListener(view -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick();
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the text in a field instead of passing it to Dialog's setTitle; onCreate reads it
     * from there.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * btnConfirm is found in onCreate, so call this only after the dialog has been created, for
     * example after show().
     */
    public void setConfirmTitle(String title) {
        btnConfirm.setText(title);
    }


    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {

        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }
}
