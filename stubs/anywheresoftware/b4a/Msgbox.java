// Stand-in for the Basic runtime's Msgbox bookkeeping (dialogs closed when the activity pauses), written from its callers.
package anywheresoftware.b4a;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> dialogs = new ArrayList<WeakReference<Dialog>>();

    /** Remembers a dialog so that dismiss closes it. */
    public static void register(Dialog dialog) {
        dialogs.add(new WeakReference<Dialog>(dialog));
    }

    /** Closes the registered dialogs that are still showing. */
    public static void dismiss(boolean includeToasts) {
        isDismissing = true;
        for (WeakReference<Dialog> r : dialogs) {
            Dialog d = r.get();
            if (d != null && d.isShowing())
                d.dismiss();
        }
        dialogs.clear();
    }
}
