/*
 * Builds one shared OkHttpClient when INSTANCE is first touched and hands it out through
 * getOkHttpClient. The client logs each exchange through LogUtil, runs a UserAgentInterceptor
 * built from HttpHelper's string, retries failed connections and uses 60-second read and connect
 * timeouts. RetrofitClient takes this client, so every call made through that Retrofit shares
 * these settings.
 */
package com.taltedex.international.utils.retrofit.http;

import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.retrofit.http.interceptor.UserAgentInterceptor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public enum OKHttpFactory {

    /**
     * The enum constant is built once during class initialization, which the JVM runs on a single
     * thread.
     */
    INSTANCE;

    private static final int TIMEOUT_READ = 60;
    private static final int TIMEOUT_CONNECTION = 60;
    private final OkHttpClient okHttpClient;

    OKHttpFactory() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        try {
                            // Log lines are URL-decoded as UTF-8 so escaped text is readable. A
                            // malformed percent escape makes decode throw
                            // IllegalArgumentException, and the catch then logs the raw line
                            // instead.
                            LogUtil.e("OKHttp-----" + URLDecoder.decode(message, "utf-8"));
                        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                            e.printStackTrace();
                            LogUtil.e("OKHttp-----" + message);
                        }
                    }
                });
        // BODY level logs headers and full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        UserAgentInterceptor commonParamsInterceptor = new UserAgentInterceptor(HttpHelper.getUserAgent());
        // Application interceptors run in the order they are added, so logging sees each request
        // before the second interceptor handles it.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(commonParamsInterceptor);
        /*
         * 当第一次连接失败以后，尝试着在连接一次。
         */
        builder.retryOnConnectionFailure(true);
        /*
         * 设置读取超时的时间
         */
        builder.readTimeout(TIMEOUT_READ, TimeUnit.SECONDS);
        /*
         * 设置连接超时的时间
         */
        builder.connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        // The built client is kept final and reused, so all callers share one connection pool.
        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
