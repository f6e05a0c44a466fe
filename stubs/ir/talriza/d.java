// Ad-service stand-in (Adad SDK): shows or hides the banner on the UI thread.
package ir.talriza;

import android.view.View;

class d implements Runnable {
	private final AdView v;
	private final boolean visible;

	d(AdView v, boolean visible) { this.v = v; this.visible = visible; }

	@Override
	public void run() { v.setVisibility(visible ? View.VISIBLE : View.GONE); }
}
