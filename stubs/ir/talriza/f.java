// Ad-service stand-in (Adad SDK): the full-screen ad's web view.
package ir.talriza;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

class f extends WebView {
	f(Context c, AdadActivity a) {
		super(c);
		setBackgroundColor(Color.WHITE);
	}
}
