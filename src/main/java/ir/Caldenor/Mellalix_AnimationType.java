/*
 * Picks one of five animation codes for a pending show: 1 alpha, 2 slide from bottom, 3 slide from
 * left, 4 scale, 5 slide from right. Each method writes its code into the static
 * Mellalix_LayoutView.Animation_Type, then returns a new Mellalix_AnimationProperties bound to the
 * same view.
 */
package ir.Caldenor;

import wir.mellalix.recycler.Mellalix_LayoutView;

public class Mellalix_AnimationType {
	private Mellalix_LayoutView LayoutView;
	/**
	 * Package-private, so only classes in ir.Caldenor can create it.
	 */
	Mellalix_AnimationType(Mellalix_LayoutView LayoutView) {
		this.LayoutView = LayoutView;
	}
	public Mellalix_AnimationProperties ALPHA_IN() {
		Mellalix_LayoutView.Animation_Type = 1;
		return new Mellalix_AnimationProperties(LayoutView);
	}
	public Mellalix_AnimationProperties SLIDE_IN_BOTTOM() {
		Mellalix_LayoutView.Animation_Type = 2;
		return new Mellalix_AnimationProperties(LayoutView);
	}
	public Mellalix_AnimationProperties SLIDE_IN_LEFT() {
		Mellalix_LayoutView.Animation_Type = 3;
		return new Mellalix_AnimationProperties(LayoutView);
	}
	public Mellalix_AnimationProperties SCALE_IN() {
		Mellalix_LayoutView.Animation_Type = 4;
		return new Mellalix_AnimationProperties(LayoutView);
	}
	public Mellalix_AnimationProperties SLIDE_IN_RIGHT() {
		Mellalix_LayoutView.Animation_Type = 5;
		return new Mellalix_AnimationProperties(LayoutView);
	}
}
