/*
 * Runs an Android activity on the B4A runtime and then builds the app's home screen on top of it.
 * onCreate creates the shared process BA on the first start only, then posts WaitForLayout, which
 * polls every 5 ms until the root layout has a width. It then calls afterFirstLayout, which builds
 * the activity BA, runs the global initializers and raises activity_create and activity_resume;
 * the process BA delivers these to the static underscore methods below. Other lifecycle, key, menu
 * and permission callbacks are forwarded as hooks or named events. The static handlers reach every
 * view through mostCurrent, so they only work while an instance is current.
 */
package com.am.healthy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The first half of the class bridges platform callbacks to the runtime. The second half holds the
 * screen's event handlers, which the runtime finds by their lowercase event names.
 */
public class start extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers and the posted
	 * runnables read views and the activity BA through it, and they stop or skip when it is null
	 * or refers to another instance.
	 */
	public static start mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true once by WaitForLayout, so a second poll
	 * started for the same creation returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * processBA is built and is passed to activity_create as the firsttime flag.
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
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one old instance outlives a recreation. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of the sub lookup: null means not yet checked. Caching avoids a lookup
     * on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is static and built only on the first creation. Later instances, for example
        // after a rotation, reuse it together with its loaded subs.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.am.healthy", "com.am.healthy.start");
			processBA.loadHtSubs(this.getClass());
	        // The display density is given to BALayout so sizes expressed in dip scale to this
	        // screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (start).");
				p.finish();
			}
		}
        // The oncreate hook runs before the window is configured and the content is set, so it can
        // still affect both.
        processBA.runHook("oncreate", this, null);
		// The platform only accepts requestFeature before setContentView, so this call must stay
		// above the next lines.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Drops the weak reference to the previous instance's activity BA. Until afterFirstLayout
        // installs a new one, nothing can reach a BA tied to a dead activity.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Lets the new WaitForLayout run its checks instead of returning at once because of an
		// earlier creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. Otherwise this
        // method schedules nothing itself and passes wl to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has been measured, then runs
	 * afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout pass has not happened yet, so the activity does not
			// know its size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout parameters to the measured pixel size, so the content laid out
			// afterwards sees a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters here. The activity BA and wrapper must exist before the globals run, and
	 * _globals must create the view wrappers before activity_create loads the layout into them.
	 * Resume is raised last, and only if this instance is still current.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the layout poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.am.healthy", "com.am.healthy.start");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter so views created for this instance are numbered from
        // the start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// SHELL is raised only on the first creation in the process, while CREATE is raised on
			// every creation.
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.am.healthy.start", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (start) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so the handler sees true exactly once per
		// process.
		isFirst = false;
		// activity_create can start or finish activities, which may pause this one and clear
		// mostCurrent. In that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (start) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Options menu invalidation exists from API 11 and is called reflectively. This makes the
        // platform rebuild the menu from any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
            // The action bar home button is enabled only when a handler for its click exists.
            // Reflection keeps this working on builds without the ActionBar class, and a failure
            // is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu building completely, and the stored items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items it returns false, which tells the platform not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item appears in
				        // the bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's culture. For example, an item with
            // the event name "Help" raises "help_click" when tapped.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button. Its tap becomes the
    // activity_actionbarhomeclick event and is reported as handled.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // It always returns true, so the menu is shown whether or not the hook changed it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so apps without a handler skip the
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender. The return value of true marks the
            // click as consumed.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class, not an instance. The click handlers below pass the getObject results of
     * other modules to StartActivity in the same way.
     */
    public static Class<?> getObject() {
		return start.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is reported as consumed at once and
            // activity_keypress runs from a posted message after onKeyDown has returned. Finishing
            // then depends on runDirectly.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// Other keys, and back on older API levels, run the sub synchronously, so its
				// answer decides whether the platform default handling still runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        /**
         * The key code carried to run() when the press is posted rather than handled directly.
         */
        int kc;
		@Override
        public void run() {
           runDirectly(kc);
        }
        // A handled (or unanswered) key press consumes the key; an unhandled back key closes the activity.
        public boolean runDirectly(int keyCode) {
           Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		   // For example, a volume key whose sub returns false gives false here, and onKeyDown
		   // falls through to the platform default.
		   if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// Cached on the first key release, in the same way as the key press lookup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the release, while false lets the platform handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later calls to getIntent return the newest one rather
		// than the launching intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // When _activity is null, afterFirstLayout never ran for this instance, so no pause event
        // is raised and no state is changed.
        if (_activity == null)
            return;
        // Dismisses any open message box before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (start) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userclosed argument is isFinishing(): true when the activity is closing, false when
        // it is only being hidden or recreated.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, the static handlers and any pending ResumeMessage treat this instance as not
        // current.
        mostCurrent = null;
        // The reference is kept only for an instance that stays alive, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, activityBA is still null and afterFirstLayout raises the resume
        // event itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resumed activity weakly, so a queued message does not keep a destroyed activity
      * in memory.
      */
     private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity); 
		}
		public void run() {
			// Skips the resume event if the activity was paused or replaced before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (start) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes to processBA first, then to the hook, which receives only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which the runtime delivers to _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission, and a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED. For example, two permissions with results {0, -1}
        // raise (first, true) and then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    // Process globals live in the main module and are initialized through it.
    public static void initializeProcessGlobals() {
        try {
            // Any failure, such as a missing main class or method, is rethrown unchecked, so
            // activity creation fails instead of running with uninitialized process globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The view and helper fields below are recreated by _globals for each new instance. Static code
 * reaches them only through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _toolbar_btn4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _toolbar_btn1 = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawer _bd = null;
public com.DoubleTaptoClose.alirezasajedi.doubletaptoclose _out = null;
public anywheresoftware.b4a.objects.PanelWrapper _drugpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mivepnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _dmnoshpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _adviepnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _labpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _nursepnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _sickpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _hospitalpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _storepnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _araghpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _tebpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _drugpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _mivepnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dmnoshpnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _nursepnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _labpnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _adviepnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sickpnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _hospitalpnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _storepnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _giahpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _giahpnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _tebpnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _araghpnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _toolbar_pn4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _toolbar_pn1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _about = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _drugimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _miveimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _damnoshimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _advieimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _labimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _nurseimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sickimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _hospitalimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _storeimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _araghimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _tebimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _giahimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _druglbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _mivelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _damnoshlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _advielbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lablbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _nurselbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _sicklbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _hospitallbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _storelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _araghlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _giahlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _teblbl = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _menu = null;
public smm.smmcolordialogwrapper.colordialogwrapper _dialogs = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
/**
 * A static two-element colour array, allocated in _globals and filled in _activity_create before
 * it is used for the gradient.
 */
public static int[] _cols1 = null;
public ir.blue_saffron.libs.onesignal.BSOneSignal _bsonesignall1 = null;
/**
 * Module references that the click handlers use to reach each target module's getObject before
 * starting it.
 */
public com.am.healthy.main _main = null;
public com.am.healthy.starter _starter = null;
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
 * Loads the "main" layout first, so the panel wrappers it fills exist before they are styled. It
 * then builds the hidden about panel and the sources dialog, the drawer, the push setup and
 * finally the bottom ad view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pb = null;
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Status bar colour as ARGB: fully opaque, with red 96, green 125 and blue 139.
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (96),(int) (125),(int) (139)));
// The panels named with a trailing 1 are made transparent. Several of them start a module's
// activity through their click handlers below.
mostCurrent._drugpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._mivepnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._dmnoshpnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nursepnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._labpnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._adviepnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._sickpnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._hospitalpnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._storepnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._giahpnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._tebpnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._araghpnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._about.Initialize(mostCurrent.activityBA,"About");
// The position and size are percentages of the activity size. For example, on a 1080 by 1920
// screen the panel sits at left 108 and top 192 and measures 864 by 1536 pixels.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._about.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._about.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Brought above the loaded layout, then hidden right after it is created.
mostCurrent._about.BringToFront();
mostCurrent._about.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both gradient stops are white, so the background is solid white with corners rounded by a 15
// pixel radius.
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.White;
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (15));
mostCurrent._about.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
// The dialog uses the event prefix "dialogs" and gets its colour, title and text here.
// _mdb_itemclick shows it.
mostCurrent._dialogs.Initialize(mostCurrent.activityBA,"dialogs");
mostCurrent._dialogs.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialogs.setColor((int) (0xff2196f3));
mostCurrent._dialogs.setContentText((CharSequence)("سایت	http://fa.parsiteb.com/ "+anywheresoftware.b4a.keywords.Common.CRLF+"سایت	www.tebyan.net"+anywheresoftware.b4a.keywords.Common.CRLF+"سایت	www.akairan.com"+anywheresoftware.b4a.keywords.Common.CRLF+"سایت	daneshnameh.roshd.ir"+anywheresoftware.b4a.keywords.Common.CRLF+"سایت	www.fa.wikipedia.org"+anywheresoftware.b4a.keywords.Common.CRLF+"سایت	www.akairan.com"));
mostCurrent._dialogs.setTitle((CharSequence)("منابع"));
mostCurrent._toolbar_pn4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._toolbar_pn1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The double-tap helper is initialized with the process BA and a message string.
mostCurrent._out._initialize(processBA,"لطفا برای خروج دوباره خروج را فشار دهید");
// The drawer and push setup run after the layout and views exist.
_drawer();
_onesignal();
// Adds the Adad banner ad at the bottom of the screen.
_pb = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls the ad plugin's static method by name through reflection. The parameter type array must
// line up, entry for entry, with the argument array.
_pb.RunStaticMethod("ir.talriza.AdadB4APlugin","createAdView",new Object[]{_pb.GetActivity(processBA),"bottom","center"},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
return "";
}
/**
 * Reached from HandleKeyDelayed. For the back key, the three-button message box maps each button
 * to an action and the method then returns true. Any other key returns false, so the platform
 * default applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _rate = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
int _i = 0;
// Positive: developer page, negative: exit, cancel: rate the app.
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا میخواهید از برنامه خارج شوید ؟"),BA.ObjectToCharSequence("خروج از برنامه"),"سایر برنامه ها","نظر دادن","خروج",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
try {
_rate = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_rate.Cafebazaar_SafheToseDahande("exampledev");
 } 
       catch (Exception e) {
			// Opening the store page throws when the store app is missing. The exception is
			// recorded and a toast is shown instead.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else 
{
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
// Only this button closes the activity.
mostCurrent._activity.Finish();
 }else 
{
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
try {
_rate = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_rate.Cafebazaar_SafheNazar("com.am.healthy");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 }}}
;
// Back always returns true here, so runDirectly never reaches its own finish for this activity.
// Closing happens only through the dialog.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _adviepnl1_click() throws Exception{
// Each *_click handler in this block starts one other module's activity, chosen by the field the
// handler reads.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._advie.getObject()));
return "";
}
public static String  _araghpnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._aragh.getObject()));
return "";
}
public static String  _bsonesignall1_idsavailable(String _playerid,String _registrationid) throws Exception{
return "";
}
public static String  _dmnoshpnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._damnosh.getObject()));
return "";
}
/**
 * Builds the drawer: a header with an asset image, three primary items given the ids 0, 1 and 3,
 * placement on the right edge and a width of 270 dp. The built drawer replaces the instance
 * created in _globals, and the open-drawer handlers use it.
 */
public static String  _drawer() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
com.mikepenz.materialdrawer.accountswitcher.AccountHeader.Result _headerresult = null;
com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder _msaccountheader = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _der = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _star = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _tel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_panel.setTag((Object)("pnlheadr"));
_msaccountheader = new com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder();
_msaccountheader.Initialize(mostCurrent.activityBA,"header");
_der = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_der.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.jpg").getObject()));
_msaccountheader.addProfiles((com.mikepenz.materialdrawer.model.interfaces.IProfile[])(anywheresoftware.b4a.keywords.Common.Null));
_msaccountheader.withHeaderBackground((android.graphics.drawable.Drawable)(_der.getObject()));
_headerresult = _msaccountheader.build();
// _der is reused for the apps icon once the header has taken its own bitmap.
_der = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_der.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_apps_black_48dp.png").getObject()));
_star = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_star.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
_tel = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_tel.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"telegram.png").getObject()));
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"mdb");
mostCurrent._mdb.withAccountHeader((com.mikepenz.materialdrawer.accountswitcher.AccountHeader.Result)(_headerresult));
// The event prefix "mdb" given above routes taps on these items to _mdb_itemclick.
mostCurrent._mdb.AddPrimaryDrawerItem("برنامه های دیگر ما",(android.graphics.drawable.Drawable)(_der.getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (0),"");
mostCurrent._mdb.AddPrimaryDrawerItem("اعلام نظرات شما",(android.graphics.drawable.Drawable)(_star.getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (1),"");
mostCurrent._mdb.AddPrimaryDrawerItem("منابع",(android.graphics.drawable.Drawable)(_tel.getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (3),"");
mostCurrent._mdb.withDrawerGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._mdb.withActionbarToggle(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mdb.withActionbarToggleAnimated(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mdb.withDrawerWidthDp((int) (270));
mostCurrent._mdb.withTransluscentStatusbar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bd = mostCurrent._mdb.Build();
return "";
}
public static String  _drugpnl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._drugs.getObject()));
return "";
}
public static String  _gettags_tagsavailable(anywheresoftware.b4a.objects.collections.Map _tags) throws Exception{
// Callback for the GetTags request made in _onesignal. It only logs the returned map.
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_tags));
return "";
}
public static String  _giahpnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._giah.getObject()));
return "";
}
/**
 * Runs once per new instance through initializeGlobals, before activity_create. It replaces every
 * wrapper with a fresh, uninitialized object.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar_btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._toolbar_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
mostCurrent._bd = new com.maximussoft.msmaterialdrawer.MSMaterialDrawer();
mostCurrent._out = new com.DoubleTaptoClose.alirezasajedi.doubletaptoclose();
mostCurrent._drugpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mivepnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dmnoshpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adviepnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nursepnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sickpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hospitalpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._storepnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._araghpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tebpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._drugpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mivepnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dmnoshpnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nursepnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labpnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adviepnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sickpnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hospitalpnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._storepnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._giahpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._giahpnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tebpnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._araghpnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._toolbar_pn4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._toolbar_pn1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._drugimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._miveimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._damnoshimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._advieimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._nurseimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sickimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._hospitalimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._storeimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._araghimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._tebimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._giahimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._druglbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mivelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._damnoshlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._advielbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lablbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nurselbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sicklbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hospitallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._storelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._araghlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._giahlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._teblbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._dialogs = new smm.smmcolordialogwrapper.colordialogwrapper();
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Allocates the two colour slots that _activity_create fills before initializing the gradient.
_cols1 = new int[(int) (2)];
;
mostCurrent._bsonesignall1 = new ir.blue_saffron.libs.onesignal.BSOneSignal();
return "";
}
public static String  _hospitalpnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._hospital.getObject()));
return "";
}
public static String  _labpnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._lab.getObject()));
return "";
}
/**
 * Dispatches on the tapped position: 0 opens the developer page, 1 opens the app's review page and
 * 2 shows the sources dialog. Each branch catches its own failure, so one failing action never
 * reaches the next check.
 */
public static String  _mdb_itemclick(int _position,int _id) throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _rate = null;
if (_position==0) { 
try {
_rate = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_rate.Cafebazaar_SafheToseDahande("exampledev");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_position==1) { 
try {
_rate = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_rate.Cafebazaar_SafheNazar("com.am.healthy");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_position==2) { 
try {
// Shows the dialog with a single close button label. A failure is recorded and logged rather than
// shown to the user.
mostCurrent._dialogs.Show("بستن","");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
public static String  _menu_click() throws Exception{
// Opens the drawer built in _drawer.
mostCurrent._bd.OpenDrawer();
return "";
}
/**
 * Handles the popup built by the toolbar handlers. Id 1 opens the developer page, and id 2 builds
 * an email intent and starts it, with any failure logged.
 */
public static String  _menu1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _rate = null;
wrap.emaisen _mail = null;
if (_item.getId()==1) { 
try {
_rate = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_rate.Cafebazaar_SafheToseDahande("exampledev");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار نصب نمی باشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_item.getId()==2) { 
try {
_mail = new wrap.emaisen();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mail.SendEmaill("contact@mail.example","پیام از برنامه سلامت +","","ارسال ایمیل...")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
public static String  _mivepnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mive.getObject()));
return "";
}
public static String  _nursepnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nurse.getObject()));
return "";
}
/**
 * Configures the push library on the process BA. The ids callback uses the prefix "BSOneSignall1",
 * which is delivered lowercased to _bsonesignall1_idsavailable. The GetTags answer arrives at
 * _gettags_tagsavailable. The tag calls then send, request and delete entries in the order
 * written, and sound and vibration are enabled last.
 */
public static String  _onesignal() throws Exception{
anywheresoftware.b4a.objects.collections.Map _tags = null;
anywheresoftware.b4a.objects.collections.List _ts = null;
mostCurrent._bsonesignall1.Debug = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._bsonesignall1.idsAvailable(processBA,"BSOneSignall1");
mostCurrent._bsonesignall1.SendTag("tag0","value0");
_tags = new anywheresoftware.b4a.objects.collections.Map();
_tags.Initialize();
_tags.Put((Object)("tag1"),(Object)("value1"));
_tags.Put((Object)("tag2"),(Object)("value2"));
_tags.Put((Object)("tag3"),(Object)("value3"));
mostCurrent._bsonesignall1.SendTags(_tags);
mostCurrent._bsonesignall1.GetTags(processBA,"GetTags");
mostCurrent._bsonesignall1.DeleteTag("tag1");
_ts = new anywheresoftware.b4a.objects.collections.List();
_ts.Initialize();
_ts.Add((Object)("tag2"));
_ts.Add((Object)("tag3"));
mostCurrent._bsonesignall1.DeleteTags(_ts);
mostCurrent._bsonesignall1.setEnableSound(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bsonesignall1.setEnableVibrate(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only acts on SDK 21 and later. On older versions it returns without changing anything.
 */
public static String  _setstatusbarcolor(int _c) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_window = new anywheresoftware.b4j.object.JavaObject();
// Gets the window of the current activity context through JavaObject.
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// Draw the system bar background and drop the translucent status flag so the color applies.
_window.RunMethod("addFlags",new Object[]{(Object)(0x80000000)});
_window.RunMethod("clearFlags",new Object[]{(Object)(0x4000000)});
// Applied only after the flag changes above, so the given colour is actually drawn.
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_c)});
 };
return "";
}
public static String  _sickpnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bimari.getObject()));
return "";
}
public static String  _storepnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._store.getObject()));
return "";
}
public static String  _tebpnl1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._teb.getObject()));
return "";
}
public static String  _toolbar_btn1_click() throws Exception{
// The popup is rebuilt on every tap, anchored to the button, with the event prefix "menu1". Its
// ids 1 and 2 match the checks in _menu1_itemclicked.
mostCurrent._menu.Initialize(mostCurrent.activityBA,"menu1",(android.view.View)(mostCurrent._toolbar_btn1.getObject()));
mostCurrent._menu.AddMenuItem((int) (1),BA.ObjectToCharSequence("دیگر برنامه ها"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._menu.AddMenuItem((int) (2),BA.ObjectToCharSequence("ارتباط با ما"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._menu.Show();
return "";
}
public static String  _toolbar_btn4_click() throws Exception{
// Same action as _menu_click: opens the drawer built in _drawer.
mostCurrent._bd.OpenDrawer();
return "";
}
public static String  _toolbar_pn1_click() throws Exception{
// Same popup as the button handler, but anchored to the panel view.
mostCurrent._menu.Initialize(mostCurrent.activityBA,"menu1",(android.view.View)(mostCurrent._toolbar_pn1.getObject()));
mostCurrent._menu.AddMenuItem((int) (1),BA.ObjectToCharSequence("دیگر برنامه ها"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._menu.AddMenuItem((int) (2),BA.ObjectToCharSequence("ارتباط با ما"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._menu.Show();
return "";
}
public static String  _toolbar_pn4_click() throws Exception{
// Opens the drawer when the toolbar panel is tapped.
mostCurrent._bd.OpenDrawer();
return "";
}
}
