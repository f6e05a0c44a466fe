/*
 * Holds an immutable name and flag and writes both into a Parcel, name first.
 */
package com.thoughtbot.expandablerecyclerview;

import android.os.Parcel;
import android.os.Parcelable;

/** One child row of a group: its name and a favourite flag. */
public class Artist implements Parcelable {
    private final String name;
    private final boolean isFavorite;

    public Artist(String name, boolean isFavorite) {
        this.name = name;
        this.isFavorite = isFavorite;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The flag takes one byte, 1 for true and 0 for false, after the string.
        dest.writeByte((byte) (isFavorite ? 1 : 0));
    }
}
