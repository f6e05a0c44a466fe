/*
 * Installs one of the listed animator types on a RecyclerView. Each method takes a Type constant,
 * whose supplier builds a fresh animator, hands that animator to the list, and returns a
 * Hi_AnimationProperties bound to the same list, so durations can be chained onto the choice.
 * Calling a second method replaces the first animator. Durations set before that stay on the old
 * animator, so they must be set again after each choice.
 */
package ir.ObtaRo;

import android.annotation.TargetApi;
import android.support.v7.widget.RecyclerView;
import android.view.animation.OvershootInterpolator;

import info.androidhive.recyclerview.animators.BaseItemAnimator;
import info.androidhive.recyclerview.animators.FadeInAnimator;
import info.androidhive.recyclerview.animators.FadeInDownAnimator;
import info.androidhive.recyclerview.animators.FadeInLeftAnimator;
import info.androidhive.recyclerview.animators.FadeInRightAnimator;
import info.androidhive.recyclerview.animators.FadeInUpAnimator;
import info.androidhive.recyclerview.animators.FlipInBottomXAnimator;
import info.androidhive.recyclerview.animators.FlipInLeftYAnimator;
import info.androidhive.recyclerview.animators.FlipInRightYAnimator;
import info.androidhive.recyclerview.animators.FlipInTopXAnimator;
import info.androidhive.recyclerview.animators.LandingAnimator;
import info.androidhive.recyclerview.animators.OvershootInLeftAnimator;
import info.androidhive.recyclerview.animators.OvershootInRightAnimator;
import info.androidhive.recyclerview.animators.ScaleInAnimator;
import info.androidhive.recyclerview.animators.ScaleInBottomAnimator;
import info.androidhive.recyclerview.animators.ScaleInLeftAnimator;
import info.androidhive.recyclerview.animators.ScaleInRightAnimator;
import info.androidhive.recyclerview.animators.ScaleInTopAnimator;
import info.androidhive.recyclerview.animators.SlideInDownAnimator;
import info.androidhive.recyclerview.animators.SlideInLeftAnimator;
import info.androidhive.recyclerview.animators.SlideInRightAnimator;
import info.androidhive.recyclerview.animators.SlideInUpAnimator;

import java.util.function.Supplier;

@TargetApi(7)
public class Hi_ItemAnimator {
	/**
	 * The single list this instance configures; every method installs on it and builds its
	 * properties object from it.
	 */
	private RecyclerView recyclerView;

	public Hi_ItemAnimator(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	/**
	 * Each constant builds a new animator for every list that chooses it: a RecyclerView points an
	 * animator's listener at itself, so one animator can't serve two lists.
	 */
	private enum Type {
//		@formatter:off
        FadeIn(				() -> new FadeInAnimator(				new OvershootInterpolator(1f))),
        /**
         * The lambdas delay construction until getAnimator runs, so no animator exists until a
         * list asks for one. Tension 1f makes the overshoot smaller than the interpolator's
         * default tension of 2.
         */
        FadeInDown(			() -> new FadeInDownAnimator(			new OvershootInterpolator(1f))),
        FadeInUp(			() -> new FadeInUpAnimator(			new OvershootInterpolator(1f))),
        FadeInLeft(			() -> new FadeInLeftAnimator(			new OvershootInterpolator(1f))),
        FadeInRight(		() -> new FadeInRightAnimator(		new OvershootInterpolator(1f))),
        Landing(			() -> new LandingAnimator(			new OvershootInterpolator(1f))),
        ScaleIn(			() -> new ScaleInAnimator(			new OvershootInterpolator(1f))),
        ScaleInTop(			() -> new ScaleInTopAnimator(			new OvershootInterpolator(1f))),
        ScaleInBottom(		() -> new ScaleInBottomAnimator(		new OvershootInterpolator(1f))),
        ScaleInLeft(		() -> new ScaleInLeftAnimator(		new OvershootInterpolator(1f))),
        ScaleInRight(		() -> new ScaleInRightAnimator(		new OvershootInterpolator(1f))),
        FlipInTopX(			() -> new FlipInTopXAnimator(			new OvershootInterpolator(1f))),
        FlipInBottomX(		() -> new FlipInBottomXAnimator(		new OvershootInterpolator(1f))),
        FlipInLeftY(		() -> new FlipInLeftYAnimator(		new OvershootInterpolator(1f))),
        FlipInRightY(		() -> new FlipInRightYAnimator(		new OvershootInterpolator(1f))),
        SlideInLeft(		() -> new SlideInLeftAnimator(		new OvershootInterpolator(1f))),
        SlideInRight(		() -> new SlideInRightAnimator(		new OvershootInterpolator(1f))),
        SlideInDown(		() -> new SlideInDownAnimator(		new OvershootInterpolator(1f))),
        SlideInUp(			() -> new SlideInUpAnimator(			new OvershootInterpolator(1f))),
        /**
         * These two constructors take the float itself rather than an interpolator; what the value
         * means is left to those classes.
         */
        OvershootInRight(	() -> new OvershootInRightAnimator(								  1f)),
        OvershootInLeft(	() -> new OvershootInLeftAnimator(								  1f));
//		@formatter:on

		private Supplier<BaseItemAnimator> mAnimator;

		Type(Supplier<BaseItemAnimator> animator) {
			mAnimator = animator;
		}

		/**
		 * Calls the supplier on each use, so two calls on the same constant return two separate
		 * animators.
		 */
		public BaseItemAnimator getAnimator() {
			return mAnimator.get();
		}
	}

	/**
	 * The returned properties object is new each time but points at the same RecyclerView.
	 */
	public Hi_AnimationProperties FadeInAnimator() {
		// setItemAnimator replaces any animator already on the list, so the last of these methods
		// called is the one in effect.
		recyclerView.setItemAnimator(Type.FadeIn.getAnimator());
		// The returned object holds no animator of its own. Durations set through it go to
		// whatever getItemAnimator returns when they are called.
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties FadeInDownAnimator() {
		recyclerView.setItemAnimator(Type.FadeInDown.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties FadeInUpAnimator() {
		recyclerView.setItemAnimator(Type.FadeInUp.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties FadeInLeftAnimator() {
		recyclerView.setItemAnimator(Type.FadeInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties FadeInRightAnimator() {
		recyclerView.setItemAnimator(Type.FadeInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties LandingAnimator() {
		recyclerView.setItemAnimator(Type.Landing.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties ScaleInAnimator() {
		recyclerView.setItemAnimator(Type.ScaleIn.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties ScaleInTopAnimator() {
		recyclerView.setItemAnimator(Type.ScaleInTop.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties ScaleInBottomAnimator() {
		recyclerView.setItemAnimator(Type.ScaleInBottom.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties ScaleInLeftAnimator() {
		recyclerView.setItemAnimator(Type.ScaleInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties ScaleInRightAnimator() {
		recyclerView.setItemAnimator(Type.ScaleInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties FlipInTopXAnimator() {
		recyclerView.setItemAnimator(Type.FlipInTopX.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties FlipInBottomXAnimator() {
		recyclerView.setItemAnimator(Type.FlipInBottomX.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	/**
	 * Despite the X in this method's name, it installs the FlipInLeftY constant's animator.
	 */
	public Hi_AnimationProperties FlipInLeftXAnimator() {
		recyclerView.setItemAnimator(Type.FlipInLeftY.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	/**
	 * Despite the X in this method's name, it installs the FlipInRightY constant's animator.
	 */
	public Hi_AnimationProperties FlipInRightXAnimator() {
		recyclerView.setItemAnimator(Type.FlipInRightY.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties SlideInLeftAnimator() {
		recyclerView.setItemAnimator(Type.SlideInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties SlideInRightAnimator() {
		recyclerView.setItemAnimator(Type.SlideInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties SlideInDownAnimator() {
		recyclerView.setItemAnimator(Type.SlideInDown.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties SlideInUpAnimator() {
		recyclerView.setItemAnimator(Type.SlideInUp.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	/**
	 * Unlike the methods above, this builds its animator from a plain float of 1f, not an
	 * OvershootInterpolator.
	 */
	public Hi_AnimationProperties OvershootInRightAnimator() {
		recyclerView.setItemAnimator(Type.OvershootInRight.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

	public Hi_AnimationProperties OvershootInLeftAnimator() {
		recyclerView.setItemAnimator(Type.OvershootInLeft.getAnimator());
		return new Hi_AnimationProperties(recyclerView);
	}

}
