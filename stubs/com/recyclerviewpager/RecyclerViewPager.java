// Stands in for com.recyclerviewpager.RecyclerViewPager: hands on to the served lsjwzh RecyclerViewPager 1.0.8, and
// reports every settled page change (after a drag, a smooth scroll or a jump) as (old page, new page).
package com.recyclerviewpager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager {
    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private int page = -1;

    public RecyclerViewPager(Context context) {
        super(context);
    }

    /** Kept here: the served pager reports only the end of a drag, with the drag's start as the old page. */
    @Override
    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        settled();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        settled();
    }

    private void settled() {
        if (getScrollState() != SCROLL_STATE_IDLE || getChildCount() == 0 || getLayoutManager().isSmoothScrolling()) return;
        int old = page, now = getCurrentPosition();
        if (now < 0 || now == old) return;
        page = now;
        if (old >= 0) for (OnPageChangedListener listener : listeners) listener.OnPageChanged(old, now);
    }
}
