/*
 * The list counterpart of the grid builder: setters write static Mellalix_LayoutView fields and
 * return this. Build sets Builded only at that point, then calls InnerInitialize on the held view.
 */
package ir.Telrorex;

import wir.mellalix.recycler.Mellalix_LayoutView;

public class Mellalix_ListView {
	private Mellalix_LayoutView LayoutView;
	Mellalix_ListView(Mellalix_LayoutView LayoutView) {
		this.LayoutView = LayoutView;
	}
	public void Build() {
		Mellalix_LayoutView.Builded = true;
		LayoutView.InnerInitialize();
	}
	public Mellalix_ListView RefreshLayout() {
		Mellalix_LayoutView.RefreshLayout = true;
		return this;
	}
	/**
	 * There is no matching call back to vertical; this method only ever sets Vertical to false.
	 */
	public Mellalix_ListView Horizontal() {
		Mellalix_LayoutView.Vertical = false;
		return this;
	}
	public Mellalix_ListView FastScrollType(int t) {
		if (t > 3)
			t = 1;
		Mellalix_LayoutView.FASTSCROLLTYPE = t > 0 ? t : 1;
		return this;
	}
	public Mellalix_ListView RTL() {
		Mellalix_LayoutView.RTL = true;
		return this;
	}
	public Mellalix_ListView Header() {
		Mellalix_LayoutView.Header = true;
		return this;
	}
}
