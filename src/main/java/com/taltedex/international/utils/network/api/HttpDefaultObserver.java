/*
 * Unwraps an HttpResponse. Any retCode other than "failed" counts as success and passes the data
 * to onSuccess. "failed" goes to onFailure with the server's code and message.
 */
package com.taltedex.international.utils.network.api;

import android.content.Context;

import com.taltedex.international.utils.LogUtil;

/**
 * Default processing of responding
 */
public abstract class HttpDefaultObserver<T> extends AbstractDataObserver<HttpResponse<T>> {


    public HttpDefaultObserver(Context context, boolean showProgress) {
        super(context, showProgress);
    }

    @Override
    public void onNext(HttpResponse<T> responseData) {
        LogUtil.d("-------------!!!-----------" + responseData.toString());
        // A reply with retCode "warn" still reaches onSuccess, even though HttpResponse.isSuccess
        // would return false for it.
        if (!responseData.getRetCode().equals(HttpResponse.RESPONSE_CODE_FAILED)) {
            // The operation is successful
            onSuccess(responseData.getData());
        } else {
            onFailure(responseData.getRetCode(), responseData.getMsg());
        }
    }

    public abstract void onSuccess(T responseData);
}
