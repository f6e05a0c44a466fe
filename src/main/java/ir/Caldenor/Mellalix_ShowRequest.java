/*
 * Starts a show chain. Width_Height stores pixel sizes in static Mellalix_LayoutView fields,
 * Animation() moves on to choosing an animation, and Show() calls Shower on the held view.
 */
package ir.Caldenor;

import anywheresoftware.b4a.BA;

import wir.mellalix.recycler.Mellalix_LayoutView;

public class Mellalix_ShowRequest {
	private Mellalix_LayoutView LV;
	public Mellalix_ShowRequest(Mellalix_LayoutView LV) {
		this.LV = LV;
	}
	public Mellalix_ShowRequest Width_Height(@BA.Pixel int Width ,@BA.Pixel int  Height) {
		Mellalix_LayoutView.WIDTH = Width;
		Mellalix_LayoutView.HEIGHT = Height;
		return this;
	}
	public void Show() {
		LV.Shower();
	}
	public Mellalix_AnimationType Animation() {
		return new Mellalix_AnimationType(LV);
	}
}
