/*
 * Declares a Retrofit endpoint that posts a map as the request body to the authentication path and
 * returns the parsed login response.
 */
package com.taltedex.international.utils.retrofit;

import com.taltedex.international.bean.LoginBasicResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIService {

    @POST("authentication")
    Call<LoginBasicResponse> userAuthentication(@Body Map body);

}
