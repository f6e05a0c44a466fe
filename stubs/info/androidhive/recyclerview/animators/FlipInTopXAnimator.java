// Stand-in for info.androidhive.recyclerview.animators.FlipInTopXAnimator: rows flip in about the X axis from the top, and out the same way.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FlipInTopXAnimator extends BaseItemAnimator {
    public FlipInTopXAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, 0, 0, 1, 90, 0};
    }
}
