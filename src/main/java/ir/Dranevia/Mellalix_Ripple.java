/*
 * Sets ripple touch-feedback options through a chain of calls. Every method writes its argument
 * into a static field of RecyclerAdapter and returns this, so the values are shared process-wide
 * rather than held by this object.
 */
package ir.Dranevia;

import layout.b4a.view.RecyclerAdapter;

public class Mellalix_Ripple {
	public Mellalix_Ripple Overlay(boolean b) {
		RecyclerAdapter.Overlay = b;
		return this;
	}
	public Mellalix_Ripple Alpha(float f) {
		RecyclerAdapter.Alpha = f;
		return this;
	}
	public Mellalix_Ripple Color(int color) {
		RecyclerAdapter.Color = color;
		return this;
	}
	public Mellalix_Ripple Hover(boolean b) {
		RecyclerAdapter.Hover = b;
		return this;
	}
	public Mellalix_Ripple Background(int color) {
		RecyclerAdapter.Background = color;
		return this;
	}
	public Mellalix_Ripple DelayClick(boolean b) {
		RecyclerAdapter.DelayClick = b;
		return this;
	}
	/**
	 * The diameter is given in dp, unlike RoundedCorners, whose parameter is in pixels.
	 */
	public Mellalix_Ripple DiameterDp(int value) {
		RecyclerAdapter.DiameterDp = value;
		return this;
	}
	/**
	 * Going by the parameter names, both durations are in milliseconds.
	 */
	public Mellalix_Ripple Duration(int millis) {
		RecyclerAdapter.Duration = millis;
		return this;
	}
	public Mellalix_Ripple FadeDuration(int millis) {
		RecyclerAdapter.FadeDuration = millis;
		return this;
	}
	public Mellalix_Ripple Persistent(boolean b) {
		RecyclerAdapter.Persistent = b;
		return this;
	}
	public Mellalix_Ripple RoundedCorners(int pixel) {
		RecyclerAdapter.RoundedCorners = pixel;
		return this;
	}
}
