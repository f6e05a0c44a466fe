// Stand-in for info.androidhive.recyclerview.animators.OvershootInRightAnimator: rows shoot in from the right past their place and settle (overshoot of the given tension).
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public class OvershootInRightAnimator extends BaseItemAnimator {
    public OvershootInRightAnimator(float tension) {
        super(new OvershootInterpolator(tension));
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, v.getRootView().getWidth(), 0, 1, 0, 0};
    }
}
