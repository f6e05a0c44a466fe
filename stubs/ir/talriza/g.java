// Ad-service stand-in (Adad SDK): "dialog" script object of the full-screen ad; close() leaves it.
package ir.talriza;

import android.webkit.JavascriptInterface;

class g {
	private final AdadActivity a;

	g(AdadActivity a) { this.a = a; }

	@JavascriptInterface
	public void close() { a.runOnUiThread(a::onBackButtonPressed); }
}
