// Part of the stand-in for com.gjiazhe.scrollparallaximageview.parallaxstyle: the six styles' shared work.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

/** kind 0 moves the image inside the view, 1 fades it, 2 shrinks it, as the view leaves the window's centre. */
abstract class Style implements ScrollParallaxImageView.ParallaxStyle {
    private final boolean vertical;
    private final int kind;

    Style(boolean vertical, int kind) {
        this.vertical = vertical;
        this.kind = kind;
    }

    @Override
    public void attach(ScrollParallaxImageView view) {
        if (kind == 0) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void transform(ScrollParallaxImageView view, Canvas canvas, int x, int y) {
        View root = view.getRootView();
        float size = vertical ? root.getHeight() : root.getWidth(), own = vertical ? view.getHeight() : view.getWidth();
        // -1 when the view is just past the window's start, 0 at its centre, 1 just past its end
        float p = ((vertical ? y : x) + own / 2 - size / 2) / ((size + own) / 2);
        p = Math.max(-1, Math.min(1, p));
        if (kind == 0) {
            RectF r = new RectF(view.getDrawable().getBounds());
            view.getImageMatrix().mapRect(r);
            float spare = Math.max(0, ((vertical ? r.height() : r.width()) - own) / 2);
            canvas.translate(vertical ? 0 : -p * spare, vertical ? -p * spare : 0);
        } else if (kind == 1) {
            canvas.saveLayerAlpha(0, 0, view.getWidth(), view.getHeight(), (int) (255 * (1 - Math.abs(p))));
        } else {
            float s = 1 - Math.abs(p) / 2;
            canvas.scale(s, s, view.getWidth() / 2f, view.getHeight() / 2f);
        }
    }
}
