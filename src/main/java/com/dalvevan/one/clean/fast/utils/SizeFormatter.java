package com.dalvevan.one.clean.fast.utils;

import java.util.Locale;

public class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * A byte count in the largest unit that keeps it at 1 or more (1024 to the next), e.g.
     * formatSize(12940000, 2) is "12.34 MB".
     */
    public static String formatSize(long size, int decimals) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + decimals + "f %s", value, UNITS[unit]);
    }
}
