// Ad-service stand-in (Adad SDK's Basic plugin): puts an AdView banner on an activity's content.
package ir.talriza;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdadB4APlugin {
	public static AdView createAdView(Activity act, String vertical, String horizontal) {
		AdView v = new AdView(act);
		int g = ("top".equalsIgnoreCase(vertical) ? Gravity.TOP : "bottom".equalsIgnoreCase(vertical) ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL)
				| ("left".equalsIgnoreCase(horizontal) ? Gravity.LEFT : "right".equalsIgnoreCase(horizontal) ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
		((ViewGroup) act.findViewById(android.R.id.content)).addView(v, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, g));
		return v;
	}
}
