// Stand-in for info.androidhive.recyclerview.animators.ScaleInAnimator: rows grow from nothing about their centre, and shrink away.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class ScaleInAnimator extends BaseItemAnimator {
    public ScaleInAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, 0, 0, 0, 0, 0};
    }
}
