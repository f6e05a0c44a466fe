// Ad-service stand-in (Adad SDK): the full-screen ad's page client; drops the progress dialog when loaded.
package ir.talriza;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class j extends WebViewClient {
	private final AdadActivity a;
	private final ProgressDialog pd;

	j(AdadActivity a, ProgressDialog pd) { this.a = a; this.pd = pd; }

	@Override
	public void onPageFinished(WebView w, String url) {
		if (!a.isFinishing() && pd.isShowing()) pd.dismiss();
	}
}
