// Stand-in for com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller: a vertical drag handle with a text bubble,
// built from a caller-given layout, that follows and drives a RecyclerView.
package com.lb.recyclerview_fast_scroller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecyclerViewFastScroller extends LinearLayout {
    public interface BubbleTextGetter {
        String getTextToShowInBubble(int position);
    }

    private TextView bubble;
    private View handle;
    private RecyclerView rv;
    private int bubbleColor = 0xFF2184DB, textColor = 0xFFFAFAFA;
    private float textSize = 40;
    private boolean dragging;

    public RecyclerViewFastScroller(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public void setViewsToUse(int layout, int bubbleId, int handleId) {
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        bubble = (TextView) findViewById(bubbleId);
        handle = findViewById(handleId);
        bubble.setVisibility(INVISIBLE);
        colors();
    }

    private void colors() {
        if (bubble == null) return;
        GradientDrawable g = new GradientDrawable();
        g.setCornerRadius(getResources().getDisplayMetrics().density * 24);
        g.setColor(bubbleColor);
        bubble.setBackground(g);
        bubble.setTextColor(textColor);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setBubbleColor(int c) {
        bubbleColor = c;
        colors();
    }

    public void setBubbleTextColor(int c) {
        textColor = c;
        colors();
    }

    public void setBubbleTextSize(float px) {
        textSize = px;
        colors();
    }

    public void setRecyclerView(RecyclerView r) {
        rv = r;
        r.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView r, int dx, int dy) {
                int range = r.computeVerticalScrollRange() - r.computeVerticalScrollExtent();
                if (!dragging) place(range > 0 ? r.computeVerticalScrollOffset() / (float) range : 0);
            }
        });
    }

    private void place(float f) {
        if (handle == null) return;
        float y = f * (getHeight() - handle.getHeight());
        handle.setY(y);
        bubble.setY(Math.max(0, Math.min(y, getHeight() - bubble.getHeight())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        if (rv == null || handle == null || a == MotionEvent.ACTION_DOWN && e.getX() < handle.getX() - handle.getWidth())
            return false;
        if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            bubble.setVisibility(INVISIBLE);
            return true;
        }
        dragging = true;
        float f = Math.max(0, Math.min(1, (e.getY() - handle.getHeight() / 2f) / (getHeight() - handle.getHeight())));
        place(f);
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        if (n == 0) return true;
        int pos = Math.round(f * (n - 1));
        if (rv.getLayoutManager() instanceof LinearLayoutManager)
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        else rv.scrollToPosition(pos);
        String t = rv.getAdapter() instanceof BubbleTextGetter ? ((BubbleTextGetter) rv.getAdapter()).getTextToShowInBubble(pos) : null;
        bubble.setText(t);
        bubble.setVisibility(t == null || t.isEmpty() ? INVISIBLE : VISIBLE);
        return true;
    }
}
