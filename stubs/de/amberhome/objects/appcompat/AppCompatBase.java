// Stand-in for the Basic add-on's AppCompat object (AppCompat library): reads theme attributes.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/** The value of the named theme attribute (e.g. "colorPrimary") in the theme of the BA's context. */
	public int GetThemeAttribute(BA ba, String name) {
		Context ctx = ba.context;
		TypedValue value = new TypedValue();
		ctx.getTheme().resolveAttribute(ctx.getResources().getIdentifier(name, "attr", ctx.getPackageName()), value, true);
		return value.data;
	}
}
