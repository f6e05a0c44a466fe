// Ad-service stand-in (Adad SDK): shows the full-screen ad's given content (no url).
package ir.talriza;

import android.webkit.WebView;

class h implements Runnable {
	private final AdadActivity a;
	private final WebView w;

	h(AdadActivity a, WebView w) { this.a = a; this.w = w; }

	@Override
	public void run() { w.loadDataWithBaseURL(a.baseUrl, a.content, "text/html", "UTF-8", null); }
}
