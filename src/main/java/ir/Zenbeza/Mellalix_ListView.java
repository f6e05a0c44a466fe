/*
 * List builder for Mellalix_RecyclerListView. Setters store static fields and return this, and
 * Build marks the view as built before calling InnerInitialize.
 */
package ir.Zenbeza;

import wir.mellalix.recycler.Mellalix_RecyclerListView;

public class Mellalix_ListView {
	private Mellalix_RecyclerListView RecyclerListView;
	public Mellalix_ListView(Mellalix_RecyclerListView RecyclerListView) {
		this.RecyclerListView = RecyclerListView;
	}
	public void Build() {
		Mellalix_RecyclerListView.Builded = true;
		RecyclerListView.InnerInitialize();
	}
	public Mellalix_ListView RefreshLayout() {
		Mellalix_RecyclerListView.RefreshLayout = true;
		return this;
	}
	public Mellalix_ListView Horizontal() {
		Mellalix_RecyclerListView.Vertical = false;
		return this;
	}
	public Mellalix_ListView FastScrollType(int t) {
		// Unlike the grid builders, values above 3 clamp to 3 here: 7 gives 3, while 0 or
		// negatives still give 1.
		if (t > 3)
			t = 3;
		Mellalix_RecyclerListView.FASTSCROLLTYPE = t > 0 ? t: 1;
		return this;
	}
	public Mellalix_ListView RTL() {
		Mellalix_RecyclerListView.RTL = true;
		return this;
	}
	public Mellalix_ListView Header() {
		Mellalix_RecyclerListView.Header = true;
		return this;
	}
}
