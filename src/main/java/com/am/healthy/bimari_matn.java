/*
 * Shows the rows of the bimari table whose id equals bimari._intchapterid as a scrollable text
 * screen, with a toolbar, a right-side drawer, a popup menu and a hidden panel. Android lifecycle
 * callbacks create one process-wide BA and, after the first layout pass, a per-activity BA. They
 * then raise string-named events such as globals, activity_create, activity_resume and the click
 * events, which the static underscore methods handle. Static fields (mostCurrent, isFirst, the
 * timer and its step counter _d1) tie those handlers to the live instance. A 300 ms timer started
 * on resume reveals the title and body labels in two animated steps.
 */
package com.am.healthy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wrap.emaisen;

public class bimari_matn extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event handlers reach views
	 * through it, so it is null while the screen is paused.
	 */
	public static bimari_matn mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout, so afterFirstLayout runs once per
	 * instance even if several layout polls are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as its firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing, so the next onCreate can finish it and
     * only one copy stays alive. It is weak so it does not keep a dead activity in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The process-level BA and the device scale are set up only on the first creation in the
		// process; later creations reuse processBA and instead close any older instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.am.healthy", "com.am.healthy.bimari_matn");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (bimari_matn).");
				previous.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Requesting the no-title feature has to happen before setContentView, or Android raises
		// an error.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Clears the old activity BA so nothing reaches a stale activity until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-arms the one-shot guard in WaitForLayout for this new instance.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; otherwise the
        // starter helper receives waitForLayout and is left to run it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

	/**
	 * Runs once the layout has a real width. It builds the activity BA, then runs globals,
	 * activity_create and activity_resume in that order, so views exist before the handlers use
	 * them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending; the old
        // one must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.am.healthy", "com.am.healthy.bimari_matn");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity BA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra events are raised only when BA reports shell mode, so a debugging host can attach
        // to this activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.am.healthy.bimari_matn", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized via reflection on the main module, which must expose a
        // static initializeProcessGlobals; any failure becomes a RuntimeException.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (bimari_matn) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen true, so later creations get false.
		isFirst = false;
		// Checked again because handlers run during activity_create may have switched to another
		// activity.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bimari_matn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection. It rebuilds the
        // options menu so items added through addMenuItem during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled via reflection, and only when an
            // activity_actionbarhomeclick handler exists; onOptionsItemSelected routes its presses
            // there.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the registered items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem item : menuItems) {
			MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null)
				menuItem.setIcon(item.drawable);
            // setShowAsAction is reached via reflection and only from API 11; items with addToBar
            // get the value 1 passed to it.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so it matches the lower-case handler names
			// raised by processBA.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only if a handler exists, so window focus changes cost nothing
        // otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	public static Class<?> getObject() {
		return bimari_matn.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.Timer _t = null;
/**
 * Step counter for the reveal timer: 1 means show the title next, 2 means show the body next.
 * _globals sets it to 0 and _activity_resume sets it to 1. The local BitmapDrawable _d1 in _drawer
 * hides this field inside that method.
 */
public static int _d1 = 0;
/**
 * Two-entry color array for the gradient behind the about panel; both entries are set to white in
 * _activity_create.
 */
public static int[] _cols1 = null;
/**
 * Text for the about panel label _l, assigned in _globals.
 */
public static String _mersad = "";
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawer _bd = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _menu1 = null;
public smm.smmcolordialogwrapper.colordialogwrapper _dialogs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _more = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _menu = null;
public com.persiancg.calculator.textsetting _ts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
public anywheresoftware.b4a.objects.PanelWrapper _about = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ok = null;
public com.am.healthy.main _main = null;
public com.am.healthy.starter _starter = null;
public com.am.healthy.start _start = null;
public com.am.healthy.bsonesignalreceiver _bsonesignalreceiver = null;
public com.am.healthy.pushejsonservice _pushejsonservice = null;
public com.am.healthy.advie _advie = null;
public com.am.healthy.teb_man _teb_man = null;
public com.am.healthy.store _store = null;
public com.am.healthy.lab _lab = null;
public com.am.healthy.teb _teb = null;
public com.am.healthy.damnosh _damnosh = null;
public com.am.healthy.hospital _hospital = null;
public com.am.healthy.drugs _drugs = null;
public com.am.healthy.aragh _aragh = null;
public com.am.healthy.bimari _bimari = null;
public com.am.healthy.giah _giah = null;
public com.am.healthy.nurse _nurse = null;
public com.am.healthy.mive _mive = null;
public com.am.healthy.store_matn _store_matn = null;
public com.am.healthy.drugs_matn _drugs_matn = null;
public com.am.healthy.giah_matn _giah_matn = null;
public com.am.healthy.advie_matn _advie_matn = null;
public com.am.healthy.aragh_matn _aragh_matn = null;
public com.am.healthy.dam_matn _dam_matn = null;
public com.am.healthy.hospital_matn _hospital_matn = null;
public com.am.healthy.lab_matn _lab_matn = null;
public com.am.healthy.mive_matn _mive_matn = null;
public com.am.healthy.nurse_matn _nurse_matn = null;
public com.am.healthy.dialog _dialog = null;
public com.am.healthy.dialog2 _dialog2 = null;

/**
 * Forwards to the main module so process globals are set up by one class for the whole app.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Builds the whole screen in code. The hidden about panel comes first, then the toolbar with its
 * two icons and the title label, the sources dialog and the database text. The drawer is built
 * last, and both text labels end hidden so the resume timer can animate them in. Positions use
 * percentages of the activity size; for example, the about panel starts at 10% x and 10% y and
 * spans 80% by 80%.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
PanelWrapper _toolbar = null;
SQL.CursorWrapper _cur = null;
JavaObject _jo = null;
mostCurrent._activity.setColor(Common.Colors.White);
// The status bar gets the same ARGB(255,96,125,139) as the toolbar below, so the two read as one
// band.
_setstatusbarcolor(Common.Colors.ARGB((int) (255),(int) (96),(int) (125),(int) (139)));
mostCurrent._about.Initialize(mostCurrent.activityBA,"About");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._about.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._about.setColor(Common.Colors.White);
mostCurrent._about.BringToFront();
// The panel starts hidden and is brought to the front, so when it is later shown it sits above the
// toolbar and text.
mostCurrent._about.setVisible(Common.False);
_cols1[(int) (0)] = Common.Colors.White;
_cols1[(int) (1)] = Common.Colors.White;
// Both colors are white, so the TOP_BOTTOM gradient is a plain white fill; the drawable is used
// for its rounded corners.
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
// rounded corners
mostCurrent._gd1.setCornerRadius((float) (15));
mostCurrent._about.setBackground((Drawable)(mostCurrent._gd1.getObject()));
mostCurrent._l.Initialize(mostCurrent.activityBA,"");
// Child positions are percentages of the whole activity, not of the panel. For example, the label
// sits at 5% x and 30% y inside the panel, which itself starts at 10% x and 10% y.
mostCurrent._about.AddView((android.view.View)(mostCurrent._l.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._l.setTextColor(Common.Colors.Black);
mostCurrent._l.setText(BA.ObjectToCharSequence(_mersad));
mostCurrent._l.setTypeface(Common.Typeface.LoadFromAssets("iransans.ttf"));
mostCurrent._l.setTextSize((float) (12));
mostCurrent._l.setGravity(Common.Gravity.RIGHT);
mostCurrent._ok.Initialize(mostCurrent.activityBA,"ok");
mostCurrent._about.AddView((android.view.View)(mostCurrent._ok.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (66),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._ok.setGravity(Common.Gravity.FILL);
_toolbar = new PanelWrapper();
_toolbar.Initialize(mostCurrent.activityBA,"toolbar");
// The toolbar is a plain panel 100% wide and 9% of the height tall, placed at the origin.
mostCurrent._activity.AddView((android.view.View)(_toolbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_toolbar.setColor(Common.Colors.ARGB((int) (255),(int) (96),(int) (125),(int) (139)));
mostCurrent._more.Initialize(mostCurrent.activityBA,"more");
_toolbar.AddView((android.view.View)(mostCurrent._more.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._more.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"more.png").getObject()));
mostCurrent._more.setGravity(Common.Gravity.FILL);
mostCurrent._menu.Initialize(mostCurrent.activityBA,"menu");
_toolbar.AddView((android.view.View)(mostCurrent._menu.getObject()),Common.PerXToCurrent((float) (88),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._menu.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"whitemenu.png").getObject()));
mostCurrent._menu.setGravity(Common.Gravity.FILL);
// A fresh LabelWrapper replaces the one made in _globals before it is initialized for this
// activity.
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl1.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lbl1.setTextColor(Common.Colors.White);
mostCurrent._lbl1.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl1.setTextSize((float) (14));
mostCurrent._lbl1.setTypeface(Common.Typeface.LoadFromAssets("parastoo.ttf"));
mostCurrent._dialogs.Initialize(mostCurrent.activityBA,"dialogs");
mostCurrent._dialogs.setAnimationEnable(Common.True);
mostCurrent._dialogs.setColor(Common.Colors.ARGB((int) (255),(int) (33),(int) (150),(int) (243)));
mostCurrent._dialogs.setContentText("\u0633\u0627\u06cc\u062a\thttp://fa.parsiteb.com/ \n\u0633\u0627\u06cc\u062a\twww.tebyan.net\n\u0633\u0627\u06cc\u062a\twww.akairan.com\n\u0633\u0627\u06cc\u062a\tdaneshnameh.roshd.ir\n\u0633\u0627\u06cc\u062a\twww.fa.wikipedia.org\n\u0633\u0627\u06cc\u062a\twww.akairan.com");
mostCurrent._dialogs.setTitle("\u0645\u0646\u0627\u0628\u0639");
_cur = new SQL.CursorWrapper();
// The id is concatenated into the SQL text as a number, so the query matches every row whose id
// equals bimari._intchapterid, taken from the bimari module.
_cur.setObject(main._sql.ExecQuery("SELECT * FROM bimari WHERE id ="+BA.NumberToString(bimari._intchapterid)));
mostCurrent._ts._initialize(processBA);
// With zero rows the limit is -1 and the loop body is skipped, so neither label receives text.
final int limit = (int) (_cur.getRowCount()-1);
for (int _i = 0; _i <= limit; _i++) {
_cur.setPosition(_i);
// _lbl is re-initialized and added again on each pass. Each row creates a new view in the same
// spot, and the field keeps only the last one.
mostCurrent._lbl.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (85),mostCurrent.activityBA));
mostCurrent._lbl.setTextColor(Common.Colors.Black);
mostCurrent._lbl.setTextSize((float) (16));
mostCurrent._lbl.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl1.setTypeface(Common.Typeface.LoadFromAssets("parastoo.ttf"));
mostCurrent._lbl.setTypeface(Common.Typeface.LoadFromAssets("parastoo.ttf"));
// The body text comes from the matn column and the toolbar title from the list column of the
// current row.
mostCurrent._lbl.setText(BA.ObjectToCharSequence(_cur.GetString("matn")));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_cur.GetString("list")));
// The JavaObject is bound to this activity through InitializeContext, so RunMethod can find the
// instance method zxc.
_jo = new JavaObject();
_jo.InitializeContext(processBA);
// makes the text label scrollable through zxc
_jo.RunMethod("zxc",new Object[]{(Object)(mostCurrent._lbl.getObject())});
}
// The cursor is closed once all rows have been read.
_cur.getObject().close();
_drawer();
// Both labels are hidden at the end of create; _t_tick shows them again with animations.
mostCurrent._lbl.setVisible(Common.False);
mostCurrent._lbl1.setVisible(Common.False);
return "";
}
public static String  _activity_pause (boolean _userclosed) throws Exception{
return "";
}
/**
 * Restarts the two-step reveal on each resume: labels hidden, step reset to 1, timer every 300 ms.
 * The first tick comes about 300 ms after resume and the second about 600 ms after.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._lbl.setVisible(Common.False);
mostCurrent._lbl1.setVisible(Common.False);
_d1 = (int) (1);
// The timer object is created once per process in _process_globals and re-initialized on each
// resume.
_t.Initialize(processBA,"t",(long) (300));
_t.setEnabled(Common.True);
return "";
}
public static String  _close_click() throws Exception{
// Hides the about panel with a 500 ms animation.
mostCurrent._about.SetVisibleAnimated((int) (500),Common.False);
return "";
}
/**
 * Builds the right-side navigation drawer: a header with the header.jpg background and no
 * profiles, and three primary items with identifiers 0, 1 and 2, each with an icon from assets.
 * _mdb_itemclick receives its clicks as positions. Build stores the drawer in _bd, which
 * _menu_click opens.
 */
public static String  _drawer() throws Exception{
PanelWrapper _pnlheaderinner = null;
MSAccountHeaderBuilder _hb = null;
BitmapDrawable _d = null;
AccountHeader.Result _result = null;
BitmapDrawable _d1 = null;
BitmapDrawable _d2 = null;
BitmapDrawable _d3 = null;
_pnlheaderinner = new PanelWrapper();
_pnlheaderinner.Initialize(mostCurrent.activityBA,"");
_pnlheaderinner.setColor(Common.Colors.Black);
_pnlheaderinner.setTag((Object)("pnlheadr"));
_hb = new MSAccountHeaderBuilder();
_hb.Initialize(mostCurrent.activityBA,"header");
_d = new BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"header.jpg").getObject()));
// Passes null profiles, so the header shows only its background image.
_hb.addProfiles((IProfile[])(Common.Null));
_hb.withHeaderBackground((Drawable)(_d.getObject()));
_result = _hb.build();
_d1 = new BitmapDrawable();
_d1.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ic_apps_black_48dp.png").getObject()));
_d2 = new BitmapDrawable();
_d2.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"star.png").getObject()));
_d3 = new BitmapDrawable();
_d3.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"telegram.png").getObject()));
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"mdb");
mostCurrent._mdb.withAccountHeader(_result);
// The integer argument on these three calls is 0, 1 and 2 in order, matching the positions tested
// in _mdb_itemclick.
mostCurrent._mdb.AddPrimaryDrawerItem("\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0645\u0627",(Drawable)(_d1.getObject()),(Drawable)(Common.Null),"",Common.True,(int) (0),"");
mostCurrent._mdb.AddPrimaryDrawerItem("\u0627\u0639\u0644\u0627\u0645 \u0646\u0638\u0631\u0627\u062a \u0634\u0645\u0627",(Drawable)(_d2.getObject()),(Drawable)(Common.Null),"",Common.True,(int) (1),"");
mostCurrent._mdb.AddPrimaryDrawerItem("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627",(Drawable)(_d3.getObject()),(Drawable)(Common.Null),"",Common.True,(int) (2),"");
// The drawer opens from the right, next to the menu icon placed at 88% x on the toolbar.
mostCurrent._mdb.withDrawerGravity(Common.Gravity.RIGHT);
// The action-bar toggle is off because the drawer is opened from the toolbar's menu icon through
// _menu_click.
mostCurrent._mdb.withActionbarToggle(Common.False);
mostCurrent._mdb.withActionbarToggleAnimated(Common.True);
mostCurrent._mdb.withDrawerWidthDp((int) (270));
mostCurrent._mdb.withTransluscentStatusbar(Common.False);
mostCurrent._bd = mostCurrent._mdb.Build();
return "";
}
/**
 * Raised as the globals event before activity_create, it creates fresh wrapper objects on
 * mostCurrent. This way each new activity instance starts with uninitialized views, and
 * _activity_create can initialize them.
 */
public static String  _globals() throws Exception{
mostCurrent._mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
mostCurrent._bd = new com.maximussoft.msmaterialdrawer.MSMaterialDrawer();
mostCurrent._menu1 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._dialogs = new smm.smmcolordialogwrapper.colordialogwrapper();
mostCurrent._more = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ts = new com.persiancg.calculator.textsetting();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_d1 = (int) (0);
mostCurrent._about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Array length 2 matches the two colors written in _activity_create.
_cols1 = new int[(int) (2)];
;
_mersad = "\u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647 \u0627\u0632 \u0633\u0627\u0644 1382 \u0628\u0631 \u067e\u0627\u06cc\u0647 \u062e\u062f\u0645\u0627\u062a \u0627\u0646\u0641\u0648\u0631\u0645\u0627\u062a\u06cc\u06a9 \u0648 \u062a\u062c\u0627\u0631\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u0628\u0631\u067e\u0627 \u06af\u0631\u062f\u06cc\u062f \u0648 \u0627\u0632\u0622\u0646 \u0631\u0648\u0632 \u062a\u0627 \u0628\u062d\u0627\u0644 \u0628\u0627 \u0627\u0646\u062c\u0627\u0645 \u067e\u0631\u0648\u0698\u0647 \u0647\u0627\u06cc \u0628\u0633\u06cc\u0627\u0631 \u0645\u062a\u0641\u0627\u0648\u062a \u0648 \u0645\u062a\u0639\u062f\u062f \u062a\u0648\u0627\u0646\u0633\u062a\u0647 \u0627\u0633\u062a \u062f\u0631 \u0628\u0627\u0632\u0627\u0631 \u0622\u06cc \u062a\u06cc \u0633\u0647\u0645\u06cc \u0628\u0631\u0627\u06cc \u062e\u0648\u062f \u0627\u06cc\u062c\u0627\u062f \u0646\u0645\u0627\u06cc\u062f\u060c\u0627\u0632 \u0645\u0647\u0645\u062a\u0631\u06cc\u0646 \u0627\u0647\u062f\u0627\u0641 \u0645\u0627 \u0627\u062d\u062a\u0631\u0627\u0645 \u0628\u0647 \u0645\u062e\u0627\u0637\u0628 \u0648 \u0622\u0633\u0648\u062f\u06af\u06cc \u0648 \u0627\u0645\u0646\u06cc\u062a \u062f\u0631 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062e\u062f\u0645\u0627\u062a \u0645\u0628\u062a\u0646\u06cc \u0628\u0631 \u0648\u0628 \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0627\u0645\u06cc\u062f\u0648\u0627\u0631\u0645 \u0627\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062f\u0631 \u062e\u0648\u0631 \u0627\u0639\u062a\u0645\u0627\u062f \u0648 \u0646\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0627\u0634\u062f\u060c\u0628\u0627 \u0646\u0638\u0631\u0627\u062a \u067e\u0631 \u0645\u0647\u0631\u062a\u0627\u0646 \u0645\u0627\u0631\u0627 \u06cc\u0627\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f.\u0622\u062f\u0631\u0633 \u06a9\u0627\u0646\u0627\u0644 \u0634\u0631\u06a9\u062a \u0628\u0631\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0647\u0631\u0686\u0647 \u0628\u06cc\u0634\u062a\u0631 \u062f\u0631 \u0630\u06cc\u0644 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u0627\u0633\u062a";
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ok = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Handles drawer item clicks by position. Position 0 opens a developer page and position 1 opens a
 * rating page for com.am.healthy, both in a market app through AriaMarkets. Position 2 builds an
 * email intent through emaisen.SendEmaill and starts it. If no market app is installed, items 0
 * and 1 show a toast; a failed email only logs.
 */
public static String  _mdb_itemclick(int _position,int _id) throws Exception{
emaisen _ob = null;
if (_position==0) { 
try {
new AriaMarkets().Cafebazaar_SafheToseDahande("sample_developer");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Failures of positions 0 and 1 end in a short toast; no exception leaves this handler.
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),Common.False);
 };
 };
if (_position==1) { 
try {
new AriaMarkets().Cafebazaar_SafheNazar("com.am.healthy");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),Common.False);
 };
 };
if (_position==2) { 
try {
_ob = new emaisen();
Common.StartActivity(processBA,(Object)(_ob.SendEmaill("support@healthy.example","\u067e\u06cc\u0627\u0645 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0633\u0644\u0627\u0645\u062a +","","\u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644...")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Runs when the toolbar's menu image view, initialized with event name menu, is clicked.
 */
public static String  _menu_click() throws Exception{
mostCurrent._bd.OpenDrawer();
return "";
}
/**
 * The popup menu built in _more_click is also initialized with event name menu, so its item clicks
 * arrive here. The ids 1 and 2 are the ones given to AddMenuItem there. Id 1 opens the market
 * developer page and id 2 starts the email intent; any other id does nothing.
 */
public static String  _menu_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
emaisen _ob = null;
if (_item.getId()==1) { 
try {
new AriaMarkets().Cafebazaar_SafheToseDahande("sample_developer");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),Common.False);
 };
 };
if (_item.getId()==2) { 
try {
_ob = new emaisen();
Common.StartActivity(processBA,(Object)(_ob.SendEmaill("support@healthy.example","\u067e\u06cc\u0627\u0645 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0633\u0644\u0627\u0645\u062a +","","\u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644...")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
public static String  _more_click() throws Exception{
// The popup is rebuilt on every click, anchored to the more icon, so the items are added fresh
// each time and not piled up.
mostCurrent._menu1.Initialize(mostCurrent.activityBA,"menu",(android.widget.ImageView)(mostCurrent._more.getObject()));
mostCurrent._menu1.AddMenuItem((int) (1),BA.ObjectToCharSequence("\u062f\u06cc\u06af\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627"),(Drawable)(Common.Null));
mostCurrent._menu1.AddMenuItem((int) (2),BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627"),(Drawable)(Common.Null));
mostCurrent._menu1.Show();
return "";
}
/**
 * Opens a channel link in the browser and then hides the about panel. Both steps sit in the same
 * try, so if starting the browser fails the panel stays open and the error is only logged.
 */
public static String  _ok_click() throws Exception{
Phone.PhoneIntents _f = null;
try {
// opens the channel page in the browser
_f = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_f.OpenBrowser("https://t.me/example_channel")));
mostCurrent._about.SetVisibleAnimated((int) (500),Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Runs once per process, so the single Timer instance outlives activity instances and is only
 * re-initialized on resume.
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Sets the status bar color only from API 21, where Window.setStatusBarColor exists; older
 * versions keep the default. The window is reached through JavaObject reflection. Before the color
 * is set, one window flag is added and another cleared.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
JavaObject _win = null;
JavaObject _jo = null;
new Phone();
if (Phone.getSdkVersion()>=21) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_win = new JavaObject();
_win = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_win.RunMethod("addFlags",new Object[]{(Object)(0x80000000)});
_win.RunMethod("clearFlags",new Object[]{(Object)(0x04000000)});
_win.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
public static String  _t_tick() throws Exception{
// Two-step reveal driven by _d1. Step 1 animates the title label in and moves to step 2. Step 2
// animates the body label in and stops the timer. A value other than 1 or 2 makes a tick do
// nothing.
switch (_d1) {
case 1: {
// Translate animation with offsets 0, -100, 0, 0, interpolator 3 and a 1000 ms duration. The label
// is made visible just before the animation starts.
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"anim1",(float) (0),(float) (-100),(float) (0),(float) (0));
mostCurrent._anim.SetInterpolator((int) (3));
mostCurrent._anim.setDuration((long) (1000));
mostCurrent._lbl1.setVisible(Common.True);
mostCurrent._anim.Start((android.view.View)(mostCurrent._lbl1.getObject()));
_d1 = (int) (2);
 break; }
case 2: {
// Same as step 1, but with offsets 0, 250, 0, 0 and applied to the body label.
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"anim1",(float) (0),(float) (250),(float) (0),(float) (0));
mostCurrent._anim.SetInterpolator((int) (3));
mostCurrent._anim.setDuration((long) (1000));
mostCurrent._lbl.setVisible(Common.True);
mostCurrent._anim.Start((android.view.View)(mostCurrent._lbl.getObject()));
// Turning the timer off here ends the sequence; it starts again only on the next resume.
_t.setEnabled(Common.False);
 break; }
default:
 break;
}
;
return "";
}

// Invoked by name through JavaObject.RunMethod.
public void zxc(TextView view) {
    // A ScrollingMovementMethod lets the TextView scroll its text when it is longer than the view.
    view.setMovementMethod(new ScrollingMovementMethod());
  }

/**
 * Cached results of subExists, looked up once on the first key event and reused after that.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // A hook that returns true consumes the key before any activity event is raised.
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the back key is handled later through the handler and reported
            // as consumed right away. The activity_keypress handler then runs outside the key
            // dispatch, and runDirectly may finish the activity afterwards.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res =  new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
/**
 * Raises activity_keypress either directly or later when posted to the main handler, and turns its
 * result into the key being consumed or not.
 */
private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result for the back key closes the
            // activity with finish, and a false result for any other key lets the default handling
            // run.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    @Override
 public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown, without delayed handling: the hook first, then
        // activity_keyup. A null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent instead of the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If _activity is null, the activity is paused before afterFirstLayout has run, so no
        // pause event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bimari_matn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as userClosed, so handlers can tell leaving for good from a
        // temporary pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an activity that is paused but not finishing is remembered, so a later onCreate can
        // close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference on destroy stops the next onCreate from trying to finish this
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override
	public void onResume() {
		super.onResume();
        
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after the current
        // lifecycle step completes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
            
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs; a pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bimari_matn) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards to processBA first so pending result listeners are served, then runs the hook
		// with only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * Raises one activity_permissionresult event per permission, in array order, with a grant
	 * flag. The code treats a grantResults value of 0 as granted and anything else as denied.
	 */
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true,
					o);
		}
			
	}

/**
 * Raises the item's lower-cased event name with a _click suffix and passes the item title as
 * sender. Returning true marks the click as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
        
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		
		return true;
	}
}
/**
 * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
 * measured size and calls afterFirstLayout on the current instance. A pause (mostCurrent null) or
 * an earlier completed run stops the polling.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixed pixel sizes from the first measured layout replace the initial layout params, so
		// the percentage positions used by the handlers refer to a stable size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
