// Stand-in for the Basic runtime's ActivityWrapper (the activity's root panel; loads layouts), written from its callers.
package anywheresoftware.b4a.objects;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Inflates res/layout/<name>.xml into the activity, binds each view with an id to the activity's field _<id>,
     * wires its <id>_click event, then runs designerscripts.LS_<name>.LS_general with the activity's size.
     */
    @SuppressWarnings("unchecked")
    public void LoadLayout(String name, BA ba) throws Exception {
        name = name.toLowerCase(BA.cul);
        ViewGroup root = getObject();
        int first = root.getChildCount();
        // Unlike the Basic runtime, which loads the designer's layout file from the assets, this
        // stub inflates an Android XML layout resource with the same lower-cased name and then
        // binds the new views by their resource ids.
        LayoutInflater.from(ba.context).inflate(
                ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName()), root, true);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        for (int i = first; i < root.getChildCount(); i++)
            bind(root.getChildAt(i), ba, views);
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, root.getWidth(), root.getHeight(), BALayout.getDeviceScale());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View v, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        if (v.getId() != View.NO_ID) {
            String id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            Field f = null;
            try {
                f = ba.activity.getClass().getField("_" + id);
            } catch (NoSuchFieldException e) {
                // a view the code never names: it still goes to the designer script
            }
            ViewWrapper w;
            if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
                w = (ViewWrapper) f.get(ba.activity);
                if (w == null) {
                    w = (ViewWrapper) f.getType().newInstance();
                    f.set(ba.activity, w);
                }
            } else {
                w = v instanceof EditText ? new EditTextWrapper() : v instanceof Button ? new ButtonWrapper()
                        : v instanceof TextView ? new LabelWrapper() : v instanceof ImageView ? new ImageViewWrapper()
                        : v instanceof ViewGroup ? new PanelWrapper() : new ConcreteViewWrapper();
            }
            w.setObject(v);
            w.innerInitialize(ba, id);
            views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(w));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bind(((ViewGroup) v).getChildAt(i), ba, views);
        }
    }
}
