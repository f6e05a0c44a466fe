/*
 * Shows a screen that loads every row of the teb table into a list, lets the user filter that list
 * by typing, and starts teb_man after storing the tapped row's id in _intchapterid. The Android
 * lifecycle callbacks pass each step to processBA as named events and hooks. onCreate installs the
 * root layout, and WaitForLayout polls until that layout has a size. afterFirstLayout then builds
 * activityBA and _activity, runs the globals, and raises activity_create followed by
 * activity_resume. The static underscore subs do the screen's own work and share state through
 * static fields and through mostCurrent, which is set from onCreate or onResume until onPause.
 */
package com.am.healthy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class teb extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach every view
	 * through it, so they depend on it being non-null. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to drop work meant for an instance that has been replaced.
	 */
	public static teb mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the root has a width.
	 * It stops later polls from running afterFirstLayout a second time for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout completes. onCreate uses it to build processBA
	 * once per process, and it is passed as the FirstTime argument of activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate from the application context and reused by every later
	 * instance. The callbacks and the static subs send their events, hooks and state changes
	 * through it.
	 */
	public static BA processBA;
	/**
	 * Built for each instance in afterFirstLayout from this activity and its layout. It stays null
	 * until then, which is what onResume tests before posting a resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It stays
	 * null when nothing was added, and in that case no options menu is shown.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title. The request precedes
	 * setContentView, as Android requires for window features.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes that instance unless it is the new one, so two copies of this screen do not stay
     * alive together.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA from the application context, calls
        // loadHtSubs with this class, and records the display density for BALayout before any view
        // exists.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.am.healthy", "com.am.healthy.teb");
            
            processBA.loadHtSubs(this.getClass());
            // density is Android's scale factor for the display: 1.0 at baseline and, for example,
            // 2.0 on a screen with twice the pixel density.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (teb).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The no-title request sits before setContentView below because Android rejects window
		// feature requests once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// This instance becomes current at once. The shared activityBA reference is nulled and
		// stays so until afterFirstLayout stores a weak reference to the new one.
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout created next runs the setup for this instance even if
		// an earlier instance had set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity along with false. Only when that call returns true is
        // wl also posted here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root BALayout has a width, then fixes the layout's size and runs
	 * afterFirstLayout once. It returns without reposting when setup already ran or no instance is
	 * current, and that ends the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid the root out yet. Reposting instead of
			// waiting keeps the UI thread free to do that layout pass.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params pins the root to the dimensions it
			// had at its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that a poll already queued sees it and returns.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates this instance's activityBA and _activity, runs process globals and then activity
	 * globals, and raises activity_create followed by activity_resume. The first check drops a
	 * call for an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.am.healthy", "com.am.healthy.teb");
        
        // Other code reaches the activity's BA through this weak reference, so it does not keep a
        // destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids from ViewWrapper start again at 0 for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation. CREATE carries the package,
        // class name, both BA objects, _activity, the density and this instance, and _activity is
        // then re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.am.healthy.teb", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Both global setups must finish before activity_create, because _activity_create
        // dereferences the wrappers that _globals creates, such as _about, _cols1 and _rlv.
        // Running them after it would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (teb) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared on the next line, so activity_create receives
        // true exactly once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs the screen's own code. If that leaves another instance current, the
		// resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (teb) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated so that Android calls
        // onCreateOptionsMenu again and picks up items added during activity_create. The call uses
        // reflection, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Builds the list lazily on the first item. Items are kept in the order added, and duplicates
	 * are not checked.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used, and a failure is printed without stopping menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    this.getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and none of the stored items
        // are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// Returning false tells Android to show no menu when no item was ever added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and up, items marked addToBar get setShowAsAction(1) through reflection. A
            // failure affects only that flag, and the item is still added.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA.cul locale before the listener stores them.
			// An eventName of mnuSave therefore raises mnusave_click when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is routed to activity_actionbarhomeclick and reported as handled. Every
    // other id goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's return value is ignored, and true is always returned so the menu is always
    // displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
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
       // The focus change is forwarded only when the matching sub exists, with hasFocus as its
       // single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * Each menu entry gets its own listener that holds its lowercased event name. A click raises
	 * that name plus _click with the item title as sender and always reports the click as
	 * consumed.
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
     * Returns the class object itself. _rlv_itemclick starts teb_man the same way, by passing the
     * value of teb_man.getObject() to StartActivity.
     */
    public static Class<?> getObject() {
		return teb.class;
	}
    /**
     * Cached results of subExists, so each lookup runs at most once per instance. null means the
     * lookup has not been made yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. When activity_keypress exists, Back on API 18
        // and up is consumed now and handled on a posted runnable. Other keys are handled at once
        // and reach the default handler only when runDirectly returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // The deferred path returns true before the sub runs, so the sub's answer can no
            // longer reach Android. Any finish for Back then happens inside runDirectly.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress with the key code and reads the Boolean it returns. null or true
     * counts as consumed. False for Back calls finish() itself and still counts as consumed. False
     * for any other key returns false, so onKeyDown falls through to the default handler.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Replacing the stored intent makes later getIntent calls return this new intent instead
		// of the one that first created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (teb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, a queued ResumeMessage or WaitForLayout for this instance returns
        // without acting.
        mostCurrent = null;
        // An instance that is only being backgrounded is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared whichever instance it points to, not only when it points to this
		// one.
		previousOne = null;
        // The list binds its rows from _cur while the screen lives, so the cursor is closed with it.
        if (_cur != null && _cur.getObjectOrNull() != null)
            _cur.getObject().close();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and, when run, marks the process unpaused and raises
     * activity_resume only if that same instance is still mostCurrent. A message queued before a
     * pause or a replacement is therefore dropped.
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
            BA.LogInfo("** Activity (teb) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event with no arguments. _globals below creates the wrapper objects that
     * the other subs dereference, so this has to complete before activity_create.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
        
    }
    //process globals live in the main module
    public static void initializeProcessGlobals() {
        try {
            // Resolves <package>.main by name and invokes its static initializeProcessGlobals. A
            // missing class or method, or an exception inside that method, is rethrown unchecked
            // and stops afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _itemlist is what the list currently shows and may be a filtered result. _originalitemlist keeps
 * the full set loaded in _activity_create, and every search filters from it.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.collections.List _originalitemlist = null;
/**
 * Cursor over every row of teb. It is opened in _activity_create and moved by position again in
 * _rlv_onbindviewholder.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editsearch = null;
public wir.mellalix.recycler.Mellalix_LayoutView _rlv = null;
/**
 * Initialized with the event name search and used here only for FilterSearchList in
 * _editsearch_textchanged.
 */
public wir.mellalix.recycler.Mellalix_Toolbar _search = null;
/**
 * Popup menu anchored to the more image. It is initialized with the event prefix menu, the same
 * prefix as the _menu image, so its choices arrive in _menu_itemclicked while the image's clicks
 * arrive in _menu_click.
 */
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _menu1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _more = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _menu = null;
/**
 * _mdb collects the drawer configuration in _drawer, and _bd holds the drawer it builds, which
 * _menu_click opens.
 */
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawer _bd = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
public smm.smmcolordialogwrapper.colordialogwrapper _dialogs = null;
/**
 * Panel overlay placed at 10 percent offsets with a white rounded background. It is created
 * hidden, and close_click and ok_click hide it with a 500 ms animation.
 */
public anywheresoftware.b4a.objects.PanelWrapper _about = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ok = null;
/**
 * References to the app's other modules. _main supplies the sql connection queried in
 * _activity_create, and _teb_man is the screen started from _rlv_itemclick.
 */
public com.am.healthy.main _main = null;
public com.am.healthy.starter _starter = null;
public com.am.healthy.start _start = null;
public com.am.healthy.bsonesignalreceiver _bsonesignalreceiver = null;
public com.am.healthy.pushejsonservice _pushejsonservice = null;
public com.am.healthy.advie _advie = null;
public com.am.healthy.teb_man _teb_man = null;
public com.am.healthy.store _store = null;
public com.am.healthy.lab _lab = null;
public com.am.healthy.damnosh _damnosh = null;
public com.am.healthy.hospital _hospital = null;
public com.am.healthy.drugs _drugs = null;
public com.am.healthy.aragh _aragh = null;
public com.am.healthy.bimari _bimari = null;
public com.am.healthy.giah _giah = null;
public com.am.healthy.nurse _nurse = null;
public com.am.healthy.mive _mive = null;
public com.am.healthy.store_matn _store_matn = null;
public com.am.healthy.bimari_matn _bimari_matn = null;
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
 * Record for one list row. id is parsed from the id column, while Title and Text are both copied
 * from the list column. Title is what a row displays, and Text is the field the search filter
 * matches. Initialize resets every field to empty or zero.
 */
public static class _adapter10{
public boolean IsInitialized;
public String Title;
public String Text;
public int id;
public void Initialize() {
IsInitialized = true;
Title = "";
Text = "";
id = 0;
}
@Override
		public String toString() {
			// Delegates formatting to TypeToString with false as its second argument.
			return BA.TypeToString(this, false);
		}
}
/**
 * Written by _rlv_itemclick from the tapped row's tag just before teb_man is started. Being public
 * and static, it can be read from other classes.
 */
public static int _intchapterid = 0;
/**
 * Created in _process_globals, then re-initialized with a 300 ms interval and enabled on every
 * _activity_resume.
 */
public static anywheresoftware.b4a.objects.Timer _t = null;
/**
 * Step counter for _t_tick: 1 reveals the search box, and 2 reveals the list and stops the timer.
 * _activity_resume resets it to 1.
 */
public static int _d1 = 0;
/**
 * Two gradient colors for _gd1, created in _globals. Both are set to white, so the gradient is a
 * plain white fill.
 */
public static int[] _cols1 = null;
/**
 * Text shown by label _l inside the _about panel. _globals assigns it before _activity_create
 * copies it into the label.
 */
public static String _mersad = "";
/**
 * Builds the whole screen: status bar color, the hidden _about overlay, the sources dialog, a
 * toolbar holding the search box and two images, and the list below the toolbar. It then loads
 * every teb row into _itemlist, adds a divider, builds the drawer, and leaves the search box and
 * list hidden for _t_tick to reveal. Every step reads mostCurrent, so it must run while an
 * instance is current.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _toolbar = null;
int _i = 0;
// One new record is created per cursor row, so each list entry is a separate object.
_adapter10 _x = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
 //BA.debugLineNum = 118;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 124;BA.debugLine="Activity.Color = Colors.white";
mostCurrent._activity.setColor(Common.Colors.White);
 //BA.debugLineNum = 126;BA.debugLine="search.Initialize(\"search\")";
mostCurrent._search.Initialize(mostCurrent.activityBA,"search");
 //BA.debugLineNum = 128;BA.debugLine="SetStatusBarColor(Colors.ARGB(255,96,125,139))";
_setstatusbarcolor(Common.Colors.ARGB(255,(int) (96),(int) (125),(int) (139)));
 //BA.debugLineNum = 130;BA.debugLine="About.Initialize(\"About\")";
mostCurrent._about.Initialize(mostCurrent.activityBA,"About");
 //BA.debugLineNum = 131;BA.debugLine="Activity.AddView(About,PerXtoCurrent(10,Activity),";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._about.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 132;BA.debugLine="About.Color=Colors.white";
mostCurrent._about.setColor(Common.Colors.White);
 //BA.debugLineNum = 133;BA.debugLine="About.BringToFront";
mostCurrent._about.BringToFront();
 //BA.debugLineNum = 134;BA.debugLine="About.Visible=False";
mostCurrent._about.setVisible(Common.False);
 //BA.debugLineNum = 135;BA.debugLine="cols1(0)=Colors.White";
_cols1[(int) (0)] = Common.Colors.White;
 //BA.debugLineNum = 136;BA.debugLine="cols1(1)=Colors.white";
_cols1[(int) (1)] = Common.Colors.White;
 //BA.debugLineNum = 137;BA.debugLine="gd1.Initialize(gd1.Orientation_TOP_BOTTOM,cols1)";
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
 //BA.debugLineNum = 138;BA.debugLine="gd1.CornerRadius=15";
mostCurrent._gd1.setCornerRadius((float) (15));
 //BA.debugLineNum = 139;BA.debugLine="About.Background=gd1";
mostCurrent._about.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
 //BA.debugLineNum = 140;BA.debugLine="l.Initialize(\"\")";
mostCurrent._l.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 141;BA.debugLine="About.AddView(l,PerXtoCurrent(5,Activity),PerYtoC";
mostCurrent._about.AddView((android.view.View)(mostCurrent._l.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
 //BA.debugLineNum = 142;BA.debugLine="l.TextColor=Colors.Black";
mostCurrent._l.setTextColor(Common.Colors.Black);
 //BA.debugLineNum = 143;BA.debugLine="l.Text=mersad";
mostCurrent._l.setText(BA.ObjectToCharSequence(_mersad));
 //BA.debugLineNum = 144;BA.debugLine="l.Typeface=Typeface.LoadFromAssets(\"iransans.ttf\"";
mostCurrent._l.setTypeface(Common.Typeface.LoadFromAssets("iransans.ttf"));
 //BA.debugLineNum = 145;BA.debugLine="l.TextSize=12";
mostCurrent._l.setTextSize((float) (12));
 //BA.debugLineNum = 146;BA.debugLine="l.Gravity=Gravity.RIGHT";
mostCurrent._l.setGravity(Common.Gravity.RIGHT);
 //BA.debugLineNum = 147;BA.debugLine="ok.Initialize(\"ok\")";
mostCurrent._ok.Initialize(mostCurrent.activityBA,"ok");
 //BA.debugLineNum = 148;BA.debugLine="About.AddView(ok,PerXtoCurrent(10,Activity),PerYt";
mostCurrent._about.AddView((android.view.View)(mostCurrent._ok.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (66),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 149;BA.debugLine="ok.Gravity=Gravity.FILL";
mostCurrent._ok.setGravity(Common.Gravity.FILL);
 //BA.debugLineNum = 151;BA.debugLine="dialogs.Initialize(Activity,\"dialogs\")";
mostCurrent._dialogs.Initialize(mostCurrent.activityBA,"dialogs");
 //BA.debugLineNum = 152;BA.debugLine="dialogs.AnimationEnable=True";
mostCurrent._dialogs.setAnimationEnable(Common.True);
 //BA.debugLineNum = 153;BA.debugLine="dialogs.Color=-14575885";
mostCurrent._dialogs.setColor(-14575885);
 //BA.debugLineNum = 154;BA.debugLine="dialogs.ContentText=\"سایت	http://fa.parsiteb.c";
mostCurrent._dialogs.setContentText("سایت\thttp://fa.parsiteb.com/ \n"+"سایت\twww.tebyan.net\n"+"سایت\twww.akairan.com\n"+"سایت\tdaneshnameh.roshd.ir\n"+"سایت\twww.fa.wikipedia.org\n"+"سایت\twww.akairan.com");
 //BA.debugLineNum = 155;BA.debugLine="dialogs.Title=\"منابع\"";
mostCurrent._dialogs.setTitle("منابع");
 //BA.debugLineNum = 157;BA.debugLine="Dim toolbar As Panel";
_toolbar = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 158;BA.debugLine="toolbar.Initialize(\"toolbar\")";
_toolbar.Initialize(mostCurrent.activityBA,"toolbar");
 //BA.debugLineNum = 159;BA.debugLine="Activity.AddView(toolbar,0,0,PerXtoCurrent(100,Ac";
mostCurrent._activity.AddView((android.view.View)(_toolbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 160;BA.debugLine="toolbar.Color=Colors.ARGB(255,96,125,139)";
_toolbar.setColor(Common.Colors.ARGB(255,(int) (96),(int) (125),(int) (139)));
 //BA.debugLineNum = 162;BA.debugLine="EditSearch.Initialize(\"EditSearch\")";
mostCurrent._editsearch.Initialize(mostCurrent.activityBA,"EditSearch");
 //BA.debugLineNum = 163;BA.debugLine="toolbar.AddView(EditSearch,PerXtoCurrent(30,Activ";
_toolbar.AddView((android.view.View)(mostCurrent._editsearch.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 //BA.debugLineNum = 164;BA.debugLine="EditSearch.Gravity=Gravity.CENTER";
mostCurrent._editsearch.setGravity(Common.Gravity.CENTER);
 //BA.debugLineNum = 165;BA.debugLine="EditSearch.TextSize=14";
mostCurrent._editsearch.setTextSize((float) (14));
 //BA.debugLineNum = 166;BA.debugLine="EditSearch.TextColor=Colors.White";
mostCurrent._editsearch.setTextColor(Common.Colors.White);
 //BA.debugLineNum = 167;BA.debugLine="EditSearch.Hint=\"جستجو کنید\"";
mostCurrent._editsearch.setHint("جستجو کنید");
 //BA.debugLineNum = 168;BA.debugLine="EditSearch.HintColor=Colors.White";
mostCurrent._editsearch.setHintColor(Common.Colors.White);
 //BA.debugLineNum = 169;BA.debugLine="EditSearch.Typeface=Typeface.LoadFromAssets(\"irans";
mostCurrent._editsearch.setTypeface(Common.Typeface.LoadFromAssets("iransans.ttf"));
 //BA.debugLineNum = 171;BA.debugLine="more.Initialize(\"more\")";
mostCurrent._more.Initialize(mostCurrent.activityBA,"more");
 //BA.debugLineNum = 172;BA.debugLine="toolbar.AddView(more,PerXtoCurrent(3,Activity),Pe";
_toolbar.AddView((android.view.View)(mostCurrent._more.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 //BA.debugLineNum = 173;BA.debugLine="more.Bitmap=LoadBitmap(File.DirAssets,\"more.png\")";
mostCurrent._more.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"more.png").getObject()));
 //BA.debugLineNum = 174;BA.debugLine="more.Gravity=Gravity.FILL";
mostCurrent._more.setGravity(Common.Gravity.FILL);
 //BA.debugLineNum = 176;BA.debugLine="menu.Initialize(\"menu\")";
mostCurrent._menu.Initialize(mostCurrent.activityBA,"menu");
 //BA.debugLineNum = 177;BA.debugLine="toolbar.AddView(menu,PerXtoCurrent(88,Activity),P";
_toolbar.AddView((android.view.View)(mostCurrent._menu.getObject()),Common.PerXToCurrent((float) (88),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 //BA.debugLineNum = 178;BA.debugLine="menu.Bitmap=LoadBitmap(File.DirAssets,\"whitemenu.";
mostCurrent._menu.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"whitemenu.png").getObject()));
 //BA.debugLineNum = 179;BA.debugLine="menu.Gravity=Gravity.FILL";
mostCurrent._menu.setGravity(Common.Gravity.FILL);
 //BA.debugLineNum = 181;BA.debugLine="rlv.Initializer(Activity,\"RLV\").ListView.Build";
mostCurrent._rlv.Initializer(mostCurrent.activityBA,"RLV").ListView().Build();
 //BA.debugLineNum = 182;BA.debugLine="Activity.AddView(rlv.Object,0,PerYtoCurrent(9,Act";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rlv.getObject()),(int) (0),Common.PerYToCurrent((float) (9),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (91),mostCurrent.activityBA));
 //BA.debugLineNum = 184;BA.debugLine="cur.Object=main.sql.ExecQuery(\"select * from teb \"";
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._main._sql.ExecQuery("select * from teb ")));
 //BA.debugLineNum = 185;BA.debugLine="itemlist.Initialize";
mostCurrent._itemlist.Initialize();
 //BA.debugLineNum = 186;BA.debugLine="For i=0 To cur.RowCount-1";
{
// The loop runs i from 0 through RowCount-1 inclusive. With 0 rows the limit is -1 and the body
// never runs, which leaves _itemlist empty and the list shown with size 0.
final int step30 = 1;
// The limit is read once before the loop, so rows added to the table while it runs are not picked
// up.
final int limit30 = (int) (mostCurrent._cur.getRowCount()-1);
// Each pass moves the cursor to row i and copies that row into a new record. The id text is parsed
// through Double and truncated to int, so 7 or 7.0 gives 7 and a non-numeric id throws
// NumberFormatException.
for (_i = (int) (0) ; (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30)) ) {
 //BA.debugLineNum = 187;BA.debugLine="cur.Position=i";
mostCurrent._cur.setPosition(_i);
 //BA.debugLineNum = 188;BA.debugLine="Dim x As adapter10";
_x = new _adapter10();
 //BA.debugLineNum = 189;BA.debugLine="x.Initialize";
_x.Initialize();
 //BA.debugLineNum = 190;BA.debugLine="x.id=cur.GetString(\"id\")";
_x.id = (int)(Double.parseDouble(mostCurrent._cur.GetString("id")));
 //BA.debugLineNum = 191;BA.debugLine="x.Title=cur.GetString(\"list\")";
_x.Title = mostCurrent._cur.GetString("list");
 //BA.debugLineNum = 192;BA.debugLine="x.Text=cur.GetString(\"list\")";
_x.Text = mostCurrent._cur.GetString("list");
 //BA.debugLineNum = 194;BA.debugLine="itemlist.Add(x)";
mostCurrent._itemlist.Add((Object)(_x));
 }
};
 //BA.debugLineNum = 196;BA.debugLine="originalitemlist=itemlist";
mostCurrent._originalitemlist = mostCurrent._itemlist;
 //BA.debugLineNum = 198;BA.debugLine="rlv.Ripple.Color(Colors.LightGray)";
mostCurrent._rlv.Ripple().Color(Common.Colors.LightGray);
 //BA.debugLineNum = 200;BA.debugLine="rlv.Show(itemlist.Size).Show";
mostCurrent._rlv.Show(mostCurrent._itemlist.getSize()).Show();
 //BA.debugLineNum = 207;BA.debugLine="Dim d As BitmapDrawable";
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum = 208;BA.debugLine="d.Initialize(LoadBitmap(File.DirAssets,\"1.png\"))";
_d.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"1.png").getObject()));
 //BA.debugLineNum = 210;BA.debugLine="rlv.Divider.Add4(d,2dip)";
mostCurrent._rlv.Divider().Add4(_d,Common.DipToCurrent((int) (2)));
 //BA.debugLineNum = 212;BA.debugLine="Drawer";
_drawer();
 //BA.debugLineNum = 215;BA.debugLine="EditSearch.Visible=False";
mostCurrent._editsearch.setVisible(Common.False);
 //BA.debugLineNum = 216;BA.debugLine="rlv.Visible=False";
mostCurrent._rlv.setVisible(Common.False);
 //BA.debugLineNum = 220;BA.debugLine="End Sub";
return "";
}
/**
 * The pause sub does nothing. onPause still marks the process paused and clears mostCurrent around
 * it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 106;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 120;BA.debugLine="End Sub";
return "";
}
/**
 * Hides the search box and list again and restarts the reveal on every resume: step 1, a 300 ms
 * timer, and then _t_tick shows the search box at about 300 ms and the list at about 600 ms.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 109;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 110;BA.debugLine="EditSearch.Visible=False";
mostCurrent._editsearch.setVisible(Common.False);
 //BA.debugLineNum = 111;BA.debugLine="rlv.Visible=False";
mostCurrent._rlv.setVisible(Common.False);
 //BA.debugLineNum = 112;BA.debugLine="d1=1";
_d1 = (int) (1);
 //BA.debugLineNum = 113;BA.debugLine="t.Initialize(\"t\",300)";
_t.Initialize(processBA,"t",(long) (300));
 //BA.debugLineNum = 114;BA.debugLine="t.Enabled=True";
_t.setEnabled(Common.True);
 //BA.debugLineNum = 116;BA.debugLine="End Sub";
return "";
}
/**
 * Hides the _about overlay with a 500 ms animation instead of an immediate visibility change.
 */
public static String  _close_click() throws Exception{
 //BA.debugLineNum = 101;BA.debugLine="Sub close_click";
 //BA.debugLineNum = 103;BA.debugLine="About.SetVisibleAnimated(500,False)";
mostCurrent._about.SetVisibleAnimated((int) (500),Common.False);
 //BA.debugLineNum = 104;BA.debugLine="End Sub";
return "";
}
/**
 * Builds a header from header.jpg with no profiles and adds three primary items with identifiers
 * 0, 1 and 2 and icons from assets. The drawer opens from the right at 270 dp without an action
 * bar toggle. The built drawer goes to _bd for _menu_click, and clicks arrive in _mdb_itemclick.
 */
public static String  _drawer() throws Exception{
com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder _builder = null;
com.mikepenz.materialdrawer.accountswitcher.AccountHeader.Result _headerresult = null;
// This local _d1 hides the static int _d1 inside this method, so the drawables assigned here leave
// the timer step untouched. It is reused first for the header image and then for the first item's
// icon.
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d3 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
 //BA.debugLineNum = 314;BA.debugLine="Sub Drawer";
 //BA.debugLineNum = 316;BA.debugLine="Dim panel As Panel";
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 317;BA.debugLine="panel.Initialize(\"\")";
_panel.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 318;BA.debugLine="panel.Color=Colors.Black";
_panel.setColor(Common.Colors.Black);
 //BA.debugLineNum = 319;BA.debugLine="panel.Tag=\"pnlheadr\"";
_panel.setTag((Object)("pnlheadr"));
 //BA.debugLineNum = 321;BA.debugLine="Dim Builder As MSAccountHeaderBuilder";
_builder = new com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder();
 //BA.debugLineNum = 322;BA.debugLine="Builder.Initialize(\"header\")";
_builder.Initialize(mostCurrent.activityBA,"header");
 //BA.debugLineNum = 323;BA.debugLine="Dim d1 As BitmapDrawable";
_d1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum = 324;BA.debugLine="d1.Initialize(LoadBitmap(File.DirAssets,\"header.j";
_d1.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"header.jpg").getObject()));
 //BA.debugLineNum = 325;BA.debugLine="Builder.addProfiles(Null)";
_builder.addProfiles((com.mikepenz.materialdrawer.model.interfaces.IProfile[])(Common.Null));
 //BA.debugLineNum = 326;BA.debugLine="Builder.withHeaderBackground(d1)";
_builder.withHeaderBackground((android.graphics.drawable.Drawable)(_d1.getObject()));
 //BA.debugLineNum = 327;BA.debugLine="Dim headerResult As AccountHeader.Result = Builde";
_headerresult = _builder.build();
 //BA.debugLineNum = 329;BA.debugLine="Dim d1 As BitmapDrawable";
_d1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum = 330;BA.debugLine="d1.Initialize(LoadBitmap(File.DirAssets,\"ic_apps_";
_d1.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ic_apps_black_48dp.png").getObject()));
 //BA.debugLineNum = 331;BA.debugLine="Dim d2 As BitmapDrawable";
_d2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum = 332;BA.debugLine="d2.Initialize(LoadBitmap(File.DirAssets,\"star.pn";
_d2.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"star.png").getObject()));
 //BA.debugLineNum = 333;BA.debugLine="Dim d3 As BitmapDrawable";
_d3 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum = 334;BA.debugLine="d3.Initialize(LoadBitmap(File.DirAssets,\"telegram";
_d3.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"telegram.png").getObject()));
 //BA.debugLineNum = 336;BA.debugLine="mdb.Initialize(\"mdb\")";
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"mdb");
 //BA.debugLineNum = 337;BA.debugLine="mdb.withAccountHeader(headerResult)";
mostCurrent._mdb.withAccountHeader(_headerresult);
 //BA.debugLineNum = 342;BA.debugLine="mdb.AddPrimaryDrawerItem(\"برنامه های دیگر ما\" ,d1";
mostCurrent._mdb.AddPrimaryDrawerItem("برنامه های دیگر ما",(android.graphics.drawable.Drawable)(_d1.getObject()),(android.graphics.drawable.Drawable)(Common.Null),"",Common.True,(int) (0),"");
 //BA.debugLineNum = 343;BA.debugLine="mdb.AddPrimaryDrawerItem(\"اعلام نظرات شما\" ,d2.Ob";
mostCurrent._mdb.AddPrimaryDrawerItem("اعلام نظرات شما",(android.graphics.drawable.Drawable)(_d2.getObject()),(android.graphics.drawable.Drawable)(Common.Null),"",Common.True,(int) (1),"");
 //BA.debugLineNum = 344;BA.debugLine="mdb.AddPrimaryDrawerItem(\"ارتباط با ما\" ,d3.Objec";
mostCurrent._mdb.AddPrimaryDrawerItem("ارتباط با ما",(android.graphics.drawable.Drawable)(_d3.getObject()),(android.graphics.drawable.Drawable)(Common.Null),"",Common.True,(int) (2),"");
 //BA.debugLineNum = 346;BA.debugLine="mdb.withDrawerGravity(Gravity.RIGHT)";
mostCurrent._mdb.withDrawerGravity(Common.Gravity.RIGHT);
 //BA.debugLineNum = 347;BA.debugLine="mdb.withActionbarToggle(False)";
mostCurrent._mdb.withActionbarToggle(Common.False);
 //BA.debugLineNum = 348;BA.debugLine="mdb.withActionbarToggleAnimated(True)";
mostCurrent._mdb.withActionbarToggleAnimated(Common.True);
 //BA.debugLineNum = 350;BA.debugLine="mdb.withDrawerWidthDp(270)";
mostCurrent._mdb.withDrawerWidthDp((int) (270));
 //BA.debugLineNum = 351;BA.debugLine="mdb.withTransluscentStatusbar(False)";
mostCurrent._mdb.withTransluscentStatusbar(Common.False);
 //BA.debugLineNum = 353;BA.debugLine="bd = mdb.Build";
mostCurrent._bd = mostCurrent._mdb.Build();
 //BA.debugLineNum = 355;BA.debugLine="End Sub";
return "";
}
/**
 * Filters the full _originalitemlist on the Text field with the box's current text, replaces
 * _itemlist with the result, gives the list its new size and scrolls to the top. If 20 rows are
 * loaded and the filter returns 3, the list rebinds positions 0 to 2 from the new _itemlist. Any
 * exception is stored and logged instead of propagating.
 */
public static String  _editsearch_textchanged(String _old,String _new) throws Exception{
 //BA.debugLineNum = 223;BA.debugLine="Sub EditSearch_TextChanged (Old As String, New As";
try { //BA.debugLineNum = 225;BA.debugLine="itemlist = search.FilterSearchList(\"Text\",origina";
// Filtering always starts from _originalitemlist, not from the current _itemlist, so deleting
// characters widens the result again.
mostCurrent._itemlist = mostCurrent._search.FilterSearchList("Text",mostCurrent._originalitemlist,mostCurrent._editsearch.getText());
 //BA.debugLineNum = 226;BA.debugLine="rlv.notifyDataSetChanged(itemlist.Size)";
mostCurrent._rlv.notifyDataSetChanged(mostCurrent._itemlist.getSize());
 //BA.debugLineNum = 227;BA.debugLine="rlv.ScrollToPosition(0)";
mostCurrent._rlv.ScrollToPosition((int) (0));
 } 
       catch (Exception e5) {
			// The exception is recorded on processBA first so that the LastException read on the
			// next line returns it.
			processBA.setLastException(e5); //BA.debugLineNum = 230;BA.debugLine="Log(LastException)";
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 //BA.debugLineNum = 233;BA.debugLine="End Sub";
return "";
}
/**
 * Creates fresh wrapper objects for this instance's fields, resets d1, allocates the two-element
 * _cols1 that _activity_create fills, and assigns the about text. Every object created here is
 * only allocated, and _activity_create initializes each one before use.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 33;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 35;BA.debugLine="Private search As Mellalix_Toolbar";
mostCurrent._search = new wir.mellalix.recycler.Mellalix_Toolbar();
 //BA.debugLineNum = 36;BA.debugLine="Dim menu1 As ACPopupMenu";
mostCurrent._menu1 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
 //BA.debugLineNum = 37;BA.debugLine="Dim itemlist As List,originalitemlist As List";
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 37;BA.debugLine="Dim itemlist As List,originalitemlist As List";
mostCurrent._originalitemlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 38;BA.debugLine="Dim cur As Cursor";
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._editsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 41;BA.debugLine="Dim rlv As Mellalix_LayoutView";
mostCurrent._rlv = new wir.mellalix.recycler.Mellalix_LayoutView();
 //BA.debugLineNum = 43;BA.debugLine="Private more,menu As ImageView";
mostCurrent._more = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 43;BA.debugLine="Private more,menu As ImageView";
mostCurrent._menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 49;BA.debugLine="Private mdb As MSMaterialDrawerBuilder";
mostCurrent._mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
 //BA.debugLineNum = 50;BA.debugLine="Private bd As MSMaterialDrawer";
mostCurrent._bd = new com.maximussoft.msmaterialdrawer.MSMaterialDrawer();
 //BA.debugLineNum = 56;BA.debugLine="Dim anim As AnimationPlus";
mostCurrent._anim = new flm.b4a.animationplus.AnimationPlusWrapper();
 //BA.debugLineNum = 57;BA.debugLine="Private d1 As Int";
_d1 = 0;
 //BA.debugLineNum = 61;BA.debugLine="Private dialogs As smmColorDialog";
mostCurrent._dialogs = new smm.smmcolordialogwrapper.colordialogwrapper();
 //BA.debugLineNum = 62;BA.debugLine="Dim About As Panel";
mostCurrent._about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLineNum = 65;BA.debugLine="Private cols1(2) As Int";
_cols1 = new int[(int) (2)];
// The two-element array is indexed only at 0 and 1, by _activity_create.
;
 //BA.debugLineNum = 66;BA.debugLine="Private mersad As String=\"شرکت نمونه از";
mostCurrent._mersad = "شرکت نمونه از سال 1382 بر پایه خدمات انفورماتیک و تجارت الکترونیک برپا گردید و ازآن روز تا بحال با انجام پروژه های بسیار متفاوت و متعدد توانسته است در بازار آی تی سهمی برای خود ایجاد نماید،از مهمترین اهداف ما احترام به مخاطب و آسودگی و امنیت در استفاده از خدمات مبتنی بر وب میباشد،امیدوارم این اپلیکیشن در خور اعتماد و نگاه شما باشد،با نظرات پر مهرتان مارا یاور باشید.آدرس کانال شرکت برای ارتباط هرچه بیشتر در ذیل قرار گرفته است";
 //BA.debugLineNum = 67;BA.debugLine="Private l As Label";
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 69;BA.debugLine="Dim ok As ImageView";
mostCurrent._ok = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 70;BA.debugLine="End Sub";
return "";
}
/**
 * Position 0 opens a developer page and position 1 a rating page through AriaMarkets, and position
 * 2 starts an email intent built by emaisen. Each action has its own try, so a store failure shows
 * a toast, an email failure is logged, and the method still returns. Other positions do nothing.
 */
public static String  _mdb_itemclick(int _position,int _id) throws Exception{
AriaMarkets _ariam = null;
wrap.emaisen _sm = null;
 //BA.debugLineNum = 360;BA.debugLine="Sub mdb_ItemClick (position As Int, id As Int)";
 //BA.debugLineNum = 361;BA.debugLine="If position = 0  Then";
if (_position==0) { 
 //BA.debugLineNum = 362;BA.debugLine="Try";
try { //BA.debugLineNum = 363;BA.debugLine="Dim ariam As AriaMarkets";
_ariam = new AriaMarkets();
 //BA.debugLineNum = 364;BA.debugLine="ariam.Cafebazaar_SafheToseDahande(\"sampledeveloper\")";
_ariam.Cafebazaar_SafheToseDahande("sampledeveloper");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); //BA.debugLineNum = 366;BA.debugLine="ToastMessageShow(\"کافه بازار نصب نمی باشد\",False";
Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),Common.False);
 };
 };
 //BA.debugLineNum = 369;BA.debugLine="If position = 1 Then";
if (_position==1) { 
 //BA.debugLineNum = 370;BA.debugLine="Try";
try { //BA.debugLineNum = 371;BA.debugLine="Dim ariam As AriaMarkets";
_ariam = new AriaMarkets();
 //BA.debugLineNum = 372;BA.debugLine="ariam.Cafebazaar_SafheNazar(\"com.am.healthy\")";
_ariam.Cafebazaar_SafheNazar("com.am.healthy");
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); //BA.debugLineNum = 374;BA.debugLine="ToastMessageShow(\"کافه بازار نصب نمی باشد\",False";
Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),Common.False);
 };
 };
 //BA.debugLineNum = 377;BA.debugLine="If position = 2 Then";
if (_position==2) { 
 //BA.debugLineNum = 379;BA.debugLine="Try";
try { //BA.debugLineNum = 380;BA.debugLine="Dim sm As emaisen";
_sm = new wrap.emaisen();
 //BA.debugLineNum = 381;BA.debugLine="StartActivity(sm.SendEmaill(\"developer@mail.example";
Common.StartActivity(processBA,(Object)(_sm.SendEmaill("developer@mail.example","پیام از برنامه سلامت +","","ارسال ایمیل...")));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15); //BA.debugLineNum = 385;BA.debugLine="Log(LastException)";
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 };
 //BA.debugLineNum = 389;BA.debugLine="End Sub";
return "";
}
/**
 * The _menu image was initialized with the event prefix menu, so its clicks land here and open the
 * drawer that _drawer stored in _bd.
 */
public static String  _menu_click() throws Exception{
 //BA.debugLineNum = 83;BA.debugLine="Sub menu_click";
 //BA.debugLineNum = 85;BA.debugLine="bd.OpenDrawer";
mostCurrent._bd.OpenDrawer();
 //BA.debugLineNum = 87;BA.debugLine="End Sub";
return "";
}
/**
 * Choices from the popup built in _more_click arrive here by item id. Id 1 opens the developer
 * page, id 2 starts the email intent, and other ids are ignored. Failures are handled as in
 * _mdb_itemclick.
 */
public static String  _menu_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
AriaMarkets _ariam = null;
wrap.emaisen _sm = null;
 //BA.debugLineNum = 392;BA.debugLine="Sub menu_ItemClicked (item As ACMenuItem)";
 //BA.debugLineNum = 393;BA.debugLine="If item.ID =1  Then";
if (_item.getId()==1) { 
 //BA.debugLineNum = 394;BA.debugLine="Try";
try { //BA.debugLineNum = 395;BA.debugLine="Dim ariam As AriaMarkets";
_ariam = new AriaMarkets();
 //BA.debugLineNum = 396;BA.debugLine="ariam.Cafebazaar_SafheToseDahande(\"sampledeveloper\")";
_ariam.Cafebazaar_SafheToseDahande("sampledeveloper");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); //BA.debugLineNum = 398;BA.debugLine="ToastMessageShow(\"کافه بازار نصب نمی باشد\",False";
Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),Common.False);
 };
 };
 //BA.debugLineNum = 401;BA.debugLine="If item.ID = 2 Then";
if (_item.getId()==2) { 
 //BA.debugLineNum = 403;BA.debugLine="Try";
try { //BA.debugLineNum = 404;BA.debugLine="Dim sm As emaisen";
_sm = new wrap.emaisen();
 //BA.debugLineNum = 405;BA.debugLine="StartActivity(sm.SendEmaill(\"developer@mail.example";
Common.StartActivity(processBA,(Object)(_sm.SendEmaill("developer@mail.example","پیام از برنامه سلامت +","","ارسال ایمیل...")));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); //BA.debugLineNum = 407;BA.debugLine="Log(LastException)";
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 };
 //BA.debugLineNum = 411;BA.debugLine="End Sub";
return "";
}
/**
 * Re-initializes _menu1 on every click, anchored to the more image, and adds ids 1 and 2 before
 * showing it. Those are the ids _menu_itemclicked tests.
 */
public static String  _more_click() throws Exception{
 //BA.debugLineNum = 71;BA.debugLine="Sub more_click";
 //BA.debugLineNum = 72;BA.debugLine="menu1.Initialize(\"menu\",more)";
mostCurrent._menu1.Initialize(mostCurrent.activityBA,"menu",(android.view.View)(mostCurrent._more.getObject()));
 //BA.debugLineNum = 73;BA.debugLine="menu1.AddMenuItem(1,\"دیگر برنامه ها\",Null)";
mostCurrent._menu1.AddMenuItem((int) (1),BA.ObjectToCharSequence("دیگر برنامه ها"),(android.graphics.drawable.Drawable)(Common.Null));
 //BA.debugLineNum = 75;BA.debugLine="menu1.AddMenuItem(2,\"ارتباط با ما\",Null)";
mostCurrent._menu1.AddMenuItem((int) (2),BA.ObjectToCharSequence("ارتباط با ما"),(android.graphics.drawable.Drawable)(Common.Null));
 //BA.debugLineNum = 76;BA.debugLine="menu1.Show";
mostCurrent._menu1.Show();
 //BA.debugLineNum = 78;BA.debugLine="End Sub";
return "";
}
/**
 * Starts a browser intent and then hides _about over 500 ms. Both steps share one try, so if
 * starting the activity throws, the panel stays visible and the exception is only logged.
 */
public static String  _ok_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _fi = null;
 //BA.debugLineNum = 158;BA.debugLine="Sub ok_click";
 //BA.debugLineNum = 159;BA.debugLine="Try";
try { //BA.debugLineNum = 160;BA.debugLine="Dim fi As PhoneIntents";
_fi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
 //BA.debugLineNum = 162;BA.debugLine="fi.OpenBrowser(\"https://t.me/samplechannel\")";
Common.StartActivity(processBA,(Object)(_fi.OpenBrowser("https://t.me/samplechannel")));
 //BA.debugLineNum = 164;BA.debugLine="About.SetVisibleAnimated(500,False)";
mostCurrent._about.SetVisibleAnimated((int) (500),Common.False);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); //BA.debugLineNum = 167;BA.debugLine="Log(LastException)";
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 //BA.debugLineNum = 171;BA.debugLine="End Sub";
return "";
}
/**
 * Resets _intchapterid to 0 and creates the timer object that _activity_resume later initializes
 * with its interval.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 27;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 29;BA.debugLine="Public intchapterid As Int";
_intchapterid = 0;
 //BA.debugLineNum = 31;BA.debugLine="Dim t As Timer";
_t = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 32;BA.debugLine="End Sub";
return "";
}
/**
 * Reads the id that _rlv_onbindviewholder stored as the tag of the row's second child, converts it
 * to int, and stores it in _intchapterid before starting teb_man. A row bound with id 12 sets
 * _intchapterid to 12.
 */
public static String  _rlv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblid = null;
 //BA.debugLineNum = 416;BA.debugLine="Sub rlv_ItemClick (Panel As Panel, Position As Int";
 //BA.debugLineNum = 418;BA.debugLine="Dim lblid As Label";
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 419;BA.debugLine="lblid=Panel.GetView(1)";
_lblid.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
 //BA.debugLineNum = 420;BA.debugLine="intchapterid=lblid.Tag";
_intchapterid = (int)(BA.ObjectToNumber(_lblid.getTag()));
 //BA.debugLineNum = 423;BA.debugLine="StartActivity(teb_man)";
Common.StartActivity(processBA,(Object)(mostCurrent._teb_man.getObject()));
 //BA.debugLineNum = 426;BA.debugLine="End Sub";
return "";
}
/**
 * Fills a recycled row whose children 0 and 1 are the two labels added in _rlv_oncreateviewholder,
 * in that order. Label 0 gets the title, and label 1 gets only a tag holding the id. The panel's
 * tag comes from the cursor row at the same position, and its height is set through
 * PerYToCurrent(10).
 */
public static String  _rlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
_adapter10 _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblid = null;
 //BA.debugLineNum = 237;BA.debugLine="Sub rlv_OnBindViewHolder (Panel As Panel, Position";
 //BA.debugLineNum = 253;BA.debugLine="Dim item As adapter10=itemlist.Get(Position)";
_item = (_adapter10)(mostCurrent._itemlist.Get(_position));
 //BA.debugLineNum = 255;BA.debugLine="Dim lbltitle As Label";
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 256;BA.debugLine="lbltitle=Panel.GetView(0)";
_lbltitle.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
 //BA.debugLineNum = 259;BA.debugLine="Dim lblid As Label";
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 260;BA.debugLine="lblid=Panel.GetView(1)";
_lblid.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
 //BA.debugLineNum = 270;BA.debugLine="cur.Position=Position";
mostCurrent._cur.setPosition(_position);
 //BA.debugLineNum = 272;BA.debugLine="lbltitle.Text = item.Title";
_lbltitle.setText(BA.ObjectToCharSequence(_item.Title));
 //BA.debugLineNum = 274;BA.debugLine="lblid.Tag=item.id";
_lblid.setTag((Object)(_item.id));
 //BA.debugLineNum = 277;BA.debugLine="Panel.Tag=cur.GetString(\"id\")";
_panel.setTag((Object)(mostCurrent._cur.GetString("id")));
 //BA.debugLineNum = 278;BA.debugLine="Panel.Height=PerYtoCurrent(10,Activity)";
_panel.setHeight(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 280;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the two labels of a new row. Their AddView order fixes the child indices: Nazel is
 * GetView(0) and Ayeh is GetView(1), which the bind and click subs rely on.
 */
public static String  _rlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _nazel = null;
anywheresoftware.b4a.objects.LabelWrapper _ayeh = null;
 //BA.debugLineNum = 282;BA.debugLine="Sub rlv_OnCreateViewHolder (Panel As Panel, ViewTy";
 //BA.debugLineNum = 284;BA.debugLine="Dim Nazel As Label";
_nazel = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 285;BA.debugLine="Nazel.Initialize(\"Nazel\")";
_nazel.Initialize(mostCurrent.activityBA,"Nazel");
 //BA.debugLineNum = 286;BA.debugLine="Nazel.TextSize=15";
_nazel.setTextSize((float) (15));
 //BA.debugLineNum = 287;BA.debugLine="Nazel.TextColor=Colors.ARGB(255,96,125,139)";
_nazel.setTextColor(Common.Colors.ARGB(255,(int) (96),(int) (125),(int) (139)));
 //BA.debugLineNum = 288;BA.debugLine="Panel.AddView(Nazel,PerXtoCurrent(5,Activity),Per";
_panel.AddView((android.view.View)(_nazel.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
 //BA.debugLineNum = 289;BA.debugLine="Nazel.Typeface=Typeface.LoadFromAssets(\"iransans.t";
_nazel.setTypeface(Common.Typeface.LoadFromAssets("iransans.ttf"));
 //BA.debugLineNum = 290;BA.debugLine="Nazel.Gravity=Gravity.CENTER";
_nazel.setGravity(Common.Gravity.CENTER);
 //BA.debugLineNum = 292;BA.debugLine="Dim Ayeh As Label";
_ayeh = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 293;BA.debugLine="Ayeh.Initialize(\"Ayeh\")";
_ayeh.Initialize(mostCurrent.activityBA,"Ayeh");
 //BA.debugLineNum = 294;BA.debugLine="Ayeh.TextSize=15";
_ayeh.setTextSize((float) (15));
 //BA.debugLineNum = 295;BA.debugLine="Ayeh.TextColor=Colors.ARGB(255,96,125,139)";
_ayeh.setTextColor(Common.Colors.ARGB(255,(int) (96),(int) (125),(int) (139)));
 //BA.debugLineNum = 296;BA.debugLine="Panel.AddView(Ayeh,PerXtoCurrent(5,Activity),Perc";
_panel.AddView((android.view.View)(_ayeh.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 //BA.debugLineNum = 297;BA.debugLine="Ayeh.Typeface=Typeface.LoadFromAssets(\"iransans.t";
_ayeh.setTypeface(Common.Typeface.LoadFromAssets("iransans.ttf"));
 //BA.debugLineNum = 298;BA.debugLine="Ayeh.Gravity=Gravity.CENTER";
_ayeh.setGravity(Common.Gravity.CENTER);
 //BA.debugLineNum = 303;BA.debugLine="End Sub";
return "";
}
/**
 * On API 21 and up, gets the window by reflection through JavaObject on processBA's context, adds
 * one window flag, clears another, and sets the status bar color. On older versions it does
 * nothing. _activity_create passes ARGB(255,96,125,139), the same color as the toolbar.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
anywheresoftware.b4a.phone.Phone _p = null;
 //BA.debugLineNum = 41;BA.debugLine="Sub SetStatusBarColor(color As Int)";
 //BA.debugLineNum = 47;BA.debugLine="Dim p As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 48;BA.debugLine="If p.SdkVersion >= 21 Then";
if (_p.getSdkVersion()>=21) { 
 //BA.debugLineNum = 49;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 50;BA.debugLine="jo.InitializeContext(processBA)";
_jo.InitializeContext(processBA);
 //BA.debugLineNum = 51;BA.debugLine="Dim window As JavaObject  = jo.RunMethodJO(\"ge";
_window = new anywheresoftware.b4j.object.JavaObject();
// The JavaObject created just above is replaced by the getWindow result.
_window = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
 //BA.debugLineNum = 52;BA.debugLine="window.RunMethod(\"addFlags\", Array(0x80000000))"; 
_window.RunMethod("addFlags",new Object[]{(Object)(0x80000000)});
 //BA.debugLineNum = 53;BA.debugLine="window.RunMethod(\"clearFlags\", Array(0x4000000 "; 
_window.RunMethod("clearFlags",new Object[]{(Object)(0x4000000)});
 //BA.debugLineNum = 54;BA.debugLine="window.RunMethod(\"setStatusBarColor\", Array(col "; 
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
 //BA.debugLineNum = 58;BA.debugLine="End Sub";
return "";
}
/**
 * Two-step reveal driven by _d1. The first tick makes the search box visible, starts a 1000 ms
 * translate on it, and moves to step 2. The second tick does the same for the list with 250 in
 * place of -100 and disables the timer. With the 300 ms interval the list starts at about 600 ms,
 * while the first animation is still running.
 */
public static String  _t_tick() throws Exception{
 //BA.debugLineNum = 123;BA.debugLine="Sub t_Tick";
 //BA.debugLineNum = 125;BA.debugLine="Select d1";
switch (_d1) {
// Step 1 runs on the first tick after _activity_resume sets _d1 to 1.
case 1: {
 //BA.debugLineNum = 127;BA.debugLine="anim.InitializeTranslate(Activity, \"anim1\", 0, -100, 0, 0)";
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"anim1",(float) (0),(float) (-100),(float) (0),(float) (0));
 //BA.debugLineNum = 128;BA.debugLine="anim.SetInterpolator(3)";
mostCurrent._anim.SetInterpolator(3);
 //BA.debugLineNum = 129;BA.debugLine="anim.Duration=1000";
mostCurrent._anim.setDuration((long) (1000));
 //BA.debugLineNum = 131;BA.debugLine="EditSearch.Visible=True";
mostCurrent._editsearch.setVisible(Common.True);
 //BA.debugLineNum = 132;BA.debugLine="anim.Start(EditSearch)";
mostCurrent._anim.Start((android.view.View)(mostCurrent._editsearch.getObject()));
 //BA.debugLineNum = 134;BA.debugLine="d1=2";
_d1 = (int) (2);
 break; }
// Step 2 ends the sequence by disabling _t, so no further ticks reach this switch until the next
// resume.
case 2: {
 //BA.debugLineNum = 137;BA.debugLine="anim.InitializeTranslate(Activity, \"anim1\", 0, 250, 0, 0)";
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"anim1",(float) (0),(float) (250),(float) (0),(float) (0));
 //BA.debugLineNum = 138;BA.debugLine="anim.SetInterpolator(3)";
mostCurrent._anim.SetInterpolator(3);
 //BA.debugLineNum = 139;BA.debugLine="anim.Duration=1000";
mostCurrent._anim.setDuration((long) (1000));
 //BA.debugLineNum = 141;BA.debugLine="rlv.Visible=True";
mostCurrent._rlv.setVisible(Common.True);
 //BA.debugLineNum = 142;BA.debugLine="anim.Start(rlv.Object)";
mostCurrent._anim.Start((android.view.View)(mostCurrent._rlv.getObject()));
 //BA.debugLineNum = 144;BA.debugLine="t.Enabled=False";
_t.setEnabled(Common.False);
 break; }
}
;
 //BA.debugLineNum = 150;BA.debugLine="End Sub";
return "";
}
}
