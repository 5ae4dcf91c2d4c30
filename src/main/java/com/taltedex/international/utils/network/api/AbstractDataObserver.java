/*
 * Base RxJava observer that shows a loading indicator from construction until onError or
 * onComplete, and maps every error to a code and message passed to onFailure. HTTP errors have
 * their error body parsed as an HttpResponse. Timeouts, ApiException and a disconnected network
 * get their own codes. By default onFailure shows the message as a toast, except for the timeout
 * and offline codes, which are only logged. Subclasses supply onNext.
 */
package com.taltedex.international.utils.network.api;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.taltedex.international.common.ui.LoadingHelper;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.NetUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.HttpException;

/**
 * In order to deal with the error callback information
 */
public abstract class AbstractDataObserver<T> implements Observer<T> {
    private static Gson gson = new Gson();

    private final boolean showProgress;
    private Context context;
    /**
     * Instance state that onError overwrites. If an unknown exception arrives while the network is
     * connected, neither field is set, so the first such error reports a null code with the
     * default message and is shown as a toast.
     */
    private String code, defaultMessage = "未知的错误！";

    public AbstractDataObserver(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;

        // The indicator starts when the observer is constructed, not when it is subscribed.
        if (showProgress) {
            LoadingHelper.showLoading(context);
        }
    }

    /**
     * Subclasses may override this to handle failures themselves.
     */
    public void onFailure(String reCode, String msg) {
        disposeErrorCode(reCode, msg);
    }

    private void disposeErrorCode(String reCode, String msg) {
        // 101 (timeout) and -1 (no network) are only logged; every other code, null included,
        // shows a toast.
        if ("101".equals(reCode) || "-1".equals(reCode)) {
            LogUtil.v("网络环境差");
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {

        // Rx does not call onComplete after onError, so the indicator must also be stopped here.
        if (showProgress) {
            LoadingHelper.stopLoading();
        }

        if (e instanceof HttpException) { // HTTP error
            HttpException error = (HttpException) e;
            code = "100";
            defaultMessage = error.getMessage();
            // getErrorMsg sets both code and message on every path, so the values assigned just
            // above are always replaced.
            getErrorMsg(error);
        } else if (e instanceof SocketTimeoutException) {
            code = "101";
            defaultMessage = "服务器响应超时";
        } else if (e instanceof ApiException) { // service error
            ApiException error = (ApiException) e;
            code = error.getCode();
            defaultMessage = error.getMessage();
        } else {
            if (!NetUtil.getInstance().isNetworkConnected(context)) {
                code = "-1";
                defaultMessage = "网络出错";
            }
        }
        onFailure(code, defaultMessage);
    }

    private void getErrorMsg(HttpException error) {
        try { // Get the content
            // A missing response or error body, or unparsable JSON, ends in the catch and yields
            // the "failed" code.
            String bodyString = error.response().errorBody().string();

            // Java escape sequences in the body are turned back into characters before Gson parses
            // it.
            bodyString = StringEscapeUtils.unescapeJava(bodyString);
            LogUtil.d("getErrorMsg json:" + bodyString);

            HttpResponse errorResponse = gson.fromJson(bodyString, HttpResponse.class);
            if (errorResponse != null) {
                code = errorResponse.getRetCode();
                defaultMessage = errorResponse.getMsg();
            } else {
                code = HttpResponse.RESPONSE_CODE_FAILED;
                defaultMessage = "ErrorResponse is null";
            }
        } catch (Exception e1) {
            code = HttpResponse.RESPONSE_CODE_FAILED;
            defaultMessage = "http请求错误Json 信息异常";
        }
    }

    /**
     * Final, so subclasses cannot skip stopping the indicator.
     */
    @Override
    public final void onComplete() {
        if (showProgress) {
            LoadingHelper.stopLoading();
        }
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }
}
