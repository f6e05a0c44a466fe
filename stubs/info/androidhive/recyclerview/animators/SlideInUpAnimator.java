// Stand-in for info.androidhive.recyclerview.animators.SlideInUpAnimator: rows slide up into place from below, and back down when removed.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class SlideInUpAnimator extends BaseItemAnimator {
    public SlideInUpAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, 0, v.getHeight(), 1, 0, 0};
    }
}
