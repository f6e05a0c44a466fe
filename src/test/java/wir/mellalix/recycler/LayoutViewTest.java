/*
 * Drives Mellalix_LayoutView, Mellalix_RecyclerListView, Mellalix_RefreshLayout and
 * Mellalix_Toolbar with this class as the event module. The list calls _lv_oncreateviewholder to
 * put a label in each new row panel and _lv_onbindviewholder to fill it. The other subs log
 * clicks, refreshes, queries and menu taps in events. Each test chains builder calls, shows the
 * rows, then lays the view out at 400×800 with lay, which measures and idles twice so that posted
 * layout passes and animations finish. setUp resets the static WIDTH, HEIGHT and Animation_Type
 * fields so each test starts from zero.
 */
package wir.mellalix.recycler;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Drives the Mellalix list library as a Basic module does: this class is the module whose subs get the events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class LayoutViewTest {
    /**
     * Static because the subs are static. It is cleared in setUp.
     */
    static final ArrayList<String> events = new ArrayList<>();
    static BA ba;
    static Activity act;

    public static class Row {
        /**
         * FilterSearchList is given the field name "Text" and matches the query against this
         * field.
         */
        public String Text;

        Row(String t) {
            Text = t;
        }
    }

    /**
     * The label goes in as view 0 of the row panel, where bind and text look for it.
     */
    public static void _lv_oncreateviewholder(PanelWrapper p, int type) {
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "l");
        p.AddView(l.getObject(), 0, 0, 150, 60);
    }

    /**
     * Every row gets height 60, so the gaps between rows come only from dividers.
     */
    public static void _lv_onbindviewholder(PanelWrapper p, int pos) {
        ((TextView) p.GetView(0).getObject()).setText("row " + pos);
        p.setHeight(60);
    }

    public static void _lv_itemclick(PanelWrapper p, int pos) {
        events.add("click " + pos);
    }

    public static String _lv_getfastscrollsectiontitle(int pos) {
        return "S" + pos;
    }

    /**
     * The toolbar filter forwards typed text to the list's module through this sub, which logs it
     * before the toolbar's own change and submit subs.
     */
    public static boolean _lv_querytextchange(String t) {
        events.add("rlv " + t);
        return true;
    }

    public static void _ref_onrefresh() {
        events.add("refresh");
    }

    public static void _ref_onrefreshloadmore() {
        events.add("more");
    }

    public static boolean _search_onquerytextsubmit(String q) {
        events.add("submit " + q);
        return true;
    }

    public static void _search_onquerytextchange(String t) {
        events.add("change " + t);
    }

    public static void _search_menuitemclick(Object item) {
        events.add("menu");
    }

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(Activity.class).setup().get();
        ba = new BA(act, null, null, "com.am.healthy", LayoutViewTest.class.getName());
        events.clear();
        // Static fields keep their values between tests, so they are zeroed here.
        Mellalix_LayoutView.WIDTH = Mellalix_LayoutView.HEIGHT = Mellalix_LayoutView.Animation_Type = 0;
    }

    private static void lay(View v) {
        // Sets the view as content only if it has no parent yet. Two rounds of measure plus one
        // second of idling let posted passes settle.
        if (v.getParent() == null) act.setContentView(v);
        for (int i = 0; i < 2; i++) {
            measure(v);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static void measure(View v) {
        // Exact 400×800 px, so widths and halves in the grid test are fixed at 400 and 200.
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 800);
    }

    private static void drag(View v, float x, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        // Each step is {action, y}. The first MOVE goes only 20 px toward y1 before jumping there.
        // For example, drag(v, 100, 10, 400) touches y 10, 30, 400 and 400, with events 20 ms
        // apart.
        float[][] steps = {{MotionEvent.ACTION_DOWN, y0}, {MotionEvent.ACTION_MOVE, y0 + Math.signum(y1 - y0) * 20}, {MotionEvent.ACTION_MOVE, y1}, {MotionEvent.ACTION_UP, y1}};
        for (float[] s : steps) {
            MotionEvent e = MotionEvent.obtain(t, t += 20, (int) s[0], x, s[1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(Mellalix_LayoutView lv, int pos) {
        // Reads the label text of the row panel at pos.
        return ((TextView) lv.GetParentByPosition(pos).GetView(0).getObject()).getText().toString();
    }

    @Test
    public void listRowsAreBoundWithDividerAndTapRaisesItemClick() {
        Mellalix_LayoutView lv = new Mellalix_LayoutView();
        lv.Initializer(ba, "lv").ListView().Build();
        // Ripple is set before Show.
        lv.Ripple().Color(Color.LTGRAY);
        lv.Show(20).Show();
        lv.Divider().Add1(Color.RED, 5);
        lay(lv.getObject());
        RecyclerView rv = lv.getRecyclerView();
        assertEquals("row 1", text(lv, 1));
        // A 5 px divider puts row 1's top exactly 5 px below row 0's bottom.
        assertEquals(rv.getChildAt(0).getBottom() + 5, rv.getChildAt(1).getTop());
        ((ViewGroup) rv.getChildAt(1)).getChildAt(0).performClick();
        // Clicking the label in row 1 raises the item click with position 1.
        assertEquals("[click 1]", events.toString());
        assertEquals("Scrolled Downwards", lv.DetectScrollDirection(0, 12));
    }

    @Test
    public void rtlHorizontalListHasItsDividersBetweenRows() {
        Mellalix_LayoutView lv = new Mellalix_LayoutView();
        lv.Initializer(ba, "lv").ListView().Horizontal().RTL().Build();
        lv.Show(2).Show();
        lv.Divider().Add1(Color.RED, 5);
        lay(lv.getObject());
        RecyclerView rv = lv.getRecyclerView();
        View r0 = rv.findViewHolderForAdapterPosition(0).itemView, r1 = rv.findViewHolderForAdapterPosition(1).itemView;
        // In RTL horizontal mode, row 1 sits left of row 0 with the 5 px divider between them.
        assertEquals(r0.getLeft() - 5, r1.getRight());
        Rect gap = new Rect();
        rv.getDecoratedBoundsWithMargins(r1, gap);
        // r1's decorated bounds start at its own left edge, so its divider is on the side facing
        // row 0, not on the outer side.
        assertEquals(r1.getLeft(), gap.left);
    }

    @Test
    public void twoColumnRtlGridOfCardsLaysRowsOutBelowHeader() {
        Mellalix_LayoutView lv = new Mellalix_LayoutView();
        lv.Initializer(ba, "lv").GridView(2).RTL().Header().Build();
        // Zero card margins keep the two columns at the 200 px split.
        lv.CardView().Margins(0, 0, 0, 0);
        lv.getHeaderPanel().setHeight(100);
        lv.getHeaderPanel().setColor(Color.BLUE);
        lv.Show(6).Show();
        lay(lv.getObject());
        RecyclerView rv = lv.getRecyclerView();
        View r0 = rv.findViewHolderForAdapterPosition(0).itemView, r1 = rv.findViewHolderForAdapterPosition(1).itemView,
                r2 = rv.findViewHolderForAdapterPosition(2).itemView;
        // Rows start below the 100 px header. In RTL, position 0 is in the right half and position
        // 1 in the left half of the same row, and position 2 starts the next row.
        assertTrue(r0.getTop() >= 100);
        assertEquals(r0.getTop(), r1.getTop());
        assertTrue(r0.getLeft() >= 200 && r1.getRight() <= 200);
        assertTrue(r2.getTop() >= r0.getBottom());
        assertEquals("row 2", text(lv, 2));
    }

    @Test
    public void pullDownRaisesRefreshAndPullUpAtBottomRaisesLoadMore() {
        Mellalix_LayoutView lv = new Mellalix_LayoutView();
        lv.Initializer(ba, "lv").ListView().RefreshLayout().Build();
        lv.Show(3).Show();
        new Mellalix_RefreshLayout().Initialize3(ba, lv, "ref");
        lay(lv.getObject());
        // A pull down from y 10 to 400 at the top must raise refresh.
        drag(lv.getRefParent(), 100, 10, 400);
        assertEquals("[refresh]", events.toString());

        Mellalix_RecyclerListView rlv = new Mellalix_RecyclerListView();
        rlv.Initializer2(ba, "lv").ListView().RefreshLayout().Build();
        rlv.Show(3).Show();
        Mellalix_RefreshLayout ref = new Mellalix_RefreshLayout();
        // The same event name ref routes this second layout's events to the same subs.
        ref.Initialize1(ba, rlv, "ref");
        lay(rlv.getObject());
        // Pulling up from 400 to 10 on a three-row list must raise nothing while load-more is off.
        drag(rlv.getRefParent(), 100, 400, 10);
        assertEquals("[refresh]", events.toString());
        ref.LoadMore(true);
        drag(rlv.getRefParent(), 100, 400, 10);
        // Once LoadMore(true) is on, the same pull must raise more.
        assertEquals("[refresh, more]", events.toString());
    }

    @Test
    public void eachFastScrollerTypeBuildsAndDragsTheListToItsEnd() {
        // Types 1 and 2 are separate views found by id. For type 3 the scroller is the list
        // itself, so it is drawn once to a 400×800 canvas, and only types 1 and 2 have their
        // bubble colour checked.
        for (int type = 1; type <= 3; type++) {
            Mellalix_LayoutView lv = new Mellalix_LayoutView();
            lv.Initializer(ba, "lv").ListView().FastScrollType(type).Build();
            lv.FastScroller().BubbleColor(Color.GREEN).HandleColor(Color.BLACK);
            lv.Show(100).Show();
            lay(lv.getObject());
            RecyclerView rv = lv.getRecyclerView();
            View scroller = type == 1 ? lv.getObject().findViewById(layout.b4a.view.R.id.fastscroll)
                    : type == 2 ? lv.getObject().findViewById(layout.b4a.view.R.id.fastscroller) : rv;
            if (type == 3) rv.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 800, android.graphics.Bitmap.Config.ARGB_8888)));
            else {
                View bubble = type == 1 ? ((ViewGroup) scroller).getChildAt(0) : scroller.findViewById(layout.b4a.view.R.id.fastscroller_bubble);
                assertEquals(Color.GREEN, ((GradientDrawable) bubble.getBackground()).getColor().getDefaultColor());
            }
            // Drags 3 px inside the right edge from y 5 to 799. After relayout the last visible
            // row must be 99, the end of the 100 rows.
            drag(scroller, scroller.getWidth() - 3, 5, 799);
            lay(lv.getObject());
            assertEquals("type " + type, 99, ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition());
        }
    }

    @Test
    public void searchToolbarRaisesQueryAndMenuEventsAndFiltersAList() throws Exception {
        Mellalix_Toolbar tb = new Mellalix_Toolbar();
        tb.Initialize(ba, "search");
        Mellalix_RecyclerListView rlv = new Mellalix_RecyclerListView();
        rlv.Initializer2(ba, "lv").ListView().Build();
        tb.FilterSearchForRecyclerListView(rlv);
        // Opening the search item must raise the module's menu sub.
        tb.getObject().getMenu().performIdentifierAction(layout.b4a.view.R.id.action_search, 0);
        assertEquals("menu", events.get(0));
        events.clear();
        // The submit flag set to true makes one call log, in order, the list filter's text, the
        // change and the submit.
        tb.SearachView_QueryText("ap", true);
        assertEquals("[rlv ap, change ap, submit ap]", events.toString());

        List all = new List();
        all.Initialize();
        for (String s : new String[]{"Apple", "Banana", "Grape"}) all.Add(new Row(s));
        // "AP" must match regardless of case: Apple and Grape contain it and Banana does not, so 2
        // rows are found, with Grape second.
        List found = tb.FilterSearchList("Text", all, "AP");
        assertEquals(2, found.getSize());
        assertEquals("Grape", ((Row) found.Get(1)).Text);

        // a dark toolbar placed by the designer, in a module with no query subs
        Mellalix_Toolbar bar = new Mellalix_Toolbar();
        // No _bar_ subs exist here, so the last query call passes only if missing subs raise no
        // exception.
        bar.Initialize(ba, "bar");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        android.widget.FrameLayout parent = new android.widget.FrameLayout(act);
        parent.addView((View) base.getObject());
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        props.Put("Theme", "DARK");
        props.Put("Title", "Dark");
        // The toolbar's view must take base's slot in the parent and carry the search menu item.
        bar.DesignerCreateView(base, null, props);
        assertSame(bar.getObject(), parent.getChildAt(0));
        assertNotNull(bar.getObject().getMenu().findItem(layout.b4a.view.R.id.action_search));
        bar.SearachView_QueryText("x", true);
    }

    @Test
    public void rowsAnimateInAndItemAnimatorAnimatesAnInsert() {
        Mellalix_LayoutView other = new Mellalix_LayoutView();
        other.Initializer(ba, "lv").ListView().Build();
        // A second list with its own 50 ms add duration checks that animator settings stay per
        // list, as lv uses 300 ms.
        other.ItemAnimator().FadeInAnimator().AddDuration(50);
        Mellalix_LayoutView lv = new Mellalix_LayoutView();
        lv.Initializer(ba, "lv").ListView().Build();
        // Rows fade in over 300 ms. After one measure the first row is still at alpha 0, and after
        // lay's idling it is at 1.
        lv.Show(5).Animation().ALPHA_IN().Properties(300, true).Show();
        lv.ItemAnimator().FadeInAnimator().AddDuration(300);
        RecyclerView rv = lv.getRecyclerView();
        assertEquals(50, other.getRecyclerView().getItemAnimator().getAddDuration());
        act.setContentView(lv.getObject());
        measure(lv.getObject());
        assertEquals(0f, rv.getChildAt(0).getAlpha(), 0);
        lay(lv.getObject());
        assertEquals(1f, rv.getChildAt(0).getAlpha(), 0);
        // After the insert and one measure, the animator is running and the new row at position 0
        // starts transparent. Idling then finishes the fade and leaves 6 rows laid out.
        lv.notifyItemInserted(0, 6);
        rv.requestLayout();
        measure(lv.getObject());
        assertTrue(rv.getItemAnimator().isRunning());
        assertEquals(0f, rv.findViewHolderForAdapterPosition(0).itemView.getAlpha(), 0);
        lay(lv.getObject());
        assertFalse(rv.getItemAnimator().isRunning());
        assertEquals(1f, rv.findViewHolderForAdapterPosition(0).itemView.getAlpha(), 0);
        assertEquals(6, rv.getChildCount());
    }
}
