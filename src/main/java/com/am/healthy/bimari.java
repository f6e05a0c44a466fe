/*
 * Lists each row of the bimari table as a tappable item and opens bimari_matn for the tapped row.
 * onCreate makes the per-process BA on the first creation, then WaitForLayout polls every 5 ms
 * until the root layout has a width, and afterFirstLayout raises the globals and activity_create
 * events in that order. activity_create fills the shared cursor _cur, which the RLV bind callback
 * reads by position while the list is shown, and onDestroy closes it. The chosen id is kept in the
 * static _intchapterid before the next screen starts.
 */
package com.am.healthy;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * List screen of the bimari table. A row tap keeps the row id in _intchapterid and opens bimari_matn.
 */
public class bimari extends Activity implements B4AActivity{
	public static bimari mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA and the device scale are made only while isFirst is true, up to the first
		// activity_create event; later instances in the same process reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.am.healthy", "com.am.healthy.bimari");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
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
			// The polling stops after setup has run, or when onPause has cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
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
		// If a newer instance already owns mostCurrent, this older one's late setup does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.am.healthy", "com.am.healthy.bimari");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// globals is raised first because _activity_create uses the _rlv and _cur objects that
		// _globals creates.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		// isFirst is passed as firsttime and then cleared, so true reaches activity_create only on
		// the first creation in the process.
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
	@Override
	public void onDestroy() {
		super.onDestroy();
		// _cur is null before _globals runs and holds no cursor before activity_create; both cases
		// skip the close.
		if (_cur != null && _cur.getObjectOrNull() != null)
			_cur.getObject().close();
	}
	public static Class<?> getObject() {
		return bimari.class;
	}

public wir.mellalix.recycler.Mellalix_LayoutView _rlv = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
/**
 * Id of the last tapped row; static, so it outlives this instance.
 */
public static int _intchapterid = 0;
public static String  _globals() throws Exception{
mostCurrent._rlv = new wir.mellalix.recycler.Mellalix_LayoutView();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_intchapterid = 0;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(Common.Colors.White);
// The RLV event prefix links the list callbacks to the _rlv_ methods below.
mostCurrent._rlv.Initializer(mostCurrent.activityBA,"RLV").ListView().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rlv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cur.setObject(main._sql.ExecQuery("SELECT id, list FROM bimari"));
// One item per cursor row; the cursor is left open since bind reads it by position.
mostCurrent._rlv.Show(mostCurrent._cur.getRowCount()).Show();
return "";
}
public static String  _rlv_oncreateviewholder(PanelWrapper _panel,int _viewtype) throws Exception{
LabelWrapper _title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTextSize((float) (15));
_title.setTextColor(Common.Colors.ARGB((int) (255),(int) (96),(int) (125),(int) (139)));
// The label becomes child 0 of the panel, which bind fetches with GetView(0); it starts 1.5%y down
// and is 7%y tall, so bind's 10%y panel height leaves 1.5%y below it as well.
_panel.AddView((android.view.View)(_title.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_title.setTypeface(Common.Typeface.LoadFromAssets("iransans.ttf"));
_title.setGravity(Common.Gravity.CENTER);
return "";
}
public static String  _rlv_onbindviewholder(PanelWrapper _panel,int _position) throws Exception{
LabelWrapper _title = new LabelWrapper();
_title.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
mostCurrent._cur.setPosition(_position);
_title.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("list")));
// The row id is kept on the panel as a string for the tap handler.
_panel.setTag((Object)(mostCurrent._cur.GetString("id")));
_panel.setHeight(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
public static String  _rlv_itemclick(PanelWrapper _panel,int _position) throws Exception{
// The tag is turned into a number and then an int, e.g. tag "3" gives 3.0 and then 3.
_intchapterid = (int)(BA.ObjectToNumber(_panel.getTag()));
// _intchapterid is set before the bimari_matn screen is started.
Common.StartActivity(processBA,(Object)(bimari_matn.getObject()));
return "";
}
}
