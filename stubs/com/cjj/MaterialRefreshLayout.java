// Stand-in for com.cjj.MaterialRefreshLayout: a pull-to-refresh FrameLayout around one scrolling child, with a wave
// header, a load-more footer and a progress (or sun) spinner coloured from the array material_colors (com.cjj.R).
package com.cjj;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
    private MaterialRefreshListener listener;
    private View child;
    private final float dp = getResources().getDisplayMetrics().density;
    private float waveHeight = 140 * dp, headHeight = 70 * dp, downY;
    private int pull; // 1 while the header is pulled down, -1 while the footer is pulled up
    private boolean overlay, loadMore, refreshing, loadingMore;
    private final int slop;
    private final Bar head, foot;
    private final Spinner headSpin, footSpin;

    /**
     * This stub passes the AttributeSet only to FrameLayout and reads none of the library's own
     * XML attributes, such as overlay, wave show, wave colour, load-more or progress colours,
     * which the library applies from the layout; here only the setters below change those
     * settings.
     */
    public MaterialRefreshLayout(Context c, AttributeSet a) {
        super(c, a);
        slop = ViewConfiguration.get(c).getScaledTouchSlop();
        int[] colors = R.array.material_colors != 0 ? getResources().getIntArray(R.array.material_colors) : new int[]{0xFF2196F3};
        headSpin = new Spinner(c, colors);
        footSpin = new Spinner(c, colors);
        head = new Bar(c, true, headSpin, Gravity.TOP);
        foot = new Bar(c, false, footSpin, Gravity.BOTTOM);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        child = getChildAt(0);
        addView(head);
        addView(foot);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (refreshing || loadingMore) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) pull = direction(e.getY() - downY);
        return pull != 0;
    }

    private int direction(float dy) {
        return dy > slop && !canChildScrollUp() ? 1 : dy < -slop && loadMore && !canChildScrollDown() ? -1 : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing || loadingMore) return super.onTouchEvent(e);
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = direction(dy);
                if (pull != 0) size(pull > 0 ? head : foot, Math.max(0, Math.min(pull * dy / 2, waveHeight)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull > 0 && head.getLayoutParams().height >= headHeight) startRefresh();
                else if (pull < 0 && foot.getLayoutParams().height >= headHeight) startLoadMore();
                else {
                    animate(head, 0);
                    animate(foot, 0);
                }
                pull = 0;
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh() {
        refreshing = true;
        animate(head, headHeight);
        headSpin.run(true);
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        loadingMore = true;
        animate(foot, headHeight);
        footSpin.run(true);
        if (listener != null) listener.onRefreshLoadMore(this);
    }

    private void animate(final View v, float to) {
        ValueAnimator a = ValueAnimator.ofFloat(v.getLayoutParams().height, to).setDuration(250);
        a.addUpdateListener(x -> size(v, (Float) x.getAnimatedValue()));
        a.start();
    }

    private void size(View v, float h) {
        v.getLayoutParams().height = (int) h;
        v.requestLayout();
        v.invalidate();
        if (child != null) child.setTranslationY(overlay ? 0 : v == head ? h : -h);
    }

    public void finishRefresh() {
        refreshing = false;
        headSpin.run(false);
        animate(head, 0);
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footSpin.run(false);
        animate(foot, 0);
    }

    public void finishRefreshing() {
        finishRefresh();
        finishRefreshLoadMore();
    }

    public void autoRefresh() {
        if (!refreshing) startRefresh();
    }

    public void autoRefreshLoadMore() {
        if (!loadingMore) startLoadMore();
    }

    public void setMaterialRefreshListener(MaterialRefreshListener l) {
        listener = l;
    }

    /** Drops the listener and ends any refresh in progress. */
    public void updateListener() {
        listener = null;
        finishRefreshing();
    }

    public void setWaveColor(int color) {
        head.color = color;
        head.invalidate();
    }

    public void setIsOverLay(boolean b) {
        overlay = b;
    }

    public void setWaveShow(boolean b) {
        head.wave = b;
        head.invalidate();
    }

    public void setLoadMore(boolean b) {
        loadMore = b;
    }

    public void setSunStyle(boolean b) {
        headSpin.sun = footSpin.sun = b;
    }

    public void setWaveHeight(float h) {
        waveHeight = h;
    }

    public void setWaveHigher() {
        waveHeight = 180 * dp;
        headHeight = 100 * dp;
    }

    public void setProgressColors(int[] colors) {
        headSpin.colors = footSpin.colors = colors;
    }

    public void setShowArrow(boolean b) {
        headSpin.arrow = footSpin.arrow = b;
    }

    public void setShowProgressBg(boolean b) {
        headSpin.bg = footSpin.bg = b;
    }

    public void setFooderView(View v) {
        foot.removeAllViews();
        foot.addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setHeader(View v) {
        head.removeAllViews();
        head.addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean canChildScrollUp() {
        return child != null && child.canScrollVertically(-1);
    }

    public boolean canChildScrollDown() {
        return child != null && child.canScrollVertically(1);
    }

    /** Moves v to translationY h while progressView's height follows it. */
    public void createAnimatorTranslationY(View v, float h, final FrameLayout progressView) {
        ViewCompat.animate(v).translationY(h).setDuration(250).setUpdateListener(x -> {
            progressView.getLayoutParams().height = (int) Math.abs(x.getTranslationY());
            progressView.requestLayout();
        }).start();
    }

    /** Header (with its wave) or footer strip; its height is the pulled distance. */
    private static class Bar extends FrameLayout {
        int color = 0xFFEEEEEE;
        boolean wave;
        private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Bar(Context c, boolean wave, View spinner, int gravity) {
            super(c);
            this.wave = wave;
            setWillNotDraw(false);
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, gravity));
            int s = (int) (40 * getResources().getDisplayMetrics().density);
            addView(spinner, new LayoutParams(s, s, Gravity.CENTER));
        }

        @Override
        protected void onDraw(Canvas c) {
            if (!wave) return;
            int w = getWidth(), h = getHeight();
            path.reset();
            path.lineTo(w, 0);
            path.lineTo(w, h * 0.6f);
            path.quadTo(w / 2f, h * 1.4f, 0, h * 0.6f);
            path.close();
            p.setColor(color);
            c.drawPath(path, p);
        }
    }

    /** A turning arc in the progress colours (with an arrow head), or a sun. */
    private static class Spinner extends View {
        int[] colors;
        boolean sun, arrow = true, bg = true, running;
        private float angle;
        private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

        Spinner(Context c, int[] colors) {
            super(c);
            this.colors = colors;
        }

        void run(boolean r) {
            running = r;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas c) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
            p.setStyle(Paint.Style.FILL);
            if (bg) {
                p.setColor(0xFFFAFAFA);
                c.drawCircle(cx, cy, r, p);
            }
            c.save();
            c.rotate(angle, cx, cy);
            if (sun) {
                p.setColor(0xFFFFC107);
                c.drawCircle(cx, cy, r * 0.4f, p);
                p.setStrokeWidth(r * 0.08f);
                for (int i = 0; i < 8; i++, c.rotate(45, cx, cy)) c.drawLine(cx, cy - r * 0.55f, cx, cy - r * 0.8f, p);
            } else {
                p.setColor(colors[(int) (angle / 360) % colors.length]);
                if (arrow) {
                    Path t = new Path();
                    t.moveTo(cx, cy - r * 0.8f);
                    t.lineTo(cx, cy - r * 0.4f);
                    t.lineTo(cx + r * 0.25f, cy - r * 0.6f);
                    c.drawPath(t, p);
                }
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(r * 0.15f);
                c.drawArc(new RectF(cx - r * 0.6f, cy - r * 0.6f, cx + r * 0.6f, cy + r * 0.6f), 0, 270, false, p);
            }
            c.restore();
            if (running) {
                angle = (angle + 10) % (360f * colors.length);
                postInvalidateOnAnimation();
            }
        }
    }
}
