// Stand-in for the Reflection add-on of the Basic runtime (current activity, static calls by name), written from its callers.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class Reflection {
    public Object GetActivity(BA ba) {
        return Common.currentActivity(ba);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] argTypes) throws Exception {
        Class<?>[] types = new Class<?>[argTypes.length];
        for (int i = 0; i < types.length; i++)
            types[i] = Class.forName(argTypes[i]);
        return Class.forName(className).getMethod(method, types).invoke(null, args);
    }
}
