// Stand-in for info.androidhive.recyclerview.animators.SlideInDownAnimator: rows slide down into place from above, and back up when removed.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class SlideInDownAnimator extends BaseItemAnimator {
    public SlideInDownAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, 0, -v.getHeight(), 1, 0, 0};
    }
}
