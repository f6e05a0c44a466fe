/*
 * Wraps one of two list views and passes fast-scroll settings to it through calls that each return
 * this, so they can be chained. Margins and padding go to the wrapped instance. The colors and the
 * auto-hide delay are written to static fields of the chosen view class, so one call changes them
 * for every view of that class, not only the wrapped one.
 */
package ir.ObleRia;

import wir.mellalix.recycler.Mellalix_LayoutView;
import wir.mellalix.recycler.Mellalix_RecyclerListView;

/**
 * Forwards fast-scroll settings to the view it was built with. TYPE 1 means the Mellalix_LayoutView
 * constructor was used, 2 the Mellalix_RecyclerListView one.
 */
public class Mellalix_FastScroll {
	/**
	 * Each constructor sets only its own view field and leaves the other null, so the else
	 * branches below rely on TYPE being 2 whenever it isn't 1.
	 */
	private int TYPE;

	private Mellalix_LayoutView LV;

	public Mellalix_FastScroll(Mellalix_LayoutView LayoutView) {
		LV = LayoutView;
		TYPE = 1;
	}

	private Mellalix_RecyclerListView RLV;

	public Mellalix_FastScroll(Mellalix_RecyclerListView RecyclerListView) {
		RLV = RecyclerListView;
		TYPE = 2;
	}

	/**
	 * The arguments stay in left, right, top, bottom order and reach the view unchanged.
	 */
	public Mellalix_FastScroll FastScrollMargins(int left, int right, int top, int bottom) {
		if (TYPE == 1) {
			LV.FastScrollMargins(left, right, top, bottom);
		} else {
			RLV.FastScrollMargins(left, right, top, bottom);
		}
		return this;
	}

	public Mellalix_FastScroll FastScrollPadding(int left, int right, int top, int bottom) {
		if (TYPE == 1) {
			LV.FastScrollPadding(left, right, top, bottom);
		} else {
			RLV.FastScrollPadding(left, right, top, bottom);
		}
		return this;
	}

	public Mellalix_FastScroll BubbleColor(int Color) {
		if (TYPE == 1) {
			// This is a static write, so a second wrapper on another view of the same class
			// overwrites it.
			Mellalix_LayoutView.BubbleColor = Color;
		} else {
			Mellalix_RecyclerListView.BubbleColor = Color;
		}
		return this;
	}

	public Mellalix_FastScroll HandleColor(int Color) {
		if (TYPE == 1) {
			Mellalix_LayoutView.HandleColor = Color;
		} else {
			Mellalix_RecyclerListView.HandleColor = Color;
		}
		return this;
	}

	public Mellalix_FastScroll TextColor(int Color) {
		if (TYPE == 1) {
			Mellalix_LayoutView.TextColor = Color;
		} else {
			Mellalix_RecyclerListView.TextColor = Color;
		}
		return this;
	}

	/**
	 * Only stores the number; its unit depends on how the view class reads AutoHideDelay.
	 */
	public Mellalix_FastScroll AutoHideDelay(int Time) {
		if (TYPE == 1) {
			Mellalix_LayoutView.AutoHideDelay = Time;
		} else {
			Mellalix_RecyclerListView.AutoHideDelay = Time;
		}
		return this;
	}

	public Mellalix_FastScroll TrackColor(int Color) {
		if (TYPE == 1) {
			Mellalix_LayoutView.TrackColor = Color;
		} else {
			Mellalix_RecyclerListView.TrackColor = Color;
		}
		return this;
	}
}
