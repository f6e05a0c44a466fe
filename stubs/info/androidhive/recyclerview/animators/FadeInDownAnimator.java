// Stand-in for info.androidhive.recyclerview.animators.FadeInDownAnimator: rows fade in moving down, and out moving up.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FadeInDownAnimator extends BaseItemAnimator {
    public FadeInDownAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, 0, -v.getHeight() * .25f, 1, 0, 0};
    }
}
