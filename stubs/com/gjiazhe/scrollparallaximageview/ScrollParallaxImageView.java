// Stands in for com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView: an ImageView whose style transforms its drawing as it scrolls.
package com.gjiazhe.scrollparallaximageview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ScrollParallaxImageView extends ImageView implements ViewTreeObserver.OnScrollChangedListener {
    /** Moves, fades or scales the canvas from the view's place in its window (x, y: its left and top there). */
    public interface ParallaxStyle {
        void attach(ScrollParallaxImageView view);

        void transform(ScrollParallaxImageView view, Canvas canvas, int x, int y);
    }

    private ParallaxStyle style;
    private boolean enabled = true;
    private final int[] location = new int[2];

    /**
     * This stub has only the Context constructor, so it cannot be inflated from an XML layout,
     * which needs a (Context, AttributeSet) constructor; the library's view can be declared in
     * XML.
     */
    public ScrollParallaxImageView(Context context) {
        super(context);
    }

    public void setParallaxStyles(ParallaxStyle style) {
        this.style = style;
        if (style != null) style.attach(this);
        invalidate();
    }

    public void setEnableScrollParallax(boolean enable) {
        enabled = enable;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged() {
        if (enabled && style != null) invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!enabled || style == null || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        getLocationInWindow(location);
        int count = canvas.save();
        style.transform(this, canvas, location[0], location[1]);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
