package com.dalvevan.one.clean.fast.network;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.max.booster.cleaner.R;

import e.d0;

import g.m;
import g.p.a.a_2;

import java.util.concurrent.TimeUnit;

/**
 * Enum singleton; init runs when INSTANCE is first used, and SecurityApplication must exist by
 * then.
 */
public enum RetrofitNetwork {
    INSTANCE;

    private static m retrofit;
    private static volatile LaunRequest request=null;

    RetrofitNetwork() {
        this.init();
    }

    private void init() {
        // Three 10-second limits; the base URL comes from the base_url string resource.
        d0.b_2 builder = new d0.b_2().g(10, TimeUnit.SECONDS)
                .d(10, TimeUnit.SECONDS)
                .h(10, TimeUnit.SECONDS);
        d0 client = builder.b();
        String baseUrl = SecurityApplication.getInstance().getString(R.string.base_url);
        m.b_2 retrofitBuilder = new m.b_2();
        retrofitBuilder.f(client);
        retrofitBuilder.b(baseUrl);
        retrofitBuilder.a(a_2.d());
        retrofit = retrofitBuilder.d();
    }

    public LaunRequest getRequest() {
        if(request==null){
            synchronized (LaunRequest.class){
                request=retrofit.d(LaunRequest.class);
            }
        }
        return request;
    }
}
