package com.thoughtbot.expandablerecyclerview;

import android.graphics.drawable.BitmapDrawable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/** A group: its title, its Artist children and the icon shown beside the title. */
public class Genre extends ExpandableGroup<Artist> {
    private final BitmapDrawable icon;

    public Genre(String title, List<Artist> items, BitmapDrawable icon) {
        super(title, items);
        this.icon = icon;
    }

    public BitmapDrawable getIcon() {
        return icon;
    }
}
