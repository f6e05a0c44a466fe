/*
 * Ends the show chain. Properties stores a duration and a first-only flag in static
 * Mellalix_LayoutView fields, which every view shares, and Show calls the held view's Shower.
 */
package ir.Caldenor;

import wir.mellalix.recycler.Mellalix_LayoutView;

public class Mellalix_AnimationProperties {
	private Mellalix_LayoutView LayoutView;
	public Mellalix_AnimationProperties(Mellalix_LayoutView LayoutView) {
		this.LayoutView = LayoutView;
	}
	public Mellalix_AnimationProperties Properties(int Duration , boolean FirstOnly) {
		Mellalix_LayoutView.Animation_Duration = Duration;
		Mellalix_LayoutView.Animation_FirstOnly = FirstOnly;
		return this;
	}
	public void Show() {
		LayoutView.Shower();
	}
}
