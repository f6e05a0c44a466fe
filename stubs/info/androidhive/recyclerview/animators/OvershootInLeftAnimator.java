// Stand-in for info.androidhive.recyclerview.animators.OvershootInLeftAnimator: rows shoot in from the left past their place and settle (overshoot of the given tension).
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public class OvershootInLeftAnimator extends BaseItemAnimator {
    public OvershootInLeftAnimator(float tension) {
        super(new OvershootInterpolator(tension));
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, -v.getRootView().getWidth(), 0, 1, 0, 0};
    }
}
