// Stand-in for the Basic runtime's ConcreteViewWrapper (a wrapper for any view), written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
