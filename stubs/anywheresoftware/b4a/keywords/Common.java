// Stand-in for the Basic runtime's Common keywords (constants, screen sizes, bitmaps, dialogs, activities), written from its callers.
package anywheresoftware.b4a.keywords;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    /** The Activity of an activity BA, or the current Activity of the module a process BA belongs to (null when none). */
    public static Activity currentActivity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return current == null ? null : current.activity;
    }

    /** Percent of the current activity's content width (the screen width before it is laid out). */
    public static int PerXToCurrent(float percent, BA ba) {
        View content = currentActivity(ba).findViewById(android.R.id.content);
        int w = content.getWidth() > 0 ? content.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels;
        return (int) (percent * w / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        View content = currentActivity(ba).findViewById(android.R.id.content);
        int h = content.getHeight() > 0 ? content.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels;
        return (int) (percent * h / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, file).getObject()) {
            bw.setObject(BitmapFactory.decodeStream(in));
        }
        return bw;
    }

    /** Starts a module (its activity class) or an Intent from the current Activity, or as a new task when there is none. */
    public static void StartActivity(BA ba, Object target) {
        // Anything other than an Intent is cast to Class here, so a module name given as a String
        // fails, while B4A's StartActivity also accepts the module name as a string. This stub
        // also starts the activity at once, where B4A waits until the caller's code returns to the
        // message queue.
        Intent intent = target instanceof Intent ? (Intent) target : new Intent(BA.applicationContext, (Class<?>) target);
        Activity activity = currentActivity(ba);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(intent);
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Log(String message) {
        BA.Log(message);
    }

    public static Object LastException(BA ba) {
        return ba.getLastException();
    }

    /**
     * Modal dialog: shows the three buttons and runs the main thread's messages here until one is tapped or the
     * dialog is closed otherwise, then returns DialogResponse.POSITIVE, CANCEL (the middle button or a cancel) or NEGATIVE.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              Bitmap icon, BA ba) throws Exception {
        final int[] result = {0};
        DialogInterface.OnClickListener click = (dialog, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(currentActivity(ba)).setTitle(title).setMessage(message)
                .setPositiveButton(positive, click).setNeutralButton(cancel, click).setNegativeButton(negative, click)
                .setOnDismissListener(dialog -> result[0] = result[0] != 0 ? result[0] : DialogResponse.CANCEL);
        if (icon != null)
            b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
        Msgbox.register(b.show());
        MessageQueue queue = Looper.myQueue();
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        while (result[0] == 0) {
            Message msg = (Message) next.invoke(queue);
            msg.getTarget().dispatchMessage(msg);
        }
        return result[0];
    }

    public static class Colors {
        public static final int White = 0xFFFFFFFF, Black = 0xFF000000, Transparent = 0, LightGray = 0xFFCCCCCC;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
    }

    public static class Gravity {
        public static final int RIGHT = android.view.Gravity.RIGHT, CENTER = android.view.Gravity.CENTER,
                FILL = android.view.Gravity.FILL;
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String file) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
        }
    }

    public static class File extends anywheresoftware.b4a.objects.streams.File {
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    /** The values of DialogInterface's BUTTON_POSITIVE, BUTTON_NEUTRAL and BUTTON_NEGATIVE. */
    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
                NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    public interface DesignerCustomView {
        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);

        void _initialize(BA ba, Object o, String eventName);
    }
}
