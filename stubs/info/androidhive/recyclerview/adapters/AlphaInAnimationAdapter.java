// Stand-in for info.androidhive.recyclerview.adapters.AlphaInAnimationAdapter: rows fade in as they are bound.
package info.androidhive.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AlphaInAnimationAdapter extends AnimationAdapter {
    public AlphaInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected void from(View v, RecyclerView rv) {
        v.setAlpha(0);
    }
}
