/*
 * An abstract RecyclerView holder whose subclasses run their own add and remove animations,
 * reporting to the given listener; both pre-animation hooks do nothing unless overridden.
 */
package info.androidhive.recyclerview.animators.holder;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AnimateViewHolder extends RecyclerView.ViewHolder {

	public AnimateViewHolder(View itemView) {
		super(itemView);
	}
	
	public abstract void animateAddImpl(ViewPropertyAnimatorListener listener);
	
	public abstract void animateRemoveImpl(ViewPropertyAnimatorListener listener);
	
	public void preAnimateAddImpl(){
		
	}
	
	public void preAnimateRemoveImpl(){
		
	}
}
