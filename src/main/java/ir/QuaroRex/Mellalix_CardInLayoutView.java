/*
 * Chained setters that write card appearance and margins into static fields of
 * RecyclerCardAdapter. The values live in that class and are shared by everything using it. This
 * object holds no state of its own, so two instances change the same settings.
 */
package ir.QuaroRex;

import layout.b4a.view.RecyclerCardAdapter;

public class Mellalix_CardInLayoutView {

	public Mellalix_CardInLayoutView() {
	}

	public Mellalix_CardInLayoutView Radius(float mRadius) {
		RecyclerCardAdapter.Radius = mRadius;
		return this;
	}

	public Mellalix_CardInLayoutView CardElevation(float mElevation) {
		RecyclerCardAdapter.CardElevation = mElevation;
		return this;
	}

	public Mellalix_CardInLayoutView MaxElevation(float mMaxElevation) {
		RecyclerCardAdapter.MaxElevation = mMaxElevation;
		return this;
	}

	public Mellalix_CardInLayoutView BackgroundColor(int mBackgroundColor) {
		RecyclerCardAdapter.BackgroundColor = mBackgroundColor;
		return this;
	}

	public Mellalix_CardInLayoutView UseCompatPadding(boolean mUseCompatPadding) {
		RecyclerCardAdapter.UseCompatPadding = mUseCompatPadding;
		return this;
	}

	public Mellalix_CardInLayoutView PreventCornerOverlap(boolean mPreventCornerOverlap) {
		RecyclerCardAdapter.PreventCornerOverlap = mPreventCornerOverlap;
		return this;
	}

	/**
	 * Parameters come in as left, top, right, bottom. The order of the assignments doesn't matter,
	 * since each value goes to its own field.
	 */
	public Mellalix_CardInLayoutView Margins(int left, int top, int right, int bottom) {
		RecyclerCardAdapter.left = left;
		RecyclerCardAdapter.right = right;
		RecyclerCardAdapter.bottom = bottom;
		RecyclerCardAdapter.top = top;
		return this;
	}
}
