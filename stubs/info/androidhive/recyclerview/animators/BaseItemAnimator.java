// Stand-in for info.androidhive.recyclerview.animators.BaseItemAnimator: a SimpleItemAnimator that animates removed
// rows out to, and added rows in from, the hidden state a subclass names; moved rows slide (ViewCompat.animate).
package info.androidhive.recyclerview.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import info.androidhive.recyclerview.animators.holder.AnimateViewHolder;
import info.androidhive.recyclerview.internal.ViewHelper;

public abstract class BaseItemAnimator extends SimpleItemAnimator {
    private static final int REMOVE = 0, ADD = 1, MOVE = 2;
    protected final Interpolator mInterpolator;
    private final ArrayList<ViewHolder> removes = new ArrayList<>(), adds = new ArrayList<>(), moves = new ArrayList<>(), running = new ArrayList<>();

    public BaseItemAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    /** The state an added row starts from and a removed row ends in: alpha, translationX, translationY, scale, rotationX, rotationY. */
    protected abstract float[] hidden(View v);

    @Override
    public boolean animateRemove(ViewHolder h) {
        endAnimation(h);
        removes.add(h);
        return true;
    }

    @Override
    public boolean animateAdd(ViewHolder h) {
        endAnimation(h);
        ViewHelper.clear(h.itemView);
        if (h instanceof AnimateViewHolder) ((AnimateViewHolder) h).preAnimateAddImpl();
        else {
            float[] s = hidden(h.itemView);
            View v = h.itemView;
            v.setAlpha(s[0]);
            v.setTranslationX(s[1]);
            v.setTranslationY(s[2]);
            v.setScaleX(s[3]);
            v.setScaleY(s[3]);
            v.setRotationX(s[4]);
            v.setRotationY(s[5]);
        }
        adds.add(h);
        return true;
    }

    @Override
    public boolean animateMove(ViewHolder h, int fromX, int fromY, int toX, int toY) {
        View v = h.itemView;
        int dx = toX - fromX - (int) v.getTranslationX(), dy = toY - fromY - (int) v.getTranslationY();
        endAnimation(h);
        if (dx == 0 && dy == 0) {
            dispatchMoveFinished(h);
            return false;
        }
        v.setTranslationX(-dx);
        v.setTranslationY(-dy);
        moves.add(h);
        return true;
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // Only a change that keeps the same holder is animated, as a move; otherwise both holders
        // are reported finished at once, whereas the library fades the old row out and the new one
        // in.
        if (oldHolder == newHolder) return animateMove(oldHolder, fromX, fromY, toX, toY);
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null) dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Removes start together, and adds start together once the removes and moves have run; the
        // library also staggers removes and adds by a quarter of their duration for each row
        // position.
        long afterRemoves = removes.isEmpty() ? 0 : getRemoveDuration(), afterMoves = afterRemoves + (moves.isEmpty() ? 0 : getMoveDuration());
        for (ViewHolder h : removes) {
            if (h instanceof AnimateViewHolder) ((AnimateViewHolder) h).animateRemoveImpl(listener(h, REMOVE));
            else go(h, REMOVE, hidden(h.itemView), 0, getRemoveDuration());
        }
        for (ViewHolder h : moves) go(h, MOVE, null, afterRemoves, getMoveDuration());
        for (ViewHolder h : adds) {
            if (h instanceof AnimateViewHolder) ((AnimateViewHolder) h).animateAddImpl(listener(h, ADD));
            else go(h, ADD, new float[]{1, 0, 0, 1, 0, 0}, afterMoves, getAddDuration());
        }
        removes.clear();
        moves.clear();
        adds.clear();
    }

    private void go(ViewHolder h, int kind, float[] s, long delay, long duration) {
        ViewPropertyAnimatorCompat a = ViewCompat.animate(h.itemView).setStartDelay(delay).setDuration(duration).setInterpolator(mInterpolator);
        if (s == null) a.translationX(0).translationY(0);
        else a.alpha(s[0]).translationX(s[1]).translationY(s[2]).scaleX(s[3]).scaleY(s[3]).rotationX(s[4]).rotationY(s[5]);
        a.setListener(listener(h, kind)).start();
    }

    private ViewPropertyAnimatorListener listener(final ViewHolder h, final int kind) {
        running.add(h);
        return new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View v) {
                if (kind == REMOVE) dispatchRemoveStarting(h);
                else if (kind == ADD) dispatchAddStarting(h);
                else dispatchMoveStarting(h);
            }

            @Override
            public void onAnimationEnd(View v) {
                ViewCompat.animate(v).setListener(null);
                ViewHelper.clear(v);
                running.remove(h);
                if (kind == REMOVE) dispatchRemoveFinished(h);
                else if (kind == ADD) dispatchAddFinished(h);
                else dispatchMoveFinished(h);
                if (!isRunning()) dispatchAnimationsFinished();
            }
        };
    }

    @Override
    public void endAnimation(ViewHolder h) {
        ViewCompat.animate(h.itemView).cancel();
        if (removes.remove(h)) dispatchRemoveFinished(h);
        if (adds.remove(h)) dispatchAddFinished(h);
        if (moves.remove(h)) dispatchMoveFinished(h);
        running.remove(h);
        ViewHelper.clear(h.itemView);
        if (!isRunning()) dispatchAnimationsFinished();
    }

    @Override
    public void endAnimations() {
        ArrayList<ViewHolder> all = new ArrayList<>(removes);
        all.addAll(adds);
        all.addAll(moves);
        all.addAll(running);
        for (ViewHolder h : all) endAnimation(h);
    }

    @Override
    public boolean isRunning() {
        return !(removes.isEmpty() && adds.isEmpty() && moves.isEmpty() && running.isEmpty());
    }
}
