/*
 * Keeps the process-wide Application instance for static lookups and starts event tracking. It
 * then requests the switch config for this package and version, and stores any reply in GrayGate's
 * static fields.
 */
package com.dalvevan.one.clean.fast;

import android.app.Application;
import android.content.pm.PackageManager;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.config.GrayGate;
import com.dalvevan.one.clean.fast.network.CommonCallback;
import com.dalvevan.one.clean.fast.network.GrayItem;
import com.dalvevan.one.clean.fast.network.RetrofitNetwork;

public class SecurityApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the Application has been created.
     */
    private static SecurityApplication instance;

    public static SecurityApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that later getInstance calls in this process find the instance.
        instance = this;
        EventTracker.getInstance().init(this);
        fetchSwitchConfig();
    }

    /**
     * A fetched config replaces GrayGate's default and enables it; a failure keeps the defaults.
     */
    private void fetchSwitchConfig() {
        String versionCode = "";
        try {
            // The long version code as decimal text; if the lookup fails, versionCode stays empty
            // and the request is still sent.
            versionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The reply arrives through the callback after onCreate has returned, so GrayGate keeps
        // its defaults until onResponse runs.
        RetrofitNetwork.INSTANCE.getRequest().getSwitchConfig(getPackageName(), versionCode).enqueue(new CommonCallback<GrayItem>() {
            @Override
            public void onFailure(Throwable t, boolean fromNetwork) {
            }

            @Override
            public void onResponse(GrayItem grayItem) {
                GrayGate.grayConfig = grayItem;
                GrayGate.enabled = true;
            }
        });
    }
}
