// Stand-in for the JavaObject add-on of the Basic runtime (calls methods by name on a wrapped object), written from its callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the current Activity, reached through the given (process or activity) BA. */
    public void InitializeContext(BA ba) {
        setObject(Common.currentActivity(ba));
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    /** Calls the public method with this name whose parameters accept the arguments (boxed values fit primitives). */
    public Object RunMethod(String method, Object[] args) throws Exception {
        if (args == null)
            args = new Object[0];
        Object target = getObject();
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && accepts(m.getParameterTypes(), args)) {
                m.setAccessible(true);
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + method);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t.isPrimitive())  // the boxed class of a primitive type is the class of its default value
                t = Array.get(Array.newInstance(t, 1), 0).getClass();
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
