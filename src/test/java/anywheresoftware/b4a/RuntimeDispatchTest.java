package anywheresoftware.b4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The event-dispatch rules the generated modules rest on (runtime.md §6, §12). */
@RunWith(RobolectricTestRunner.class)
public class RuntimeDispatchTest {
    /** A module as the generated code writes it: static subs named _<event>. */
    public static class Module {
        static int lastKey;

        public static boolean _activity_keypress(int keycode) {
            lastKey = keycode;
            return keycode == 4;
        }
    }

    /** An activity module holding one layout view's wrapper and its click sub. */
    public static class Home extends Activity {
        static int clicks;
        BALayout layout;
        public PanelWrapper _drugpnl = new PanelWrapper();

        public static String _drugpnl_click() {
            clicks++;
            return "";
        }

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            layout = new BALayout(this);
            setContentView(layout);
        }
    }

    private BA processBA() {
        return new BA(RuntimeEnvironment.getApplication(), null, null, "com.am.healthy", Module.class.getName());
    }

    @Test
    public void mixedCaseEventReachesLowerCaseSubAndItsBooleanComesBackBoxed() {
        BA ba = processBA();
        assertTrue(ba.subExists("Activity_KeyPress"));
        assertEquals(Boolean.TRUE, ba.raiseEvent2(null, false, "ACTIVITY_keypress", false, 4));
        assertEquals(Boolean.FALSE, ba.raiseEvent(null, "activity_keypress", 24));
        assertEquals(24, Module.lastKey);
    }

    @Test
    public void missingSubIsSilentAndGivesNull() {
        BA ba = processBA();
        assertFalse(ba.subExists("activity_permissionresult"));
        assertNull(ba.raiseEvent(null, "activity_permissionresult", "p", true));
        assertNull(ba.raiseEvent2(null, true, "activity_keyup", true, 4));
        ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[]{"p", true});
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exceptionSetOnProcessBAIsTheActivityBAsLastException() {
        BA process = processBA();
        BA activity = new BA(RuntimeEnvironment.getApplication(), null, process, "com.am.healthy", Module.class.getName());
        Exception e = new Exception("market missing");
        process.setLastException(e);
        assertSame(e, Common.LastException(activity));
    }

    @Test
    @Config(qualifiers = "w411dp-h820dp")
    public void loadLayoutBindsEachViewToItsFieldPlacesItAndRaisesItsClick() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        BA ba = new BA(home, home.layout, null, "com.am.healthy", Home.class.getName());
        new ActivityWrapper(ba, "activity").LoadLayout("main", ba);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View drugpnl = home._drugpnl.getObject();
        assertSame(home.findViewById(home.getResources().getIdentifier("drugpnl", "id", "com.am.healthy")), drugpnl);
        assertEquals((int) (7d / 100 * home.layout.getWidth()), drugpnl.getLeft());
        assertEquals((int) (14d / 100 * home.layout.getHeight()), drugpnl.getTop());
        Home.clicks = 0;
        assertTrue(drugpnl.performClick());
        assertEquals(1, Home.clicks);
    }
}
