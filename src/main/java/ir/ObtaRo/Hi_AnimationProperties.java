/*
 * Chained setters for the four durations of a RecyclerView's item animator. Each call asks the
 * list for its animator again, so it changes whichever animator is installed at that moment.
 */
package ir.ObtaRo;

import android.annotation.TargetApi;
import android.support.v7.widget.RecyclerView;

@TargetApi(7)
public class Hi_AnimationProperties {
	private RecyclerView recyclerView;

	/**
	 * Package-private; Hi_ItemAnimator creates it right after installing an animator on the same
	 * list.
	 */
	Hi_AnimationProperties(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	public Hi_AnimationProperties AddDuration(long mAddDuration) {
		recyclerView.getItemAnimator().setAddDuration(mAddDuration);
		return this;
	}

	public Hi_AnimationProperties RemoveDuration(long mRemoveDuration) {
		recyclerView.getItemAnimator().setRemoveDuration(mRemoveDuration);
		return this;
	}

	public Hi_AnimationProperties ChangeDuration(long mChangeDuration) {
		recyclerView.getItemAnimator().setChangeDuration(mChangeDuration);
		return this;
	}

	public Hi_AnimationProperties MoveDuration(long mMoveDuration) {
		recyclerView.getItemAnimator().setMoveDuration(mMoveDuration);
		return this;
	}

}
