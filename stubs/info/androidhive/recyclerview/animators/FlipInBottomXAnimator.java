// Stand-in for info.androidhive.recyclerview.animators.FlipInBottomXAnimator: rows flip in about the X axis from the bottom, and out the same way.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FlipInBottomXAnimator extends BaseItemAnimator {
    public FlipInBottomXAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, 0, 0, 1, -90, 0};
    }
}
