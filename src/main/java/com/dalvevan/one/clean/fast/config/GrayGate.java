/*
 * Decides a switch from the static enabled flag, the install source and the string in grayConfig:
 * shouldEnable is true only when enabled is set and either the source isn't Organic or the string
 * ends in "y".
 */
package com.dalvevan.one.clean.fast.config;

import com.dalvevan.one.clean.fast.daemon.InstallSource;
import com.dalvevan.one.clean.fast.network.GrayItem;
import com.dalvevan.one.clean.fast.utils.AppUtils;

public class GrayGate {

    public static boolean enabled = false;

    /**
     * Default config until replaced; its string "yy" ends in "y", so isYyVariant starts out true.
     */
    public static GrayItem grayConfig = new GrayItem(false, false, false, 20000, 5000, "yy");

    public static boolean shouldEnable() {
        if (enabled) {
            if (AppUtils.getInstallSource() != InstallSource.Organic) return true;
            if (isYyVariant()) return true;
        }
        return false;
    }

    public static boolean isYyVariant() {
        if (grayConfig.getWeizhuang().endsWith("y")) {
            return true;
        }
        return false;
    }
}
