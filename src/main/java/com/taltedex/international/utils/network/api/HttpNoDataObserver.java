/*
 * Handles replies without data. Only retCode "ok" counts as success. Any other value reports
 * failure with code "0", which the default handling shows as a toast carrying the server message.
 */
package com.taltedex.international.utils.network.api;

import android.content.Context;

/**
 * Default processing of responding
 */
public abstract class HttpNoDataObserver extends AbstractDataObserver<HttpNoDataResponse> {


    public HttpNoDataObserver(Context context, boolean showProgress) {
        super(context, showProgress);
    }

    @Override
    public void onNext(HttpNoDataResponse responseData) {
        if (responseData.getRetCode().equals(HttpResponse.RESPONSE_CODE_OK)) {
            // The operation is successful
            onSuccess();
        } else {
            onFailure("0", responseData.getMsg());
        }
    }

    public abstract void onSuccess();
}
