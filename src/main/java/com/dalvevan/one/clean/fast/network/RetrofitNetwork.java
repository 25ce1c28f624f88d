/*
 * Enum singleton that builds one Retrofit client when INSTANCE is first touched, with 10-second
 * read, connect and write timeouts, Gson conversion and a base URL read from string resources
 * through the application instance. getRequest then creates the LaunRequest proxy on demand from
 * that client and caches it in a static field.
 */
package com.dalvevan.one.clean.fast.network;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.max.booster.cleaner.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public enum RetrofitNetwork {
    INSTANCE;

    private static Retrofit retrofit;
    private static volatile LaunRequest request=null;

    /**
     * Runs once when the enum initialises, so SecurityApplication.getInstance() must already
     * return the running app when INSTANCE is first used.
     */
    RetrofitNetwork() {
        this.init();
    }

    private void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        // The base URL comes from a string resource rather than code, so builds can differ in it
        // without code changes.
        String baseUrl = SecurityApplication.getInstance().getString(R.string.base_url);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    public LaunRequest getRequest() {
        // Creates the proxy from the retrofit built in init on first use and reuses the cached one
        // afterwards.
        if(request==null){
            synchronized (LaunRequest.class){
                request=retrofit.create(LaunRequest.class);
            }
        }
        return request;
    }
}
