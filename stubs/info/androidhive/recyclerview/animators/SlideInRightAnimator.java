// Stand-in for info.androidhive.recyclerview.animators.SlideInRightAnimator: rows slide in from the right, and out to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class SlideInRightAnimator extends BaseItemAnimator {
    public SlideInRightAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, v.getRootView().getWidth(), 0, 1, 0, 0};
    }
}
