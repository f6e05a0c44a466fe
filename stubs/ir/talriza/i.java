// Ad-service stand-in (Adad SDK): loads the full-screen ad's url behind a progress dialog.
package ir.talriza;

import android.app.ProgressDialog;
import android.webkit.WebView;

class i implements Runnable {
	private final AdadActivity a;
	private final ProgressDialog pd;
	private final WebView w;

	i(AdadActivity a, ProgressDialog pd, WebView w) { this.a = a; this.pd = pd; this.w = w; }

	@Override
	public void run() {
		pd.show();
		w.loadUrl(a.url);
	}
}
