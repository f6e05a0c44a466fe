/*
 * Checks, under Robolectric on a 411×820 dp screen, the banner that the start activity shows and
 * the popup activity's page and Back handling. homeBanner sets a listener that logs callbacks in
 * heard, builds the activity, and returns the first AdView child of its content view. reset
 * re-enables ads and clears the listener after each test, since both are set through Adad's static
 * methods.
 */
package ir.talriza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.am.healthy.start;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class AdsTest {
	private final ArrayList<String> heard = new ArrayList<>();

	/**
	 * Runs main-looper work due within the next second.
	 */
	private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }

	private AdView homeBanner() {
		Adad.setAdListener(new AdListener() {
			public void onAdRequest() { heard.add("request"); }
			public void onReceiveAd() { heard.add("receive"); }
			public void onFailedToReceiveAd() { heard.add("fail"); }
			public void onClick() { heard.add("click"); }
		});
		// The listener is set before the activity is built, because the request callback fires
		// during setup.
		ViewGroup content = Robolectric.buildActivity(start.class).setup().get().findViewById(android.R.id.content);
		idle();
		for (int n = 0; n < content.getChildCount(); n++)
			if (content.getChildAt(n) instanceof AdView) return (AdView) content.getChildAt(n);
		throw new AssertionError("no banner on home");
	}

	@After
	public void reset() {
		Adad.setDisabled(false);
		Adad.setAdListener(null);
	}

	@Test
	public void homeShowsBannerAtBottomCentreFromTheAdPage() {
		AdView ad = homeBanner();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
		String url = shadowOf(ad).getLastLoadedUrl();
		assertTrue(url, url.startsWith("file:///android_asset/ad.html?token=test-token"));
		assertEquals("[request]", heard.toString());
		// No page actually loads under Robolectric, so the test calls the client's onPageFinished
		// itself. Only after that must the banner be shown and receive be logged.
		shadowOf(ad).getWebViewClient().onPageFinished(ad, url);
		idle();
		assertTrue(ad.isShown());
		assertEquals("[request, receive]", heard.toString());
	}

	@Test
	public void disabledAdsLoadNothing() {
		// With ads disabled, the banner must load no URL, stay hidden and raise no callbacks.
		Adad.setDisabled(true);
		AdView ad = homeBanner();
		assertNull(shadowOf(ad).getLastLoadedUrl());
		assertFalse(ad.isShown());
		assertTrue(heard.isEmpty());
	}

	@Test
	public void popupShowsItsPageAndLeavesOnBack() {
		Intent i = new Intent().putExtra("url", "file:///android_asset/ad.html").putExtra("title", "t");
		AdadActivity a = Robolectric.buildActivity(AdadActivity.class, i).setup().get();
		// The WebView is the second child inside two nested groups below the content view.
		WebView w = (WebView) ((ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(1);
		assertEquals("file:///android_asset/ad.html", shadowOf(w).getLastLoadedUrl());
		// Back must finish the popup activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(a.isFinishing());
	}
}
