// Stand-in for info.androidhive.recyclerview.animators.FlipInRightYAnimator: rows flip in about the Y axis from the right, and out the same way.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FlipInRightYAnimator extends BaseItemAnimator {
    public FlipInRightYAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{1, 0, 0, 1, 0, 90};
    }
}
