/*
 * Hands Retrofit the stock Gson converter built on the caller's Gson, so that instance's settings
 * govern all conversion.
 */
package com.taltedex.international.utils.network.api.converter;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求体与响应体都用给定的 Gson 转换
 */
public final class JsonConverterFactory {

    public static Converter.Factory create(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
