package wir.mellalix.recycler;

import android.annotation.TargetApi;
import android.os.Build;

import anywheresoftware.b4a.BA;

/**
 * A Mellalix_LayoutView that is built through the ir.Zenbeza requests and can be linked to a
 * Mellalix_SearchToolbar: each query change is raised here as _querytextchange(Text), so the
 * caller can filter its rows. The statics are those of Mellalix_LayoutView and shared with it.
 */
@BA.ShortName("Mellalix_RecyclerListView")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@BA.ActivityObject
public class Mellalix_RecyclerListView extends Mellalix_LayoutView implements Mellalix_Toolbar.QueryTextListener {
    private String EventName;

    /**
     * Resets the shared statics like Initializer and returns the ir.Zenbeza request for the list
     * or grid choice.
     */
    public ir.Zenbeza.Mellalix_TypeRequest Initializer2(BA ba, String EventName) {
        Initializer(ba, EventName);
        return new ir.Zenbeza.Mellalix_TypeRequest(this);
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object Base, String EventName) {
        super._initialize(ba, Base, EventName);
        this.EventName = EventName.toLowerCase(BA.cul);
    }

    @Override
    @BA.Hide
    public boolean QueryTextChange(String Text) {
        Object r = ba.raiseEvent(getObject(), EventName + "_querytextchange", Text);
        return r instanceof Boolean && (Boolean) r;
    }
}
