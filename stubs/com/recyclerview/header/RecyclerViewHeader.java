// Stand-in for com.recyclerview.header.RecyclerViewHeader: a header laid over a RecyclerView that makes room
// before the first row and scrolls away with it.
package com.recyclerview.header;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView rv;
    private boolean vertical = true;

    public RecyclerViewHeader(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void attachTo(RecyclerView r) {
        rv = r;
        vertical = r.getLayoutManager() == null || r.getLayoutManager().canScrollVertically();
        if (!vertical) getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        r.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View v, RecyclerView p, RecyclerView.State s) {
                RecyclerView.LayoutManager lm = p.getLayoutManager();
                int pos = p.getChildAdapterPosition(v), span = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
                if (getVisibility() == VISIBLE && pos >= 0 && pos < span) {
                    if (vertical) out.top = getHeight();
                    else out.left = getWidth();
                }
            }
        });
        r.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView r, int dx, int dy) {
                follow();
            }
        });
    }

    /** Keeps the header just before the first row, or out of sight when that row is scrolled off. */
    private void follow() {
        View first = rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
        boolean shown = first != null && rv.getChildAdapterPosition(first) == 0;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (vertical) setTranslationY(shown ? lm.getDecoratedTop(first) : -getHeight());
        else setTranslationX(shown ? lm.getDecoratedLeft(first) : -getWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && rv != null) post(() -> {
            rv.invalidateItemDecorations();
            follow();
        });
    }
}
