// Stands in for com.recyclerviewpager.SpacesItemDecoration: equal spacing around each page.
package com.recyclerviewpager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight, topBottom;

    public SpacesItemDecoration(int marginLeftRight, int marginTopBottom) {
        leftRight = marginLeftRight;
        topBottom = marginTopBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(leftRight, topBottom, leftRight, topBottom);
    }
}
