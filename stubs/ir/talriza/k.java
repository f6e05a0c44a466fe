// Ad-service stand-in (Adad SDK): show (c) and hide (d) animations of the full-screen ad.
package ir.talriza;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

final class k {
	private static final int S = Animation.RELATIVE_TO_SELF;
	static final Animation[] c = { new AlphaAnimation(0f, 1f),
			new ScaleAnimation(0f, 1f, 0f, 1f, S, .5f, S, .5f),
			new TranslateAnimation(S, 0f, S, 0f, S, 1f, S, 0f) };
	static final Animation[] d = { new AlphaAnimation(1f, 0f),
			new ScaleAnimation(1f, 0f, 1f, 0f, S, .5f, S, .5f),
			new TranslateAnimation(S, 0f, S, 0f, S, 0f, S, 1f) };

	static {
		for (Animation x : c) x.setDuration(300);
		for (Animation x : d) { x.setDuration(300); x.setFillAfter(true); }
	}
}
