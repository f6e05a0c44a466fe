// Stands in for com.recyclerviewpager.RecyclerViewPager: hands on to the served lsjwzh RecyclerViewPager 1.0.8.
package com.recyclerviewpager;

import android.content.Context;

public class RecyclerViewPager extends com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager {
    public RecyclerViewPager(Context context) {
        super(context);
    }
}
