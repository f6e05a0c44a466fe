/*
 * Drives the teb, bimari and damnosh list screens under Robolectric, reading each list's titles
 * from its laid-out rows and tapping a row's frame to start the entry screen. Each test resets the
 * modules through StartTest.newProcess and launches a list with StartTest.launch. It then checks
 * the target of the started intent with next and launches that screen from the same intent. The
 * cursor checks destroy the list activity and expect its cursor to close with it.
 */
package com.am.healthy;

import static com.am.healthy.StartTest.idle;
import static com.am.healthy.StartTest.launch;
import static com.am.healthy.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The category lists (rows of their table, teb's search) and the entry screens their rows open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class CategoriesTest {
	/**
	 * teb's titles in the order the list shows them; the search cases compare against sublists of
	 * this.
	 */
	private static final List<String> TEB = Arrays.asList("مزاج گرم و خشک", "مزاج سرد و تر", "اخلاط چهارگانه", "حجامت");

	@Before
	public void newProcess() {
		new StartTest().newProcess();
	}

	/**
	 * Depth-first: returns the view itself if it is a TextView, else the first TextView found
	 * among its children in order, or null when there is none.
	 */
	private static TextView firstText(View v) {
		if (v instanceof TextView)
			return (TextView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = firstText(((ViewGroup) v).getChildAt(i));
			if (t != null)
				return t;
		}
		return null;
	}
	/** The titles the list shows, read from its laid-out rows. */
	private static List<String> rows(RecyclerView rv) {
		ArrayList<String> r = new ArrayList<String>();
		// Each position needs a laid-out holder; a position without one gives null here and a
		// NullPointerException.
		for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
			r.add(firstText(rv.findViewHolderForAdapterPosition(i).itemView).getText().toString());
		return r;
	}
	/** Taps row i the way a finger does: on the row's frame, which carries the click listener. */
	private static void tap(RecyclerView rv, int i) {
		((ViewGroup) rv.findViewHolderForAdapterPosition(i).itemView).getChildAt(0).performClick();
	}
	private static String text(LabelWrapper l) {
		TextView t = (TextView) l.getObject();
		// A label that isn't shown fails the test before its text is compared.
		assertTrue(t.isShown());
		return t.getText().toString();
	}

	@Test
	public void tebShowsItsRowsAndTheSearchFiltersThem() {
		teb a = launch(teb.class, null);
		RecyclerView rv = a._rlv.getRecyclerView();
		assertEquals(TEB, rows(rv));
		TextView search = (TextView) a._editsearch.getObject();
		search.setText("مزاج");
		idle();
		// Only the first two titles contain the typed word, so only they remain; the next search
		// keeps index 3 alone, and clearing the field restores all four.
		assertEquals(TEB.subList(0, 2), rows(rv));
		search.setText("حجامت");
		idle();
		assertEquals(TEB.subList(3, 4), rows(rv));
		search.setText("");
		idle();
		assertEquals(TEB, rows(rv));
		assertClosedWithTheScreen(a, a._cur.getObject());
	}
	/** The screen's cursor stays open while it shows its rows and is closed when the screen goes. */
	private static void assertClosedWithTheScreen(android.app.Activity a, android.database.Cursor cur) {
		assertFalse(cur.isClosed());
		new android.app.Instrumentation().callActivityOnDestroy(a);
		assertTrue(cur.isClosed());
	}

	@Test
	public void tebRowOpensTebManWithThatRow() {
		teb a = launch(teb.class, null);
		tap(a._rlv.getRecyclerView(), 3);
		// next checks that the started intent targets teb_man, and launching with that intent
		// gives the new screen whatever the tap put in it.
		teb_man e = launch(teb_man.class, next(teb_man.class));
		assertEquals("حجامت", text(e._lbl1));
		assertTrue(text(e._lbl).startsWith("حجامت روشی در طب سنتی"));
	}

	@Test
	public void sickCardOpensBimariAndARowOpensBimariMatn() {
		start home = launch(start.class, null);
		((View) home._sickpnl1.getObject()).performClick();
		bimari list = launch(bimari.class, next(bimari.class));
		RecyclerView rv = list._rlv.getRecyclerView();
		assertEquals(Arrays.asList("دیابت نوع ۲", "فشار خون بالا", "آنفولانزا", "کم خونی فقر آهن"), rows(rv));
		tap(rv, 1);
		// Tapping position 1 leaves chapter id 2 in bimari's static field.
		assertEquals(2, bimari._intchapterid);
		launch(bimari_matn.class, next(bimari_matn.class));
		assertEquals("فشار خون بالا", text(bimari_matn.mostCurrent._lbl1));
		assertTrue(text(bimari_matn.mostCurrent._lbl).startsWith("فشار خون ۱۴۰ روی ۹۰"));
	}

	@Test
	public void damnoshListOpensDamMatn() {
		damnosh list = launch(damnosh.class, null);
		RecyclerView rv = list._rlv.getRecyclerView();
		assertEquals(Arrays.asList("بابونه", "نعناع", "زنجبیل", "چای سبز"), rows(rv));
		tap(rv, 2);
		dam_matn e = launch(dam_matn.class, next(dam_matn.class));
		assertEquals("زنجبیل", text(e._lbl1));
		assertTrue(text(e._lbl).startsWith("دمنوش زنجبیل برای کاهش تهوع"));
		// The list's cursor is still open after the list has started dam_matn; only destroying the
		// list closes it.
		assertClosedWithTheScreen(list, list._cur.getObject());
	}
}
