// Ad-service stand-in (Adad SDK): the "adad" script object an ad page calls (show/hide, clicks, intents, popup).
package ir.talriza;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class AdadJavascriptInterfaceImpl implements AdadJavascriptInterface {
	private final AdWidget w;
	private final Context c;

	public AdadJavascriptInterfaceImpl(AdWidget w, Context c) { this.w = w; this.c = c; }

	private void start(Intent i) {
		try {
			c.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ActivityNotFoundException e) {
			Log.w("Adad Client", "No activity for " + i);
		}
	}

	@JavascriptInterface public void show() { w.setVisible(true); }

	@JavascriptInterface public void hide() { w.setVisible(false); }

	@JavascriptInterface public void onClick() { if (l.INSTANCE.listener != null) l.INSTANCE.listener.onClick(); }

	@JavascriptInterface public void openIntent(String intent) {
		try {
			start(Intent.parseUri(intent, 0));
		} catch (java.net.URISyntaxException e) {
			Log.w("Adad Client", "Bad intent " + intent);
		}
	}

	@JavascriptInterface public void openIntentWithin(String url, String source) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (!p.a(source)) i.setPackage(source);
		start(i);
	}

	@JavascriptInterface public void openPopup(String url, String content, String title, int width, int height, int showAnimation, int hideAnimation) {
		start(new Intent(c, AdadActivity.class).putExtra("url", url).putExtra("content", content).putExtra("title", title)
				.putExtra("width", width).putExtra("height", height).putExtra("showAnimation", showAnimation)
				.putExtra("hideAnimation", hideAnimation).putExtra("token", w.getToken()).putExtra("adId", w.getAdId())
				.putExtra("baseURL", l.INSTANCE.baseUrl));
	}

	/** The ad page's tracking hit: no ad server stands behind this stand-in, so it is only logged. */
	@JavascriptInterface public void hit(String address) { Log.d("Adad Client", "hit " + address); }

	@JavascriptInterface public int getBazaarVersion() { return getVersion("com.farsitel.bazaar"); }

	@JavascriptInterface public int getVersion(String packageName) {
		try {
			return c.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	@JavascriptInterface public boolean checkIntent(String intent) {
		try {
			return !c.getPackageManager().queryIntentActivities(Intent.parseUri(intent, 0), 0).isEmpty();
		} catch (java.net.URISyntaxException e) {
			return false;
		}
	}

	@JavascriptInterface public void setAdId(String adId) { w.setAdId(adId); }

	@JavascriptInterface public void refresh() { w.refresh(); }

	@JavascriptInterface public void refreshIfActive() { w.refreshIfActive(); }
}
