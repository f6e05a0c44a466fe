// Stand-in for info.androidhive.recyclerview.adapters.SlideInRightAnimationAdapter: rows slide in from the right as they are bound.
package info.androidhive.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SlideInRightAnimationAdapter extends AnimationAdapter {
    public SlideInRightAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected void from(View v, RecyclerView rv) {
        v.setTranslationX(rv.getWidth());
    }
}
