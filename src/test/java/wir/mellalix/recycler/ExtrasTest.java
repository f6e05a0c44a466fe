/*
 * Exercises the list extras under Robolectric the way a Basic program does. Each is initialised
 * with a BA that names this class, so its events land in the static _name_event subs here, which
 * log to events. The tests cover a pager synced with tabs, an expandable group list, a parallax
 * image, Glide and Picasso loading a local PNG, card clicks, paint settings, size formatting,
 * lookup of views by tag, and grouping of media store images served by the Images provider. setUp
 * clears events and builds a new activity for each test. idle and idleUntil advance the main
 * looper clock, which is how posted scrolls, animations and events complete.
 */
package wir.mellalix.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.squareup.picasso.Picasso;
import com.thoughtbot.expandablerecyclerview.Artist;

import ir.valrilin.Hi_RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The list extras, called as a Basic program calls them; the subs below are its event subs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class ExtrasTest {
    /**
     * Static because the event subs are static. It is cleared in setUp.
     */
    static final ArrayList<String> events = new ArrayList<String>();
    /**
     * Kept static so that _exp_onchildclick can ask the current list for an artist's name.
     */
    static Mellalix_ExpandableView exp;
    static String childName;

    public static void _pager_onpagechanged(int oldPosition, int newPosition) { events.add("page " + oldPosition + ">" + newPosition); }
    public static void _tabs_ontabselected(int position) { events.add("tab " + position); }
    public static void _exp_ongroupexpanded(String title, anywheresoftware.b4a.objects.collections.List items) { events.add("expanded " + title + " " + items.getSize()); }
    /**
     * A child tap records the name in childName instead of logging, so it leaves events unchanged.
     */
    public static void _exp_onchildclick(String title, int index, Artist artist) { childName = exp.GetItemName(artist); }
    public static void _card_click() { events.add("card"); }
    public static void _card_longclick() { events.add("long card"); }
    public static void _image_longclick() { events.add("long image"); }

    /** The media store as a device has it: image paths, names and buckets. */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the query and always returns the same four rows. Two are in DCIM (b before a),
         * one is in Pictures, and one is in Download with a null display name.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {"_data", "_display_name", "bucket_display_name", "datetaken", "_id"});
            c.addRow(new Object[] {"/sdcard/DCIM/b.jpg", "b.jpg", "DCIM", 3, 1});
            c.addRow(new Object[] {"/sdcard/Pictures/x.png", "x.png", "Pictures", 2, 2});
            c.addRow(new Object[] {"/sdcard/DCIM/a.jpg", "a.jpg", "DCIM", 1, 3});
            // The nameless row must still count, as getFolders is expected to list
            // /sdcard/Download.
            c.addRow(new Object[] {"/sdcard/Download/c.jpg", null, "Download", 0, 4});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Activity activity;
    private BA ba;

    @Before
    public void setUp() {
        events.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Naming this class lets the widgets find the subs above by their event prefixes.
        ba = new BA(activity, null, null, "com.am.healthy", ExtrasTest.class.getName());
    }

    /**
     * Advances the looper clock by ms, running every message due in that span.
     */
    private static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void idleUntil(String event) {
        // Gives up silently after 200 rounds, 100 s of looper time, and leaves the following
        // assertion to report the miss.
        for (int i = 0; i < 200 && !events.contains(event); i++) idle(500);
    }

    private static void swipeLeft(View v) {
        long t = SystemClock.uptimeMillis();
        // Each step is {action, x, time offset}, with y fixed at 50. The finger moves from x 300
        // to 100 and is held still for almost a second before lifting.
        float[][] steps = {{MotionEvent.ACTION_DOWN, 300, 0}, {MotionEvent.ACTION_MOVE, 280, 20}, {MotionEvent.ACTION_MOVE, 100, 40},
                {MotionEvent.ACTION_MOVE, 100, 1000}, {MotionEvent.ACTION_UP, 100, 1020}};
        for (float[] s : steps) {
            // Arguments are down time, event time, action, x, y and meta state.
            MotionEvent e = MotionEvent.obtain(t, t + (long) s[2], (int) s[0], s[1], 50, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void pagesAndTabsFollowEachOther() {
        Mellalix_RecyclerViewPager pager = new Mellalix_RecyclerViewPager();
        pager.Initialize(ba, "Pager");
        Mellalix_TabLayout tabs = new Mellalix_TabLayout();
        tabs.Initialize(ba, "Tabs");
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(tabs.getObject(), ViewGroup.LayoutParams.MATCH_PARENT, 100);
        column.addView(pager.getObject(), ViewGroup.LayoutParams.MATCH_PARENT, 400);
        activity.setContentView(column);
        // Four pages. The tab titles are added afterwards, and Build links the tabs to this pager.
        pager.Show(4, "Horizontal");
        for (String title : new String[] {"one", "two", "three", "four"}) tabs.AddTitle(title);
        tabs.Build(pager);
        idle(100);

        // Selecting a tab must scroll the pager, and the page event reports old and new positions,
        // here 0>2.
        tabs.getObject().getTabAt(2).select();
        idleUntil("page 0>2");
        assertEquals(2, pager.getCurrentPosition());
        // A drag of 200 px to the left must advance one page, from 2 to 3, and move the selected
        // tab with it.
        swipeLeft(pager.getObject());
        idleUntil("page 2>3");
        assertEquals(3, tabs.getObject().getSelectedTabPosition());

        pager.GotoPage(2, true);
        idleUntil("page 3>2");
        assertEquals(2, tabs.getObject().getSelectedTabPosition());
        // A jump without animation must still update the tab and log 2>0.
        pager.GotoPage(0, false);
        idle(100);
        assertEquals(0, tabs.getObject().getSelectedTabPosition());
        // Tab events are dropped so the page order can be checked exactly.
        events.removeIf(e -> !e.startsWith("page"));
        assertEquals("[page 0>2, page 2>3, page 3>2, page 2>0]", events.toString());
        // Adds a page, so the adapter grows from 4 to 5.
        pager.notifyItemAdded(1);
        assertEquals(5, pager.getObject().getAdapter().getItemCount());
    }

    /** Shows an expandable list of the given groups, each a title followed by its items. */
    private RecyclerView showGroups(String[]... groups) {
        // Each group array holds its title first and then its items. Every group shares one 64×64
        // icon.
        exp = new Mellalix_ExpandableView();
        exp.Initialize(ba, "Exp");
        BitmapDrawable icon = new BitmapDrawable();
        icon.Initialize(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        for (String[] group : groups) exp.CreateGroup(group[0], Arrays.copyOfRange(group, 1, group.length), icon);
        exp.Show();
        activity.setContentView(exp.getObject());
        idle(100);
        // The rows live in the first child of the widget's view.
        return (RecyclerView) exp.getObject().getChildAt(0);
    }

    @Test
    public void groupExpandsAndChildTapRaisesItsEvent() {
        RecyclerView list = showGroups(new String[] {"Fruit", "apple", "pear"});
        // Groups start collapsed, so only the header row is laid out.
        assertEquals(1, list.getChildCount());

        // Expanding Fruit gives a count of 3, the header plus apple and pear. The rows are then
        // Fruit, apple and pear, so row 2 is pear.
        list.getChildAt(0).performClick();
        idle(1000);
        assertTrue(exp.IsGroupExpanded(0));
        assertEquals(android.R.drawable.arrow_up_float, arrow(list, 0));
        assertEquals(3, exp.getItemCount());
        assertTrue(events.toString(), events.contains("expanded Fruit 2"));
        list.getChildAt(2).performClick();
        assertEquals("pear", childName);
        // A second tap collapses the group, and the arrow flips back down.
        list.getChildAt(0).performClick();
        assertEquals(android.R.drawable.arrow_down_float, arrow(list, 0));
    }

    private static int arrow(RecyclerView list, int row) {
        // The arrow is the third child of a header row. getCreatedFromResId gives the resource id
        // its drawable was loaded from.
        ImageView arrow = (ImageView) ((ViewGroup) list.getChildAt(row)).getChildAt(2);
        return Shadows.shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAnEmptyGroupReportsNoOtherGroup() {
        // Collapsed, rows 0 to 2 are the headers Empty, Fruit and None. Tapping the empty groups
        // must expand nothing, including Fruit between them, and raise no expanded event.
        RecyclerView list = showGroups(new String[] {"Empty"}, new String[] {"Fruit", "apple"}, new String[] {"None"});
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        idle(1000);
        assertEquals(3, exp.getItemCount());
        assertEquals("[]", events.toString());
    }

    @Test
    public void movedGroupOpensWithItsOwnItems() {
        RecyclerView list = showGroups(new String[] {"A", "a1"}, new String[] {"B", "b1", "b2"}, new String[] {"C"});
        // Moving group 0 to index 2 leaves B first. Tapping position 0 must then expand B with its
        // own two items, not A's.
        exp.MoveGroupTo(0, 2);
        idle(1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1000);
        assertEquals("[expanded B 2]", events.toString());
    }

    @Test
    public void parallaxStyleChangesTheDrawingAsTheListScrolls() {
        Mellalix_ParallaxImageView image = new Mellalix_ParallaxImageView();
        image.Initialize(ba, "Image");
        // Vertical alpha style. The image is 200 px high above 3000 px of filler, so the
        // ScrollView can scroll it.
        image.SetParallaxStyles(image.Style_VerticalAlpha);
        image.setImageBitmap2(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        ScrollView scroll = new ScrollView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(image.getObject(), ViewGroup.LayoutParams.MATCH_PARENT, 200);
        column.addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 3000);
        scroll.addView(column);
        activity.setContentView(scroll);
        idle(100);

        final ArrayList<Integer> alphas = new ArrayList<Integer>();
        // The Canvas subclass records the alpha of every saveLayerAlpha call made while the image
        // draws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public int saveLayerAlpha(float left, float top, float right, float bottom, int alpha) {
                alphas.add(alpha);
                return super.saveLayerAlpha(left, top, right, bottom, alpha);
            }
        };
        image.getObject().draw(canvas);
        scroll.scrollTo(0, 150);
        image.getObject().draw(canvas);
        // One layer per draw, once at rest and once after scrolling 150 px, and the later one must
        // be fainter.
        assertEquals(2, alphas.size());
        assertTrue(alphas.toString(), alphas.get(1) < alphas.get(0));
        // performLongClick returns true only when a listener handled it, and the event name
        // "Image" routes it to _image_longclick.
        assertTrue(image.getObject().performLongClick());
        assertEquals("[long image]", events.toString());
    }

    private ImageViewWrapper imageView() {
        ImageViewWrapper view = new ImageViewWrapper();
        view.Initialize(ba, "iv");
        // A 40×30 view, the same size as the test picture.
        activity.setContentView(view.getObject(), new ViewGroup.LayoutParams(40, 30));
        return view;
    }

    private File pictureFile() throws Exception {
        // A solid blue 40×30 PNG in the cache directory, written at full quality.
        File file = new File(activity.getCacheDir(), "pic.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void waitForImage(ImageViewWrapper view) throws InterruptedException {
        // Up to 800 rounds of 25 ms real sleep plus 25 ms of looper time, about 20 s. The loaders
        // decode off the main thread and post the result to it, so both kinds of waiting are
        // needed.
        for (int i = 0; i < 800 && view.getObject().getDrawable() == null; i++) {
            Thread.sleep(25);
            idle(25);
        }
        assertNotNull(view.getObject().getDrawable());
    }

    @Test
    public void glideLoadsALocalFileIntoAnImageView() throws Exception {
        File file = pictureFile();
        ImageViewWrapper view = imageView();
        idle(100);
        // Load takes the folder and the file name separately.
        new Mellalix_Glide().Load(ba, file.getParent(), file.getName()).Into(view);
        waitForImage(view);
    }

    @Test
    public void picassoLoadsALocalFileIntoAnImageView() throws Exception {
        File file = pictureFile();
        ImageViewWrapper view = imageView();
        // Picasso's centerCrop needs a target size, which Resize supplies here to match the view.
        new Hi_RequestCreator(new Picasso.Builder(activity).build().load(file)).CenterCrop().Resize(40, 30).Into(view);
        waitForImage(view);
    }

    @Test
    public void cardClickRaisesItsEvent() {
        Mellalix_CardView card = new Mellalix_CardView();
        card.Initialize(ba, "Card");
        activity.setContentView(card.getObject());
        // Clicks go to the card's panel, and the event name "Card" routes them to the card subs in
        // order.
        card.getPanel().getObject().performClick();
        assertTrue(card.getPanel().getObject().performLongClick());
        assertEquals("[card, long card]", events.toString());
    }

    @Test
    public void paintSettingsReachTheAndroidPaint() {
        Mellalix_Paint paint = new Mellalix_Paint();
        paint.Initialize();
        paint.SetStrokeWidth(3);
        paint.SetColor(Color.RED);
        // SetAlpha comes after SetColor, so 128 replaces red's full alpha while the RGB stays
        // 0xFF0000.
        paint.SetAlpha(128);
        paint.SetAntiAlias(true);
        paint.SetPathEffect(new float[] {10, 5}, 0);
        paint.SetXfermode("MULTIPLY");
        Paint p = paint.getObject();
        assertEquals(3f, p.getStrokeWidth(), 0);
        assertEquals(128, p.getAlpha());
        // Masking drops the alpha byte and compares only RGB.
        assertEquals(0xFF0000, p.getColor() & 0xFFFFFF);
        assertTrue(p.isAntiAlias());
        assertTrue(p.getPathEffect() instanceof DashPathEffect);
        assertNotNull(p.getXfermode());
    }

    @Test
    public void utilsFormatSizesAndFindViewsByTag() {
        Mellalix_Utils utils = new Mellalix_Utils();
        // The second argument picks the units: true divides by 1000 (2000000 gives 2.0 MB), and
        // false divides by 1024 with binary names (1536 gives 1.5 KiB).
        assertEquals("999 B", utils.LongConvertor(999, true));
        assertEquals("1.5 KiB", utils.LongConvertor(1536, false));
        assertEquals("2.0 MB", utils.LongConvertor(2000000, true));

        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        PanelWrapper inner = new PanelWrapper();
        inner.Initialize(ba, "");
        // b sits inside inner, one level below panel, so finding it takes a nested search. A tag
        // that no view has gives null.
        panel.AddView((View) inner.getObject(), 0, 0, 100, 100);
        LabelWrapper a = new LabelWrapper(), b = new LabelWrapper();
        a.Initialize(ba, "");
        b.Initialize(ba, "");
        a.setTag("a");
        b.setTag("b");
        panel.AddView(a.getObject(), 0, 0, 10, 10);
        inner.AddView(b.getObject(), 0, 0, 10, 10);
        assertEquals(b.getObject(), utils.GetViewByTag(panel, "b").getObject());
        assertEquals(a.getObject(), utils.GetViewByTag(panel, "a").getObject());
        assertNull(utils.GetViewByTag(panel, "c"));
    }

    @Test
    public void utilsGroupTheMediaStoreImagesByFolder() {
        // Registers Images under the media authority, so the utils' media store queries reach its
        // fixed rows.
        Robolectric.setupContentProvider(Images.class, "media");
        Mellalix_Utils utils = new Mellalix_Utils();
        java.util.Map<String, ArrayList<String>> folders = utils.GetAllFolderImages(ba);
        // Three buckets: DCIM, Pictures and Download.
        assertEquals(3, folders.size());
        assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg"), folders.get("DCIM"));
        assertTrue(((java.util.List<?>) utils.getFolders(ba).Get("Folder")).contains("/sdcard/Download"));
    }
}
