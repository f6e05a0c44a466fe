/*
 * Builds a detail screen that shows one row of the hospital table as a title in a toolbar and a
 * scrollable body. onCreate installs an empty root layout and starts WaitForLayout, which polls
 * until the root has a width and then calls afterFirstLayout. That method creates the per-screen
 * context and raises the globals and activity_create events, which _globals and _activity_create
 * below handle. The static methods act on mostCurrent, which onCreate, onResume and onPause keep
 * up to date.
 */
package com.am.healthy;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Entry screen of the hospital table: title and scrollable text of the row whose id is
 * hospital._intchapterid.
 */
public class hospital_matn extends Activity implements B4AActivity{
	public static hospital_matn mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isFirst stays true until the first afterFirstLayout finishes, so the process context is
		// built once per process and shared by later instances.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.am.healthy", "com.am.healthy.hospital_matn");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		// requestFeature has to come before setContentView, because Android refuses window
		// features once content is set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Width is 0 until the first layout pass, so the runnable reposts itself every 5 ms.
			// It stops without acting once afterFirstLayout is set, or once mostCurrent is null
			// after a pause.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// If a newer instance has replaced mostCurrent in the meantime, this stale one creates
		// nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.am.healthy", "com.am.healthy.hospital_matn");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// globals must come first, because _activity_create uses the label objects that _globals
		// makes.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
	@Override
	public void onPause() {
		super.onPause();
		if (mostCurrent == this)
			mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	public static Class<?> getObject() {
		return hospital_matn.class;
	}

public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public static String  _globals() throws Exception{
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
PanelWrapper _toolbar = new PanelWrapper();
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
mostCurrent._activity.setColor(Common.Colors.White);
_toolbar.Initialize(mostCurrent.activityBA,"toolbar");
// The toolbar covers the full width and the top 9% of the height, which is 90 px on a 1000 px tall
// screen.
mostCurrent._activity.AddView((android.view.View)(_toolbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_toolbar.setColor(Common.Colors.ARGB((int) (255),(int) (96),(int) (125),(int) (139)));
mostCurrent._lbl1.Initialize(mostCurrent.activityBA,"");
// The title starts 15% from the left with 70% width, leaving 15% on each side. It spans 2% to 7%
// of the height, so it sits inside the toolbar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl1.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lbl1.setTextColor(Common.Colors.White);
mostCurrent._lbl1.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl1.setTextSize((float) (14));
mostCurrent._lbl1.setTypeface(Common.Typeface.LoadFromAssets("parastoo.ttf"));
mostCurrent._lbl.Initialize(mostCurrent.activityBA,"lbl");
// The body spans 12% to 97% of the height, below the toolbar, and the middle 80% of the width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (85),mostCurrent.activityBA));
mostCurrent._lbl.setTextColor(Common.Colors.Black);
mostCurrent._lbl.setTextSize((float) (16));
mostCurrent._lbl.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl.setTypeface(Common.Typeface.LoadFromAssets("parastoo.ttf"));
((android.widget.TextView)mostCurrent._lbl.getObject()).setMovementMethod(new ScrollingMovementMethod());
// Fetches the row whose id is in hospital._intchapterid, passed as a bound string parameter, so an
// id of 7 is sent as "7". The body label was made scrollable just before this, because it has a
// fixed height.
_cur.setObject(main._sql.ExecQuery2("SELECT list, matn FROM hospital WHERE id = ?",new String[]{BA.NumberToString(hospital._intchapterid)}));
// With no matching row, both labels are left without text.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_cur.GetString("list")));
mostCurrent._lbl.setText(BA.ObjectToCharSequence(_cur.GetString("matn")));
 };
// The cursor is only needed while the labels are filled, so it is closed before returning.
_cur.getObject().close();
return "";
}
}
