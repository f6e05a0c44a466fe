/*
 * Configures a grid through a chain of calls, starting from Mellalix_TypeRequest.GridView. Setters
 * write static Mellalix_LayoutView fields and return this, and Build is the only call that acts on
 * the held view, through InnerInitialize.
 */
package ir.Telrorex;

import anywheresoftware.b4a.BA;

import wir.mellalix.recycler.Mellalix_LayoutView;

public class Mellalix_GridView {
	private Mellalix_LayoutView LayoutView;
	Mellalix_GridView(Mellalix_LayoutView LayoutView) {
		Mellalix_LayoutView.Builded = true;
		this.LayoutView = LayoutView;
	}
	public void Build() {
		LayoutView.InnerInitialize();
	}
	public Mellalix_GridView RefreshLayout() {
		Mellalix_LayoutView.RefreshLayout = true;
		return this;
	}
	public Mellalix_GridView Orientation(String orientation) {
		// Matching ignores case, so "Horizontal" works too; any string other than the two names
		// leaves Vertical as it was.
		orientation = orientation.toLowerCase(BA.cul);
		if (orientation.equals("horizontal"))
			Mellalix_LayoutView.Vertical = false;
		else if (orientation.equals("vertical"))
			Mellalix_LayoutView.Vertical = true;
		return this;
	}
	public Mellalix_GridView FastScrollType(int t) {
		// Out-of-range values fall back to 1: 5 becomes 1, 0 or -2 becomes 1, and only 1 to 3 pass
		// through unchanged.
		if (t > 3)
			t = 1;
		Mellalix_LayoutView.FASTSCROLLTYPE = t > 0 ? t : 1;
		return this;
	}
	public Mellalix_GridView RTL() {
		Mellalix_LayoutView.RTL = true;
		return this;
	}
	public Mellalix_GridView Header() {
		Mellalix_LayoutView.Header = true;
		return this;
	}
}
