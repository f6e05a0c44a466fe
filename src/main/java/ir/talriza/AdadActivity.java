/*
 * A full-screen translucent activity that shows an ad popup. onCreate reads the URL, content,
 * title, size, token, ad id and animation indices from the launching Intent and fills in missing
 * sizes from the display. It then builds a title bar over a WebView and plays a show animation
 * from k.c. createWebView attaches the "adad" and "dialog" bridges and queues runnable h or i
 * depending on p.a(url). Back plays a hide animation from k.d. The AdWidget methods refresh,
 * setAdId and setVisible do nothing here.
 */
package ir.talriza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This class shows and controls ads in an Activity.
 * Internal class. Not intended to be used directly.
 *
 */
public class AdadActivity extends Activity implements AdWidget,NoProguard {

	/**
	 * Filled in onCreate from the Intent extras of the same names; baseUrl comes from the
	 * "baseURL" extra.
	 */
	String adId;
	private int height;
	String token;
	private int width;
	String url;
	String content;
	String baseUrl;
	private String title;
	private View contentView;
	
	private int showAnimation;
	private int hideAnimation;
	

	private View createView() {
		
		View webView = createWebView();
		webView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.FILL_PARENT));

		TextView tv = new TextView(this);
		tv.setText(title);
		tv.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		tv.setBackgroundColor(Color.GRAY);
		tv.setTextColor(Color.WHITE);
		tv.setPadding(20, 10, 20, 10);
		tv.setTextSize(16);

		// The title bar is hidden when p.a(title) returns true, which leaves only the web view.
		if(p.a(title)) {
			tv.setVisibility(View.GONE);
		}
		
		LinearLayout ll = new LinearLayout(this);
		// The column takes the computed height and wraps its width, while its children use width.
		// The 2 px padding on a black background draws a thin frame.
		ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.addView(tv);
		ll.addView(webView);
		ll.setGravity(Gravity.CENTER);
		ll.setBackgroundColor(Color.BLACK);
		ll.setPadding(2, 2, 2, 2);

		LinearLayout main = new LinearLayout(this);
		main.addView(ll);
		main.setGravity(Gravity.CENTER);
		main.setBackgroundColor(Color.TRANSPARENT);
		
		return main;

	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private View createWebView() {
		
		
		WebView webView = new f(this, this);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new AdadJavascriptInterfaceImpl(this, getContext()), "adad");
		webView.addJavascriptInterface(new g(this), "dialog");
		
		final ProgressDialog progDialog = new ProgressDialog(this);
		
		// Which runnable is queued depends on p.a(url). Only the second branch, i, gets the
		// progress dialog, which the web view client j also holds.
		if(p.a(url)){
			runOnUiThread(new h(this,webView));
		} else {
			runOnUiThread(new i(this,progDialog,webView));
		}

		webView.setWebViewClient(new j(this,progDialog));

		return webView;
	}
	
	@Override
	public String getAdId() {
		return adId;
	}
	
	@Override
	public Context getContext() {
		return this;
	}
	
	@Override
	public String getToken() {
		return token;
	}
	
	public void onBackButtonPressed() {
		try {

			Animation anim = k.d[hideAnimation];
			anim.reset();
			contentView.clearAnimation();
			contentView.startAnimation(anim);
			// Back only starts the hide animation, with listener e attached after it starts. If
			// any step here throws, the activity finishes at once instead.
			anim.setAnimationListener( new e(this));
		} catch(Exception e) {
			Log.e("Adad Client", "Error on back button pressed", e);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle b) {
		try {
			
			url = getIntent().getStringExtra("url");
			content = getIntent().getStringExtra("content");
			title = getIntent().getStringExtra("title");
			
			baseUrl = getIntent().getStringExtra("baseURL");
			width = getIntent().getIntExtra("width", 0);
			height = getIntent().getIntExtra("height", 0);
			token = getIntent().getStringExtra("token");
			adId = getIntent().getStringExtra("adId");
			
			
			Point size = new Point();
			// A width of zero or less has the screen width added to it: 0 on a 1080 px display
			// gives 1080, and -100 gives 980. Height works the same way with the screen height.
			if(width <= 0){
				getWindowManager().getDefaultDisplay().getSize(size);		
				width = width + size.x;
			}
			if(height <= 0){
				getWindowManager().getDefaultDisplay().getSize(size);
				height = height + size.y;
			}
			
			showAnimation = getIntent().getIntExtra("showAnimation", 0);
			hideAnimation = getIntent().getIntExtra("hideAnimation", 0);
			
			// An out-of-range index picks a random animation: with four entries, Math.random()*4
			// truncates to 0 through 3.
			if(showAnimation < 0 || showAnimation >= k.c.length)
				showAnimation = (int)(Math.random()*k.c.length);
			if(hideAnimation < 0 || hideAnimation >= k.d.length)
				hideAnimation = (int)(Math.random()*k.d.length);

			// The theme and the no-title feature are set before super.onCreate and setContentView,
			// because Android requires requestWindowFeature before any content is added.
			super.setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.width = WindowManager.LayoutParams.FILL_PARENT;
			params.height = WindowManager.LayoutParams.FILL_PARENT;
			getWindow().setAttributes(params);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(b);

			contentView = createView();
			setContentView(contentView);

			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			
			getWindow().getAttributes().dimAmount=0.3f;
			
			Animation anim = k.c[showAnimation];
			anim.reset();
			contentView.clearAnimation();
			contentView.startAnimation(anim);

		} catch (Exception e) {
			Log.e("Adad Client", "Error while creating dialog", e);
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			onBackButtonPressed();
			
			// Returning true consumes the back key, so the default finish does not run before the
			// hide animation.
			return true;

		} else {

			return super.onKeyDown(keyCode, event);

		}
	}
	
	@Override
	public void refresh() {
	}

	@Override
	public void refreshIfActive() {
		refresh();
	}

	@Override
	public void setAdId(String adId) {
	}
	
	@Override
	public void setVisible(boolean bv) {
	}


}
