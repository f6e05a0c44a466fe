package zzscratch;

import android.os.Looper;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import com.am.healthy.teb;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class RuntimeCoreScratch {
    @Test
    public void search() throws Exception {
        teb t = Robolectric.buildActivity(teb.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        EditText e = (EditText) t._editsearch.getObject();
        System.out.println("SCR before " + t._itemlist.getSize() + " vis=" + e.getVisibility());
        e.setText("zzzqqq");
        System.out.println("SCR after " + t._itemlist.getSize());
        e.setText("");
        System.out.println("SCR cleared " + t._itemlist.getSize());
    }
}
