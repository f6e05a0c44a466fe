// Stand-in for the Basic runtime's ServiceHelper (runs the starter service's create before the first activity), written from its callers.
package anywheresoftware.b4a.objects;

import java.lang.ref.WeakReference;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static WeakReference<Context> startedIn;

        /**
         * Once per process (here: per Application instance) runs <pkg>.main.initializeProcessGlobals() and then
         * <pkg>.starter._service_create(); the starter is then ready, so the caller goes on and true is returned.
         */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean dontWait) {
            if (startedIn == null || startedIn.get() != BA.applicationContext) {
                startedIn = new WeakReference<Context>(BA.applicationContext);
                try {
                    Class.forName(BA.packageName + ".main").getMethod("initializeProcessGlobals").invoke(null);
                    Class.forName(BA.packageName + ".starter").getMethod("_service_create").invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return true;
        }
    }
}
