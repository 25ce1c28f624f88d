/*
 * Works out how this app was installed by asking the package manager which package installed it
 * and checking that name against a fixed list of app store installer packages.
 */
package com.dalvevan.one.clean.fast.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.dalvevan.one.clean.fast.daemon.InstallSource;

import java.util.Arrays;
import java.util.List;

public class AppUtils {
    /**
     * Installer packages of the app stores.
     */
    private static final List<String> STORE_INSTALLERS = Arrays.asList("com.android.vending",
            "com.amazon.venezia", "com.huawei.appmarket", "com.sec.android.app.samsungapps", "com.xiaomi.market");

    /**
     * Organic when the package manager records an app store as this app's installer.
     */
    public static InstallSource getInstallSource() {
        Context context = SecurityApplication.getInstance();
        String installer = null;
        try {
            // getInstallerPackageName is deprecated from Android 11 (R) onward, where
            // getInstallSourceInfo replaces it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null installer, from a failed lookup or an install with no recorded installer, matches
        // no entry and gives Other.
        return STORE_INSTALLERS.contains(installer) ? InstallSource.Organic : InstallSource.Other;
    }
}
