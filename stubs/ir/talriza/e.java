// Ad-service stand-in (Adad SDK): closes the full-screen ad when its hide animation ends.
package ir.talriza;

import android.view.animation.Animation;

class e implements Animation.AnimationListener {
	private final AdadActivity a;

	e(AdadActivity a) { this.a = a; }

	@Override public void onAnimationStart(Animation x) {}
	@Override public void onAnimationRepeat(Animation x) {}
	@Override public void onAnimationEnd(Animation x) { a.finish(); }
}
