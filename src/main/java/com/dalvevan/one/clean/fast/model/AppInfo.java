/*
 * Mutable record of an app's name, package name, size, icon and selection flag.
 */
package com.dalvevan.one.clean.fast.model;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public String name;
    public long size;
    public String packageName;
    public Drawable icon;
    public boolean selected;
}
