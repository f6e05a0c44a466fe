/*
 * A WebView that loads and shows one banner ad. init resolves the token, passes the context and
 * the view to l.INSTANCE.a, hides the view, enables JavaScript with an "adad" bridge, and records
 * whether AdadActivity resolves. loadUrl requires a token and that activity, then blanks the page
 * and loads the URL returned by l.INSTANCE.a(url, token, adId). refresh and setVisible post
 * runnables c and d to the Handler created in init, so they run on the thread that built the view.
 */
package ir.talriza;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * This is the central class of all Adad ads. Normally you will place an
 * <code>AdView</code> in your layout XML and register the Adad token in your
 * application's <code>Manifest.xml</code>
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class AdView extends WebView implements NoProguard,AdWidget {

	/**
	 * Set when a PackageManager query finds an activity for an Intent aimed at AdadActivity, that
	 * is, when the activity is declared in the manifest. loadUrl logs a warning and loads nothing
	 * without it.
	 */
	private boolean activityRegistered;
	private String adId;
	private Handler handler;
	private String token;

	public AdView(Context context) {
		super(context);
		init(context, null);
	}

	public AdView(Context ctx, AttributeSet att) {
		super(ctx, att);
		init(ctx, att);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Initialize basic properties for the view including the token
	 */
	private void init(Context cxt, AttributeSet att) {
		try {
			// Get custom AdView XML Attributes
			if (att != null) {
				// The attribute is read with a null namespace, so in XML it is written without a
				// prefix; when it is absent, the value from p.b is used instead.
				token = att.getAttributeValue(null, "token");
			}

			if (token == null) {
				token = p.b(cxt, "ir.talriza.token");
			}

			l.INSTANCE.a(cxt);
			l.INSTANCE.a(this);

			handler = new Handler();

			setFocusable(false);
			setFocusableInTouchMode(false);

			// The view starts out GONE, and every loadUrl hides it again through setVisible(false)
			// before loading.
			setVisibility(GONE);

			setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			getSettings().setUserAgentString("ADAD");
			setVerticalScrollBarEnabled(false);
			setHorizontalScrollBarEnabled(false);
			getSettings().setJavaScriptEnabled(true);
			addJavascriptInterface(
					new AdadJavascriptInterfaceImpl(this, cxt), "adad");

			Context c = getContext();
			Intent i = new Intent(c, AdadActivity.class);
			activityRegistered = c.getPackageManager().queryIntentActivities(i,
					PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

			setWebViewClient(new a(this));
		} catch (Exception e) {
			Log.e("Adad Client", "Error in initializing Adad", e);
		}
		// This sits outside the try block, so the layout listener b is added even when the setup
		// above threw.
		getViewTreeObserver().addOnGlobalLayoutListener(new b(this));
	}

	@Override
	public String getAdId() {
		return adId;
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public void loadUrl(String url) {
		if (token == null)
			throw new RuntimeException(
					"It seems you have forgotten to provide Adad token");

		if (l.INSTANCE.g()) {
			setVisible(false);
			return;
		}

		try {
			setVisible(false);
			if (!activityRegistered) {
				Log.w("Adad Client","AdadActivity has not been included in manifest file. See developers guide for details.");
				return;
			}
			url = l.INSTANCE.a(url, token, adId);
			// Loading about:blank first replaces the previous page before the new ad URL is
			// loaded.
			super.loadUrl("about:blank");
			super.loadUrl(url);
			l.INSTANCE.d();
		} catch (Exception e) {
			Log.e("Adad Client", "Error in showing ad", e);
		}
	}

	

	@Override
	protected void onAttachedToWindow() {
		try {
			super.onAttachedToWindow();
			ViewGroup.LayoutParams params = getLayoutParams();
			float density = getContext().getResources().getDisplayMetrics().density;
			// Forces a fixed size of 320x48 dp, overriding what the layout asked for: at density
			// 2.0 that is 640x96 px.
			params.width = (int) ((320 * density));
			params.height = (int) ((48 * density));
			setMeasuredDimension(params.width, params.height);
			setLayoutParams(params);
		} catch (Exception e) {
			Log.e("Adad Client", "Error while calling onAttachedToWindow()", e);
		}
	}

	@Deprecated
	@Override
	public void onChildViewAdded(View parent, View child) {
		super.onChildViewAdded(parent, child);
	}

	public void refresh() {
		try {
			handler.post(new c(this));
		} catch (Exception e) {
			Log.e("Adad Client", "Error while refreshing adview", e);
		}

	}

	@Override
	public void refreshIfActive() {
		try {
			if (getVisibility() == View.VISIBLE) {
				KeyguardManager km = (KeyguardManager) getContext()
						.getSystemService(Context.KEYGUARD_SERVICE);

				// Skips the refresh only when the view is VISIBLE but not actually on screen, or
				// when the keyguard blocks input. A view that is GONE or INVISIBLE still
				// refreshes.
				if (!isShown() || km.inKeyguardRestrictedInputMode()) {
					// If not shown or keyguard is showing, do nothing
					return;
				}
			}
			refresh();
		} catch (Exception e) {
			Log.e("Adad Client", "Error while refreshing adview", e);
		}
	}

	@Override
	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public void setVisible(boolean visible) {
		handler.post(new d(this, visible));
	}
}
