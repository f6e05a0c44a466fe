package anywheresoftware.b4a.keywords;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    /** Msgbox2 blocks until a button is tapped (here by a message already queued) and returns that button. */
    @Test
    public void msgbox2ReturnsTheTappedButton() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "com.am.healthy", "com.am.healthy.start");
        int[][] taps = {{DialogInterface.BUTTON_POSITIVE, Common.DialogResponse.POSITIVE},
                {DialogInterface.BUTTON_NEUTRAL, Common.DialogResponse.CANCEL},
                {DialogInterface.BUTTON_NEGATIVE, Common.DialogResponse.NEGATIVE}};
        for (int[] tap : taps) {
            new Handler(Looper.getMainLooper()).post(
                    () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(tap[0]).performClick());
            assertEquals(tap[1], Common.Msgbox2("q", "t", "other apps", "rate", "exit", null, ba));
        }
    }
}
