/*
 * Declares the shop server's Retrofit endpoints, each an RxJava Observable of a bean parsed by
 * Gson; the three GET calls send their map as URL query parameters and login posts its map as a
 * form body.
 */
package com.m1656708102.fmx.api;

import com.m1656708102.fmx.modelbean.DetailsBean;
import com.m1656708102.fmx.modelbean.HotBean;
import com.m1656708102.fmx.modelbean.UserBean;
import com.m1656708102.fmx.tools.HomeBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("home")
    Observable<HomeBean> getWangYiNews(@QueryMap Map<String, String> map);

    @GET("goods")
    Observable<HotBean> getGoods(@QueryMap Map<String, String> map);

    @GET("details")
    Observable<DetailsBean> getDetails(@QueryMap Map<String, String> map);

    /**
     * Retrofit requires this annotation on any method that takes FieldMap parameters.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<UserBean> login(@FieldMap Map<String, String> map);
}
