// Stand-in for the Basic runtime's CustomViewWrapper (custom views taking their designer base panel's place), written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    /** Puts view where the base panel was, in the same parent with the same bounds. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        ViewGroup b = base.getObject();
        ViewGroup parent = (ViewGroup) b.getParent();
        int index = parent.indexOfChild(b);
        parent.removeViewAt(index);
        parent.addView(view, index, b.getLayoutParams());
    }
}
