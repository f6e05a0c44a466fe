// Stand-in for info.androidhive.recyclerview.adapters.SlideInLeftAnimationAdapter: rows slide in from the left as they are bound.
package info.androidhive.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SlideInLeftAnimationAdapter extends AnimationAdapter {
    public SlideInLeftAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected void from(View v, RecyclerView rv) {
        v.setTranslationX(-rv.getWidth());
    }
}
