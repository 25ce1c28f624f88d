package com.dalvevan.one.clean.fast.network;

import android.util.Log;

import g.b_2;
import g.d_2;
import g.l;

import java.io.IOException;

/**
 * Merges both callbacks into one failure path and one success path that gets a non-null body.
 */
public abstract class CommonCallback<T> implements d_2<T> {
    private static final String TAG = "CommonCallback";

    @Override
    public void onFailure(b_2<T> call, Throwable t) {
        Log.d(TAG, "Throwable "+t);
        this.onFailure(t, true);
    }

    @Override
    public void onResponse(b_2<T> call, l<T> response) {
        // response.c() false or response.a() null becomes an IOException with fromNetwork false.
        if (!response.c()) {
            Log.d(TAG, response.toString());
            this.onFailure(new IOException(response.toString()),false);
        } else {
            if (response.a() == null) {
                Log.d(TAG, response.toString());
                this.onFailure(new IOException(response.toString()),false);
            } else {
                this.onResponse(response.a());
            }
        }
    }

    public abstract void onFailure(Throwable t, boolean fromNetwork);

    public abstract void onResponse(T t);
}
