// Ad-service stand-in (Adad SDK): the banner's page client; tells the listener whether the ad page loaded.
package ir.talriza;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class a extends WebViewClient {
	private final AdView v;
	private boolean failed;

	a(AdView v) { this.v = v; }

	@Override
	public void onPageStarted(WebView w, String url, android.graphics.Bitmap icon) { failed = false; }

	@Override
	public void onReceivedError(WebView w, int code, String description, String url) {
		failed = true;
		v.setVisible(false);
		if (l.INSTANCE.listener != null) l.INSTANCE.listener.onFailedToReceiveAd();
	}

	@Override
	public void onPageFinished(WebView w, String url) {
		if (failed || "about:blank".equals(url)) return;
		v.setVisible(true);
		if (l.INSTANCE.listener != null) l.INSTANCE.listener.onReceiveAd();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView w, String url) {
		v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return true;
	}
}
