package com.am.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.time.Duration;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen: its 12 cards as LS_main places them, and the module each card opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class StartTest {
	/**
	 * Robolectric keeps statics between tests but gives each test a new application, so every module
	 * used here is made to build its process BA again, as in a new process; the starter then reopens
	 * the database for this application.
	 */
	@Before
	public void newProcess() {
		start.isFirst = teb.isFirst = teb_man.isFirst = bimari.isFirst = bimari_matn.isFirst = true;
		damnosh.isFirst = dam_matn.isFirst = true;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}
	/** Starts an activity, then lets its 5 ms layout poll and its reveal timers run. */
	static <T extends Activity> T launch(Class<T> cls, Intent intent) {
		T a = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return a;
	}
	/** The next activity the app asked to start (its module class is checked by the caller). */
	static Intent next(Class<?> expected) {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	@Test
	public void homeShowsTwelveLabelledCards() {
		start a = launch(start.class, null);
		PanelWrapper[] base = {a._drugpanel, a._mivepnl, a._dmnoshpnl, a._adviepnl, a._labpnl, a._nursepnl,
				a._sickpnl, a._hospitalpnl, a._storepnl, a._araghpnl, a._tebpnl, a._giahpnl};
		PanelWrapper[] over = {a._drugpnl, a._mivepnl1, a._dmnoshpnl1, a._adviepnl1, a._labpnl1, a._nursepnl1,
				a._sickpnl1, a._hospitalpnl1, a._storepnl1, a._araghpnl1, a._tebpnl1, a._giahpnl1};
		LabelWrapper[] lbl = {a._druglbl, a._mivelbl, a._damnoshlbl, a._advielbl, a._lablbl, a._nurselbl,
				a._sicklbl, a._hospitallbl, a._storelbl, a._araghlbl, a._teblbl, a._giahlbl};
		View root = a.getWindow().getDecorView();
		int w = a._activity.getObject().getWidth(), h = a._activity.getObject().getHeight();
		HashSet<String> names = new HashSet<String>(), cells = new HashSet<String>();
		for (int i = 0; i < 12; i++) {
			View card = (View) base[i].getObject(), tap = (View) over[i].getObject();
			TextView t = (TextView) lbl[i].getObject();
			// LS_main's grid: columns at 7/37/68 % of the width, rows at 14/32/50/68 % of the height
			assertEquals(new int[] {7, 37, 68}[i % 3] * w / 100, card.getLeft(), 1);
			assertEquals(new int[] {14, 32, 50, 68}[i / 3] * h / 100, card.getTop(), 1);
			assertEquals(25 * w / 100, card.getWidth(), 1);
			// the transparent overlay that takes the tap covers the card exactly
			assertEquals(card.getLeft() + "," + card.getTop() + "," + card.getWidth() + "," + card.getHeight(),
					tap.getLeft() + "," + tap.getTop() + "," + tap.getWidth() + "," + tap.getHeight());
			assertTrue(t.isShown() && t.getParent() == card && t.getWidth() > 0 && t.getText().length() > 0);
			names.add(t.getText().toString());
			cells.add(card.getLeft() + "," + card.getTop());
		}
		assertEquals(12, names.size());
		assertEquals(12, cells.size());
		assertTrue(((ViewGroup) root).findViewById(R.id.name).isShown());
		assertEquals("سلامت +", ((TextView) root.findViewById(R.id.name)).getText().toString());
		// the status bar takes the toolbar's colour
		assertEquals(android.graphics.Color.rgb(96, 125, 139), a.getWindow().getStatusBarColor());
	}

	@Test
	public void eachCardOpensItsCategory() {
		start a = launch(start.class, null);
		Object[][] cards = {{a._drugpnl, drugs.class}, {a._mivepnl1, mive.class}, {a._dmnoshpnl1, damnosh.class},
				{a._adviepnl1, advie.class}, {a._labpnl1, lab.class}, {a._nursepnl1, nurse.class},
				{a._sickpnl1, bimari.class}, {a._hospitalpnl1, hospital.class}, {a._storepnl1, store.class},
				{a._araghpnl1, aragh.class}, {a._tebpnl1, teb.class}, {a._giahpnl1, giah.class}};
		for (Object[] c : cards) {
			((View) ((PanelWrapper) c[0]).getObject()).performClick();
			next((Class<?>) c[1]);
		}
	}
}
