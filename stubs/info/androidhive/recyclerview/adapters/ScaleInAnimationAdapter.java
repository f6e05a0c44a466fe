// Stand-in for info.androidhive.recyclerview.adapters.ScaleInAnimationAdapter: rows grow from half size as they are bound.
package info.androidhive.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScaleInAnimationAdapter extends AnimationAdapter {
    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected void from(View v, RecyclerView rv) {
        v.setScaleX(0.5f);
        v.setScaleY(0.5f);
    }
}
