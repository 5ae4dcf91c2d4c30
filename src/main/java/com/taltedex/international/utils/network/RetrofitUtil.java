package com.taltedex.international.utils.network;

import com.taltedex.international.common.UrlConstant;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the shared Retrofit instance.
 */
public class RetrofitUtil {


    /**
     * The instance is created eagerly at class initialization, which the JVM runs once, so there
     * is exactly one.
     */
    private static final RetrofitUtil instance = new RetrofitUtil();

    private Retrofit mRetrofit;

    /**
     * Get the single instance
     *
     * @return RetrofitUtil
     */
    public static RetrofitUtil getInstance() {
        return instance;
    }

    /**
     * init Retrofit
     */
    private RetrofitUtil() {
        initHttpBase();
    }

    /**
     * Builds the Retrofit instance on a default {@link OkHttpClient}.
     */
    private void initHttpBase() {
        OkHttpClient okHttpClient = new OkHttpClient();

        // The base URL must end in "/" so that relative paths resolve under it. Call callbacks run
        // on a single background thread, not the main thread.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(UrlConstant.HTTP_PRO)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .client(okHttpClient)
                .build();
    }

    /**
     * Get the Retrofit Instance.
     *
     * @return Retrofit instance
     */
    public static Retrofit getRetrofit() {
        return instance.mRetrofit;
    }

    /**
     * Each call returns a new builder, so changes to it do not affect the shared client. Both
     * timeouts are 60 seconds.
     */
    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS);
    }

}
