// Stand-in for info.androidhive.recyclerview.animators.SlideInLeftAnimator: rows slide in from the left, and out to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class SlideInLeftAnimator extends BaseItemAnimator {
    public SlideInLeftAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, -v.getRootView().getWidth(), 0, 1, 0, 0};
    }
}
