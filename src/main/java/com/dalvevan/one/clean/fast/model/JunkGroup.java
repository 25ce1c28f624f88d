/*
 * Tree node of named groups carrying size, path, count and view flags, written both as Java
 * Serializable and as an Android Parcel. Children are nested JunkGroups, written and rebuilt
 * recursively through CREATOR. The icon Drawable is not written to the Parcel, so it is null on
 * any group rebuilt from one.
 */
package com.dalvevan.one.clean.fast.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class JunkGroup implements Serializable, Parcelable {

    public String name;
    public long totalSize;
    public String path;
    public Drawable icon;
    public int count;
    public boolean checked;
    public boolean expanded;
    /**
     * New groups start selected, but the Parcel constructor replaces this with the written value.
     */
    public boolean selected = true;
    public List<JunkGroup> children;

    public JunkGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in the Parcel constructor exactly; each
        // boolean takes one byte, 1 or 0.
        dest.writeString(this.name);
        dest.writeLong(this.totalSize);
        dest.writeString(this.path);
        dest.writeInt(this.count);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // Each child is written through its own writeToParcel, so nesting of any depth is written
        // recursively.
        dest.writeTypedList(this.children);
    }

    protected JunkGroup(Parcel in) {
        this.name = in.readString();
        this.totalSize = in.readLong();
        this.path = in.readString();
        this.count = in.readInt();
        this.checked = in.readByte() != 0;
        this.expanded = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.children = in.createTypedArrayList(CREATOR);
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild JunkGroup objects
     * and arrays.
     */
    public static final Parcelable.Creator<JunkGroup> CREATOR = new Parcelable.Creator<JunkGroup>() {
        @Override
        public JunkGroup createFromParcel(Parcel source) {
            return new JunkGroup(source);
        }

        @Override
        public JunkGroup[] newArray(int size) {
            return new JunkGroup[size];
        }
    };
}
