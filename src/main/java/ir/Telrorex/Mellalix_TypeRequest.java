/*
 * Chooses the recycler kind. Each method records a type string in static Mellalix_LayoutView
 * fields, plus the span count for grids, then returns the matching builder for the same view.
 */
package ir.Telrorex;

import wir.mellalix.recycler.Mellalix_LayoutView;

public class Mellalix_TypeRequest {
	private Mellalix_LayoutView LayoutView;
	public Mellalix_TypeRequest(Mellalix_LayoutView LayoutView) {
		this.LayoutView = LayoutView;
	}
	public Mellalix_ListView ListView() {
		Mellalix_LayoutView.RecyclerType = "listview";
		return new Mellalix_ListView(LayoutView);
	}
	public Mellalix_GridView GridView(int span) {
		Mellalix_LayoutView.RecyclerType = "gridview";
		Mellalix_LayoutView.SpanCounts = span;
		return new Mellalix_GridView(LayoutView);
	}
}
