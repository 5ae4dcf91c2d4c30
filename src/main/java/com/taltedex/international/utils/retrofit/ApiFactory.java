/*
 * Lazily creates one APIService from the shared Retrofit instance; synchronization keeps two
 * concurrent first calls from creating two services.
 */
package com.taltedex.international.utils.retrofit;

import com.taltedex.international.utils.retrofit.http.RetrofitClient;

public class ApiFactory {

    private static APIService apiService;

    public static synchronized APIService apiService() {
        if (apiService == null) {
            apiService = RetrofitClient.INSTANCE.getRetrofit().create(APIService.class);
        }
        return apiService;
    }
}
