// Stand-in for the Tenjin ad-attribution SDK, which no package registry serves: only the members
// that SplashActivity calls, and it reports nothing to anyone.
package com.tenjin.android;

import android.content.Context;

public class TenjinSDK {
    private static TenjinSDK instance;

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void optInParams(String[] params) {
    }

    /**
     * The real SDK sends the install and the session to its server here.
     */
    public void connect() {
    }
}
