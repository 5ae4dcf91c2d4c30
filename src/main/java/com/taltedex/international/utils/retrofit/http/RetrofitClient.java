/*
 * Builds one Retrofit instance on first use of INSTANCE from OKHttpFactory's shared client, the
 * UrlConstant.HTTP_PRO base URL and a Gson converter for JSON.
 */
package com.taltedex.international.utils.retrofit.http;

import com.taltedex.international.common.UrlConstant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public enum RetrofitClient {

    INSTANCE;

    private final Retrofit retrofit;

    RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .client(OKHttpFactory.INSTANCE.getOkHttpClient())
                .baseUrl(UrlConstant.HTTP_PRO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
