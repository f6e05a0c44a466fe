// Stand-in for info.androidhive.recyclerview.animators.FadeInLeftAnimator: rows fade in from the left, and out to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FadeInLeftAnimator extends BaseItemAnimator {
    public FadeInLeftAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, -v.getWidth() * .25f, 0, 1, 0, 0};
    }
}
