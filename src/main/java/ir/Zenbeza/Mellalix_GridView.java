/*
 * Same grid builder as in ir.Telrorex, but it targets Mellalix_RecyclerListView. Each setter
 * writes a static field of that class and returns this, and Build triggers InnerInitialize on the
 * held instance.
 */
package ir.Zenbeza;

import anywheresoftware.b4a.BA;

import wir.mellalix.recycler.Mellalix_RecyclerListView;

public class Mellalix_GridView {
	private Mellalix_RecyclerListView RecyclerListView;
	Mellalix_GridView(Mellalix_RecyclerListView RecyclerListView) {
		// Builded is set here on construction, so it is already true even if Build is never
		// called.
		Mellalix_RecyclerListView.Builded = true;
		this.RecyclerListView = RecyclerListView;
	}
	public void Build() {
		RecyclerListView.InnerInitialize();
	}
	public Mellalix_GridView RefreshLayout() {
		Mellalix_RecyclerListView.RefreshLayout = true;
		return this;
	}
	public Mellalix_GridView Orientation(String orientation) {
		orientation = orientation.toLowerCase(BA.cul);
		if (orientation.equals("horizontal"))
			Mellalix_RecyclerListView.Vertical = false;
		else if (orientation.equals("vertical"))
			Mellalix_RecyclerListView.Vertical = true;
		return this;
	}
	public Mellalix_GridView FastScrollType(int t) {
		// Values above 3 reset to 1 and values below 1 become 1: for example 7 gives 1, and 2
		// stays 2.
		if (t > 3)
			t = 1;
		Mellalix_RecyclerListView.FASTSCROLLTYPE = t > 0 ? t : 1;
		return this;
	}
	public Mellalix_GridView RTL() {
		Mellalix_RecyclerListView.RTL = true;
		return this;
	}
	public Mellalix_GridView Header() {
		Mellalix_RecyclerListView.Header = true;
		return this;
	}
}
