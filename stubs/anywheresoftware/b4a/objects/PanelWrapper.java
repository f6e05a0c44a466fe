// Stand-in for the Basic runtime's PanelWrapper (a BALayout panel holding other views), written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
        innerInitialize(ba, eventName);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper c = new ConcreteViewWrapper();
        c.setObject(getObject().getChildAt(index));
        return c;
    }

    /** Every view below this panel, depth first. */
    public List GetAllViewsRecursive() {
        List list = new List();
        list.Initialize();
        addAll(getObject(), list);
        return list;
    }

    private static void addAll(ViewGroup group, List list) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            list.Add(v);
            if (v instanceof ViewGroup)
                addAll((ViewGroup) v, list);
        }
    }
}
