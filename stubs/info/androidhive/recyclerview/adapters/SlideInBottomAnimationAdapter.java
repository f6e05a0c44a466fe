// Stand-in for info.androidhive.recyclerview.adapters.SlideInBottomAnimationAdapter: rows slide up from below the list as they are bound.
package info.androidhive.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SlideInBottomAnimationAdapter extends AnimationAdapter {
    public SlideInBottomAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected void from(View v, RecyclerView rv) {
        v.setTranslationY(rv.getHeight());
    }
}
