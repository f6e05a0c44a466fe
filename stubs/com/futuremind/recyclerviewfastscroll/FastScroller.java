// Stand-in for com.futuremind.recyclerviewfastscroll.FastScroller: a draggable handle with a section bubble that
// follows and drives a RecyclerView, vertical or horizontal.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FastScroller extends FrameLayout {
    private final TextView bubble;
    private final View handle;
    private final GradientDrawable bubbleBg = new GradientDrawable(), handleBg = new GradientDrawable();
    private final int thick, len;
    private RecyclerView rv;
    private boolean vertical = true, dragging;

    /**
     * The AttributeSet goes only to FrameLayout in this stub, so the library's XML attributes for
     * handle colour, bubble colour and bubble text appearance are ignored; only the setters below
     * change them.
     */
    public FastScroller(Context c, AttributeSet a) {
        super(c, a);
        float d = getResources().getDisplayMetrics().density;
        thick = (int) (6 * d);
        len = (int) (48 * d);
        bubble = new TextView(c);
        bubble.setGravity(Gravity.CENTER);
        bubble.setVisibility(INVISIBLE);
        bubble.setBackground(bubbleBg);
        bubbleBg.setCornerRadius(len / 2f);
        handle = new View(c);
        handle.setBackground(handleBg);
        handleBg.setCornerRadius(thick / 2f);
        addView(bubble);
        addView(handle);
        setOrientation(true);
    }

    public void setOrientation(boolean vertical) {
        this.vertical = vertical;
        LayoutParams h = vertical ? new LayoutParams(thick, len, Gravity.END | Gravity.TOP) : new LayoutParams(len, thick, Gravity.BOTTOM | Gravity.START);
        LayoutParams b = new LayoutParams(len, len, h.gravity);
        if (vertical) b.rightMargin = thick;
        else b.bottomMargin = thick;
        handle.setLayoutParams(h);
        bubble.setLayoutParams(b);
        if (!vertical) {
            getLayoutParams().width = LayoutParams.MATCH_PARENT;
            getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    public void setRecyclerView(RecyclerView r) {
        rv = r;
        r.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView r, int dx, int dy) {
                if (dragging) return;
                int range = vertical ? r.computeVerticalScrollRange() - r.computeVerticalScrollExtent() : r.computeHorizontalScrollRange() - r.computeHorizontalScrollExtent();
                int off = vertical ? r.computeVerticalScrollOffset() : r.computeHorizontalScrollOffset();
                place(range > 0 ? off / (float) range : 0);
            }
        });
    }

    private void place(float f) {
        float t = f * ((vertical ? getHeight() : getWidth()) - len);
        for (View v : new View[]{handle, bubble}) {
            if (vertical) v.setTranslationY(t);
            else v.setTranslationX(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        if (rv == null || a == MotionEvent.ACTION_DOWN && (vertical ? e.getX() < getWidth() - 2 * thick - getPaddingRight() : e.getY() < getHeight() - 2 * thick))
            return false;
        if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            bubble.setVisibility(INVISIBLE);
            return true;
        }
        dragging = true;
        float f = Math.max(0, Math.min(1, ((vertical ? e.getY() : e.getX()) - len / 2f) / ((vertical ? getHeight() : getWidth()) - len)));
        place(f);
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        if (n == 0) return true;
        int pos = Math.round(f * (n - 1));
        if (rv.getLayoutManager() instanceof LinearLayoutManager)
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        else rv.scrollToPosition(pos);
        String title = rv.getAdapter() instanceof SectionTitleProvider ? ((SectionTitleProvider) rv.getAdapter()).getSectionTitle(pos) : null;
        bubble.setText(title);
        bubble.setVisibility(title == null || title.isEmpty() ? INVISIBLE : VISIBLE);
        return true;
    }

    public void setBubbleColor(int color) {
        bubbleBg.setColor(color);
    }

    public void setHandleColor(int color) {
        handleBg.setColor(color);
    }

    public void setBubbleTextColor(int color) {
        bubble.setTextColor(color);
    }

    public void setBubbleTextSize(float px) {
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void SetVisible(boolean b) {
        setVisibility(b ? VISIBLE : GONE);
    }
}
