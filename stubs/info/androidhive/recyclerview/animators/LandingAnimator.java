// Stand-in for info.androidhive.recyclerview.animators.LandingAnimator: rows land (shrink from 1.5x while fading in), and lift off when removed.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class LandingAnimator extends BaseItemAnimator {
    public LandingAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, 0, 0, 1.5f, 0, 0};
    }
}
