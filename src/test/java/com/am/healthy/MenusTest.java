/*
 * Launches start and teb under Robolectric and exercises their side drawer, popup menu, back-key
 * dialog and market actions, checking the intents, dialogs and toasts they produce. Each step acts
 * on a view, idles the main looper so posted work runs, then reads Robolectric's record of the
 * latest started activity, dialog, popup or toast. The drawer helpers go in order: tapAndSettle
 * opens the drawer and settles its slide, then tapItem clicks one of its rows. Whether a market
 * app exists is set per test by installMarket.
 */
package com.am.healthy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The side drawer, the popup menu, the back-key dialog and the market actions, driven through start and teb. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	/**
	 * The toast text expected when no app answers the market intents.
	 */
	private static final String NO_MARKET = "کافه بازار نصب نمی باشد";

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
	/**
	 * Depth-first search that returns the first view of class c, the root included, or null.
	 */
	private static <T extends View> T find(View v, Class<T> c) {
		if (c.isInstance(v))
			return c.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T r = find(((ViewGroup) v).getChildAt(i), c);
				if (r != null)
					return r;
			}
		return null;
	}
	private static <T extends Activity> T launch(Class<T> cls) {
		T a = Robolectric.buildActivity(cls).setup().get();
		idle();
		return a;
	}
	/** Taps the view, then lets the drawer slide: DrawerLayout moves only while drawn, so its scroll is stepped here. */
	private static DrawerLayout tapAndSettle(Activity a, Object view) {
		((View) view).performClick();
		// The drawer is looked up after the tap, from the window's whole view tree.
		DrawerLayout d = find(a.getWindow().getDecorView(), DrawerLayout.class);
		idle();
		d.computeScroll();
		idle();
		return d;
	}
	/** Taps the drawer's i-th item (0 = the first one added, below the header). */
	private static void tapItem(DrawerLayout d, int i) {
		// Child 1 of the DrawerLayout is the drawer panel, the view whose width the first test
		// checks.
		ListView lv = find(d.getChildAt(1), ListView.class);
		// Header rows come first in the ListView, so with one header, item 2 is position 3.
		int p = i + lv.getHeaderViewsCount();
		// getChildAt counts laid-out children, so it matches position p only while the list is
		// scrolled to its top.
		lv.performItemClick(lv.getChildAt(p), p, lv.getItemIdAtPosition(p));
		idle();
	}
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
	/**
	 * Registers an activity in the bazaar package that takes VIEW and EDIT intents with a bazaar:
	 * URI, so the app finds a market to start; tests that skip this get the not-installed toast.
	 */
	private static void installMarket() throws Exception {
		ComponentName c = new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Main");
		IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
		f.addAction(Intent.ACTION_EDIT);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataScheme("bazaar");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(c);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(c, f);
	}
	private static void assertMail(Intent chooser, String address) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:" + address, mail.getDataString());
	}

	@Test
	public void homeDrawerOpensFromTheRightAndItsItemsAct() throws Exception {
		installMarket();
		start a = launch(start.class);
		DrawerLayout d = tapAndSettle(a, a._toolbar_pn4.getObject());
		assertTrue(d.isDrawerOpen(Gravity.RIGHT));
		// The drawer is 270 dp wide; at a density of 2 that is 540 pixels.
		assertEquals(Math.round(270 * a.getResources().getDisplayMetrics().density), d.getChildAt(1).getWidth());
		ListView lv = find(d.getChildAt(1), ListView.class);
		String[] titles = {"برنامه های دیگر ما", "اعلام نظرات شما", "منابع"};
		for (int i = 0; i < 3; i++) {
			View row = lv.getChildAt(i + lv.getHeaderViewsCount());
			assertEquals(titles[i], find(row, TextView.class).getText().toString());
			assertNotNull(find(row, ImageView.class).getDrawable());
		}
		tapItem(d, 0);
		Intent i = nextStarted();
		assertEquals("com.farsitel.bazaar", i.getPackage());
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("bazaar://collection?slug=by_author&aid=exampledev", i.getDataString());
		// Tapping an item closes the drawer; this step lets that slide finish before isDrawerOpen
		// is checked.
		d.computeScroll();
		idle();
		assertFalse(d.isDrawerOpen(Gravity.RIGHT));

		// The toolbar's btn4 opens the same drawer; its item 1 asks the market to edit this app's
		// details page.
		tapItem(tapAndSettle(a, a._toolbar_btn4.getObject()), 1);
		i = nextStarted();
		assertEquals(Intent.ACTION_EDIT, i.getAction());
		assertEquals("bazaar://details?id=com.am.healthy", i.getDataString());

		// Item 2 shows a dialog instead of starting an activity.
		tapItem(tapAndSettle(a, a._toolbar_pn4.getObject()), 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("منابع", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("www.tebyan.net"));
		assertEquals("بستن", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void tebDrawerContactItemStartsTheMailChooser() {
		teb a = launch(teb.class);
		tapItem(tapAndSettle(a, a._menu.getObject()), 2);
		assertMail(nextStarted(), "developer@mail.example");
	}

	@Test
	public void popupContactUsStartsTheMailChooser() {
		start a = launch(start.class);
		((View) a._toolbar_btn1.getObject()).performClick();
		idle();
		Menu m = ShadowPopupMenu.getLatestPopupMenu().getMenu();
		assertEquals("دیگر برنامه ها", m.getItem(0).getTitle().toString());
		assertEquals("ارتباط با ما", m.getItem(1).getTitle().toString());
		// Invokes the menu item whose id is 2, which the app answers with the contact mail
		// chooser.
		m.performIdentifierAction(2, 0);
		idle();
		assertMail(nextStarted(), "contact@mail.example");
	}

	@Test
	public void backKeyAsksWithThreeButtonsAndExitFinishes() {
		start a = launch(start.class);
		AlertDialog[] shown = new AlertDialog[1];
		// The dialog is modal: this runs inside its wait, as the user's tap would.
		Runnable tapExit = () -> {
			shown[0] = ShadowAlertDialog.getLatestAlertDialog();
			shown[0].getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		};
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The tap is queued before idling; the dialog's modal wait drains the main looper, which
		// runs it while the dialog is up.
		new Handler(Looper.getMainLooper()).post(tapExit);
		idle();
		assertEquals("سایر برنامه ها", shown[0].getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("نظر دادن", shown[0].getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("خروج", shown[0].getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The negative button finishes start.
		assertTrue(a.isFinishing());
	}

	@Test
	public void marketActionWithoutMarketToastsNotInstalled() {
		start a = launch(start.class);
		// No installMarket in this test, so item 1 finds no market: a toast appears and no
		// activity starts.
		tapItem(tapAndSettle(a, a._toolbar_pn4.getObject()), 1);
		assertEquals(NO_MARKET, ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
	}
}
