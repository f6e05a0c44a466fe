// Stand-in for info.androidhive.recyclerview.animators.ScaleInLeftAnimator: rows grow from their left edge, and shrink back to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class ScaleInLeftAnimator extends BaseItemAnimator {
    public ScaleInLeftAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        v.setPivotX(0);
        v.setPivotY(v.getHeight() / 2f);
        return new float[]{1, 0, 0, 0, 0, 0};
    }
}
