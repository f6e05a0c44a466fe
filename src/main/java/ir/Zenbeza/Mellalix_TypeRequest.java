/*
 * Stores the list-or-grid choice, and for a grid its span count, in static fields of
 * Mellalix_RecyclerListView that every instance shares, then wraps the given view in a
 * Mellalix_ListView or Mellalix_GridView.
 */
package ir.Zenbeza;

import wir.mellalix.recycler.Mellalix_RecyclerListView;

public class Mellalix_TypeRequest {
	private Mellalix_RecyclerListView RecyclerListView;
	public Mellalix_TypeRequest(Mellalix_RecyclerListView RecyclerListView) {
		this.RecyclerListView = RecyclerListView;
	}
	public Mellalix_ListView ListView() {
		Mellalix_RecyclerListView.RecyclerType = "listview";
		return new Mellalix_ListView(RecyclerListView);
	}
	public Mellalix_GridView GridView(int span) {
		Mellalix_RecyclerListView.RecyclerType = "gridview";
		Mellalix_RecyclerListView.SpanCounts = span;
		return new Mellalix_GridView(RecyclerListView);
	}
}
