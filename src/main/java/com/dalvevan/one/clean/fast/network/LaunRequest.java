/*
 * Retrofit interface with two calls: a GET relative to the client's base URL that decodes into
 * GrayItem, and a POST of a map of string lists whose raw ResponseBody is returned undecoded.
 */
package com.dalvevan.one.clean.fast.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.Map;

public interface LaunRequest {

    @GET("v3/qingli/tt")
    Call<GrayItem> getSwitchConfig(@Query("pn") String pn, @Query("versionCode") String versionCode);

    /**
     * An absolute URL in the annotation overrides the base URL set in RetrofitNetwork.
     */
    @POST("http://logs.example:8081/v1/log/action")
    Call<ResponseBody> pushLogs(@Body Map<String, ArrayList<String>> body);
}
