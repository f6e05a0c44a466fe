// Ad-service stand-in (Adad SDK): its settings (listener, test mode, disabled, ad page) and request building.
package ir.talriza;

import android.content.Context;
import android.net.Uri;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

enum l {
	INSTANCE;

	AdListener listener;
	boolean testMode, disabled;
	// The ad page: a page of this app's assets, never an outside host.
	String baseUrl = "file:///android_asset/ad.html";
	Context context;
	final Set<AdView> views = Collections.newSetFromMap(new WeakHashMap<AdView, Boolean>());

	void a(AdListener x) { listener = x; }

	void a(boolean test) { testMode = test; }

	void b(boolean off) {
		disabled = off;
		for (AdView v : views.toArray(new AdView[0])) v.refresh();
	}

	void a(String url) { baseUrl = url; }

	void a(Context c) { context = c.getApplicationContext(); }

	void a(AdView v) { views.add(v); }

	boolean g() { return disabled; }

	String a(String url, String token, String adId) {
		Uri.Builder u = Uri.parse(url).buildUpon().appendQueryParameter("token", token);
		if (adId != null) u.appendQueryParameter("adId", adId);
		if (context != null) u.appendQueryParameter("package", context.getPackageName());
		if (testMode) u.appendQueryParameter("test", "1");
		return u.build().toString();
	}

	void d() { if (listener != null) listener.onAdRequest(); }
}
