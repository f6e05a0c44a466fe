// Stand-in for the Basic add-on smmColorDialog: an AlertDialog with a coloured title and button.
package smm.smmcolordialogwrapper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.BA;

public class colordialogwrapper {
	private Context context;
	private boolean animation;
	private int color;
	private CharSequence title = "", content = "";

	public void Initialize(BA ba, String eventName) {
		context = ba.context;
	}
	public void setAnimationEnable(boolean enabled) {
		animation = enabled;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public void setContentText(CharSequence text) {
		content = text;
	}
	public void setTitle(CharSequence text) {
		title = text;
	}
	/** Shows the dialog with the positive button, and a negative one when its text is not empty. */
	public void Show(String positive, String negative) {
		SpannableString t = new SpannableString(title);
		t.setSpan(new ForegroundColorSpan(color), 0, t.length(), 0);
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(t).setMessage(content).setPositiveButton(positive, null);
		if (negative.length() > 0)
			b.setNegativeButton(negative, null);
		AlertDialog d = b.create();
		if (!animation)
			d.getWindow().setWindowAnimations(0);
		d.show();
		d.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
	}
}
