/*
 * compareTo compares the other size against this one, so sorting puts larger items first: size 500
 * comes before 200.
 */
package com.dalvevan.one.clean.fast.model;

import android.graphics.drawable.Drawable;

public class JunkItem implements Comparable<JunkItem> {
    public Drawable icon;
    public long size;
    @Override
    public int compareTo(JunkItem o) {
        return Long.compare(o.size, size);
    }
}
