// Stand-in for info.androidhive.recyclerview.animators.FadeInRightAnimator: rows fade in from the right, and out to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FadeInRightAnimator extends BaseItemAnimator {
    public FadeInRightAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, v.getWidth() * .25f, 0, 1, 0, 0};
    }
}
