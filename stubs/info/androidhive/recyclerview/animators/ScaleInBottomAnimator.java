// Stand-in for info.androidhive.recyclerview.animators.ScaleInBottomAnimator: rows grow up from their bottom edge, and shrink back to it.
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

public class ScaleInBottomAnimator extends BaseItemAnimator {
    public ScaleInBottomAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected float[] hidden(View v) {
        v.setPivotX(v.getWidth() / 2f);
        v.setPivotY(v.getHeight());
        return new float[]{1, 0, 0, 0, 0, 0};
    }
}
