// Stand-in for com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration: draws a divider (colour, paint or
// drawable, with a size and end margins) after every row but the last, on the side that faces the next row.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final Drawable drawable;
    private final boolean line, horizontal;
    private final int size, start, end;

    FlexibleDividerDecoration(Builder<?> b, boolean horizontal) {
        this.horizontal = horizontal;
        line = b.paint != null;
        paint = line ? b.paint : new Paint();
        if (!line) paint.setColor(b.color);
        drawable = b.drawable;
        size = b.size >= 0 ? b.size : line ? Math.max(1, (int) b.paint.getStrokeWidth())
                : drawable != null ? Math.max(0, horizontal ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth()) : 2;
        start = b.start;
        end = b.end;
    }

    private static boolean hasDivider(View v, RecyclerView p, RecyclerView.State s) {
        int pos = p.getChildAdapterPosition(v);
        return pos >= 0 && pos < s.getItemCount() - 1;
    }

    /** True where the rows run right to left or upwards (a right-to-left horizontal list, a reversed layout). */
    private static boolean backwards(RecyclerView p) {
        if (!(p.getLayoutManager() instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) return false;
        PointF next = ((RecyclerView.SmoothScroller.ScrollVectorProvider) p.getLayoutManager()).computeScrollVectorForPosition(Integer.MAX_VALUE);
        return next != null && (next.x < 0 || next.y < 0);
    }

    @Override
    public void getItemOffsets(Rect out, View v, RecyclerView p, RecyclerView.State s) {
        int before = backwards(p) ? size : 0, after = size - before;
        if (!hasDivider(v, p, s)) out.set(0, 0, 0, 0);
        else if (horizontal) out.set(0, before, 0, after);
        else out.set(before, 0, after, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView p, RecyclerView.State s) {
        boolean back = backwards(p);
        for (int i = 0; i < p.getChildCount(); i++) {
            View v = p.getChildAt(i);
            if (!hasDivider(v, p, s)) continue;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            int tx = (int) v.getTranslationX(), ty = (int) v.getTranslationY();
            int x = (back ? v.getLeft() - lp.leftMargin - size : v.getRight() + lp.rightMargin) + tx;
            int y = (back ? v.getTop() - lp.topMargin - size : v.getBottom() + lp.bottomMargin) + ty;
            Rect r = horizontal
                    ? new Rect(v.getLeft() + start + tx, y, v.getRight() - end + tx, y + size)
                    : new Rect(x, v.getTop() + start + ty, x + size, v.getBottom() - end + ty);
            // Here a drawable wins over a paint, and a paint over a colour; in the library a paint
            // comes first, then a colour, then a drawable.
            if (drawable != null) {
                drawable.setBounds(r);
                drawable.draw(c);
            } else if (line) {
                if (horizontal) c.drawLine(r.left, r.exactCenterY(), r.right, r.exactCenterY(), paint);
                else c.drawLine(r.exactCenterX(), r.top, r.exactCenterX(), r.bottom, paint);
            } else c.drawRect(r, paint);
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        private Paint paint;
        private Drawable drawable;
        private int color = 0xFFBDBDBD, size = -1, start, end;

        /**
         * The context is ignored here; the library reads the theme's android:listDivider drawable
         * from it and draws that when no paint, colour or drawable is given, while this stub draws
         * a rectangle in the colour field's default.
         */
        Builder(Context context) {
        }

        public T paint(Paint p) {
            paint = p;
            return (T) this;
        }

        public T color(int c) {
            color = c;
            return (T) this;
        }

        public T drawable(Drawable d) {
            drawable = d;
            return (T) this;
        }

        public T size(int s) {
            size = s;
            return (T) this;
        }

        /** Margins at the two ends of each divider: left/right for a horizontal one, top/bottom for a vertical one. */
        public T margin(int startMargin, int endMargin) {
            start = startMargin;
            end = endMargin;
            return (T) this;
        }
    }
}
