package com.dalvevan.one.clean.fast.daemon;

/**
 * How this app was installed: Organic through an app store, Other for anything else.
 */
public enum InstallSource {
    Organic,
    Other
}
