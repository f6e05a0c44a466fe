package anywheresoftware.b4j.object;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class JavaObjectTest {
    /** As start sets the status-bar colour: the process BA reaches the Activity, and an Integer fits addFlags(int). */
    @Test
    public void runMethodPassesAnIntegerToAnIntParameter() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA processBA = new BA(activity.getApplicationContext(), null, null, "com.am.healthy", "com.am.healthy.start");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(new BA(activity, null, processBA, "com.am.healthy", "com.am.healthy.start"));
        JavaObject jo = new JavaObject();
        jo.InitializeContext(processBA);
        jo.RunMethodJO("getWindow", null).RunMethod("addFlags", new Object[]{0x80000000});
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
    }
}
