// Stand-in for info.androidhive.recyclerview.animators.ScaleInTopAnimator: rows grow down from their top edge, and shrink back to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class ScaleInTopAnimator extends BaseItemAnimator {
    public ScaleInTopAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        v.setPivotX(v.getWidth() / 2f);
        v.setPivotY(0);
        return new float[]{1, 0, 0, 0, 0, 0};
    }
}
