// Ad-service stand-in (Adad SDK): loads the banner's first ad once it is laid out on screen.
package ir.talriza;

import android.view.ViewTreeObserver;

class b implements ViewTreeObserver.OnGlobalLayoutListener {
	private final AdView v;

	b(AdView v) { this.v = v; }

	@Override
	public void onGlobalLayout() {
		if (v.getWindowToken() == null) return;
		v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		v.refreshIfActive();
	}
}
