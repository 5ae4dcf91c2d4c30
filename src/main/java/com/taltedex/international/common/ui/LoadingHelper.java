/*
 * Keeps at most one loading dialog in a static field. showLoading first closes any dialog that is
 * open, then creates, labels and shows a new one for the given context.
 */
package com.taltedex.international.common.ui;

import android.content.Context;

import com.taltedex.international.R;

/**
 * 全局唯一的加载框: 再次显示时先关闭上一个。
 */
public class LoadingHelper {

    private static LoadingDialog loadingDialog;

    public static void showLoading(Context context) {
        stopLoading();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage(R.string.loading);
        loadingDialog.show();
    }

    public static void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
