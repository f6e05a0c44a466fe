// Stand-in for the Basic-for-Android runtime's BA (module context, event dispatch, conversions), written from its callers.
package anywheresoftware.b4a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public Activity activity;
    public final BALayout vg;
    public final String className;
    public final SharedProcessBA sharedProcessBA;

    /** State shared by a module's process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public Exception lastException;
        public boolean isActivityPaused;
        HashMap<String, Method> subs;
    }

    public BA(Context ctx, BALayout layout, BA processBA, String pkg, String className) {
        applicationContext = ctx.getApplicationContext();
        packageName = pkg;
        if (handler.getLooper() != Looper.getMainLooper())
            handler = new Handler(Looper.getMainLooper());
        context = ctx;
        if (ctx instanceof Activity)
            activity = (Activity) ctx;
        vg = layout;
        this.className = className;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
    }

    /**
     * Prints to standard output, while the real runtime writes log lines to the Android log.
     */
    public static void Log(String s) {
        System.out.println(s);
    }

    public static void LogInfo(String s) {
        Log(s);
    }

    /**
     * Prints to standard error, while the real runtime writes error lines to the Android log.
     */
    public static void LogError(String s) {
        System.err.println(s);
    }

    /**
     * Fixed at false in this stub, so callers always take the normal-run path; the real runtime
     * reports whether the app is running in the debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** "[field=value, ...]" over the public fields of a user type. */
    public static String TypeToString(Object o, boolean withClassName) {
        StringBuilder sb = new StringBuilder(withClassName ? o.getClass().getSimpleName() + ": [" : "[");
        try {
            for (Field f : o.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()))
                    continue;
                if (sb.charAt(sb.length() - 1) != '[')
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return sb.append(']').toString();
    }

    /**
     * Starts a new thread for every call and ignores container and taskId; the real runtime runs
     * these tasks on a shared thread pool tied to their container.
     */
    public static void submitRunnable(Runnable r, Object container, int taskId) {
        new Thread(r).start();
    }

    /** Collects the module's static "_name" methods under their lower-case names. */
    public void loadHtSubs(Class<?> cls) {
        synchronized (sharedProcessBA) {
            if (sharedProcessBA.subs != null)
                return;
            HashMap<String, Method> subs = new HashMap<String, Method>();
            for (Method m : cls.getDeclaredMethods()) {
                if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) {
                    m.setAccessible(true);
                    subs.put(m.getName().substring(1).toLowerCase(cul), m);
                }
            }
            sharedProcessBA.subs = subs;
        }
    }

    private HashMap<String, Method> subs() {
        if (sharedProcessBA.subs == null) {
            try {
                loadHtSubs(Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return sharedProcessBA.subs;
    }

    public boolean runHook(String hookName, Object target, Object[] args) {
        return false;
    }

    public boolean subExists(String event) {
        return subs().containsKey(event.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the module's static sub for the event (any case); a missing sub is silent and gives null. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        // allowDuringPause and throwErrorIfMissingSub are ignored, so an event runs even while
        // isActivityPaused is set; the real runtime skips events while the activity is paused
        // unless allowDuringPause is true.
        Method m = subs().get(event.toLowerCase(cul));
        if (m == null)
            return null;
        try {
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises now when on the main thread, else posts it there. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        if (Looper.myLooper() == Looper.getMainLooper())
            raiseEvent(sender, event, params);
        else
            raiseEventFromDifferentThread(sender, null, 0, event, false, params);
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              boolean throwErrorIfMissingSub, final Object[] params) {
        // container, taskId and throwErrorIfMissingSub are ignored here; the event is only posted
        // to the main-thread handler.
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /** No wrapper here starts an activity for a result, so there is nothing to hand the result to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    @Target(ElementType.TYPE)
    public @interface ShortName { String value(); }

    @Target(ElementType.TYPE)
    public @interface Author { String value(); }

    @Target(ElementType.TYPE)
    public @interface Version { float value(); }

    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
    public @interface Hide { }

    @Target(ElementType.TYPE)
    public @interface ActivityObject { }

    @Target(ElementType.TYPE)
    public @interface DesignerName { String value(); }

    @Target(ElementType.PARAMETER)
    public @interface Pixel { }

    @Target(ElementType.METHOD)
    public @interface RaisesSynchronousEvents { }

    public interface CheckForReinitialize {
        boolean IsInitialized();
    }
}
