/*
 * Holds one ApiService for the whole app, built eagerly when the class loads; presenters reach it
 * through getInstance().getOkHttpUrlService().
 */
package com.m1656708102.fmx.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    /** The shop server: its stand-in on this machine (README). */
    public static final String BASE_URL = "http://localhost:8089/";
    private static final HttpManager INSTANCE = new HttpManager();
    /**
     * ApiService paths are relative and resolve against BASE_URL, which Retrofit requires to end
     * in a slash; Gson turns bodies into beans and the RxJava2 adapter makes each call an
     * Observable.
     */
    private final ApiService service = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService.class);

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public ApiService getOkHttpUrlService() {
        return service;
    }
}
