// Stand-in for info.androidhive.recyclerview.animators.ScaleInRightAnimator: rows grow from their right edge, and shrink back to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class ScaleInRightAnimator extends BaseItemAnimator {
    public ScaleInRightAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        v.setPivotX(v.getWidth());
        v.setPivotY(v.getHeight() / 2f);
        return new float[]{1, 0, 0, 0, 0, 0};
    }
}
