// Stand-in for info.androidhive.recyclerview.animators.FadeInAnimator: rows fade in and out.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FadeInAnimator extends BaseItemAnimator {
    public FadeInAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, 0, 0, 1, 0, 0};
    }
}
