/*
 * Adapts Retrofit's Callback into two abstract hooks: onResponse(T) receives only a successful,
 * non-null body, and onFailure(Throwable, boolean) receives everything else. The flag is true for
 * failures Retrofit reports through onFailure and false for HTTP error statuses or empty bodies.
 */
package com.dalvevan.one.clean.fast.network;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public abstract class CommonCallback<T> implements Callback<T> {
    private static final String TAG = "CommonCallback";

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.d(TAG, "Throwable "+t);
        // Failures with no HTTP response reach subclasses with fromNetwork set to true.
        this.onFailure(t, true);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful() false or a null body() becomes an IOException with fromNetwork false.
        if (!response.isSuccessful()) {
            Log.d(TAG, response.toString());
            this.onFailure(new IOException(response.toString()),false);
        } else {
            if (response.body() == null) {
                Log.d(TAG, response.toString());
                this.onFailure(new IOException(response.toString()),false);
            } else {
                // Subclasses receive only the decoded body; status and headers are not passed on.
                this.onResponse(response.body());
            }
        }
    }

    public abstract void onFailure(Throwable t, boolean fromNetwork);

    public abstract void onResponse(T t);
}
