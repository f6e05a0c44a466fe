/*
 * Puts a view back to a neutral state: full alpha, unit scale, no translation or rotation, and a
 * pivot at its center.
 */
package info.androidhive.recyclerview.internal;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ViewHelper {
    public static void clear(View v) {
        ViewCompat.setAlpha(v, 1);
        ViewCompat.setScaleY(v, 1);
        ViewCompat.setScaleX(v, 1);
        ViewCompat.setTranslationY(v, 0);
        ViewCompat.setTranslationX(v, 0);
        ViewCompat.setRotation(v, 0);
        ViewCompat.setRotationY(v, 0);
        ViewCompat.setRotationX(v, 0);
        // The pivot is half the measured size, using integer division, so a measured width of 101
        // gives a pivot of 50.
        ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
        // Also drops any interpolator and start delay left on the view's property animator.
        ViewCompat.animate(v)
                .setInterpolator(null)
                .setStartDelay(0);
    }
}
