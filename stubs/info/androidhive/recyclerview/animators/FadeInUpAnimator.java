// Stand-in for info.androidhive.recyclerview.animators.FadeInUpAnimator: rows fade in moving up, and out moving down.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class FadeInUpAnimator extends BaseItemAnimator {
    public FadeInUpAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        return new float[]{0, 0, v.getHeight() * .25f, 1, 0, 0};
    }
}
