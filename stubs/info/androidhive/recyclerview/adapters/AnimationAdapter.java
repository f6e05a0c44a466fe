// Stand-in for info.androidhive.recyclerview.adapters.AnimationAdapter: wraps an adapter and animates each row
// into place (with ViewCompat.animate) as it is bound, every time or only on first showing.
package info.androidhive.recyclerview.adapters;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import info.androidhive.recyclerview.internal.ViewHelper;

@SuppressWarnings("unchecked")
public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private RecyclerView rv;
    private int duration = 300, last = -1;
    private boolean firstOnly = true;

    public AnimationAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void setDuration(int d) {
        duration = d;
    }

    public void setFirstOnly(boolean b) {
        firstOnly = b;
    }

    /** Puts a row in the state its animation starts from. */
    protected abstract void from(View v, RecyclerView rv);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return inner.onCreateViewHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        inner.onBindViewHolder(h, position);
        View v = h.itemView;
        ViewCompat.animate(v).cancel();
        ViewHelper.clear(v);
        if (!firstOnly || position > last) {
            from(v, rv);
            ViewCompat.animate(v).alpha(1).translationX(0).translationY(0).scaleX(1).scaleY(1)
                    .setDuration(duration).setInterpolator(new LinearInterpolator()).start();
            last = position;
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    /**
     * Unlike the library, which also hands getItemId and onViewRecycled on to the wrapped adapter,
     * this stub leaves both to the RecyclerView.Adapter defaults.
     */
    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView r) {
        rv = r;
        inner.onAttachedToRecyclerView(r);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver o) {
        super.registerAdapterDataObserver(o);
        inner.registerAdapterDataObserver(o);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver o) {
        super.unregisterAdapterDataObserver(o);
        inner.unregisterAdapterDataObserver(o);
    }
}
