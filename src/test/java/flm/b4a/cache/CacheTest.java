/*
 * Exercises Cache, CopyFile and emaisen under Robolectric. Each cache test builds a BA bound to
 * this class, and the async calls, given the event name C, end in the static _c_getdone and
 * _c_copydone here. Those subs append to the shared events list, which awaitEvent polls while
 * idling the main looper. Other tests check that a failed bitmap write keeps the earlier file,
 * that a missing source reports an error, and the shape of copies and mail intents.
 */
package flm.b4a.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.torrinor.CopyFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import wrap.emaisen;

/** Cache, CopyFile and SendEmail, called as a Basic program calls them. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {
	/**
	 * Static so the static event subs can fill it; each async test clears it before its call.
	 */
	static final ArrayList<Object[]> events = new ArrayList<Object[]>();

	/**
	 * Records the key and the value the async get loaded.
	 */
	public static String _c_getdone(String key, Object value) {
		events.add(new Object[] {key, value});
		return "";
	}

	/**
	 * Records the key and whether the copy failed.
	 */
	public static String _c_copydone(String key, boolean error) {
		events.add(new Object[] {key, error});
		return "";
	}

	private static void awaitEvent() throws InterruptedException {
		// Waits up to 2000 rounds of 10 ms, 20 s in all, idling the main looper each round so the
		// event posted by the worker can run, then requires exactly one event.
		for (int i = 0; i < 2000 && events.isEmpty(); i++) {
			Thread.sleep(10);
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, events.size());
	}

	private final Context context = RuntimeEnvironment.getApplication();

	private static CanvasWrapper.BitmapWrapper bitmap(int color) {
		// An 8×4 bitmap in one colour, so any pixel inside it shows that colour.
		Bitmap b = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(b);
		return w;
	}

	@Test
	public void keepsStringsObjectsAndBitmapsInMemoryAndOnDisk() throws Exception {
		BA ba = new BA(context, null, null, "com.am.healthy", CacheTest.class.getName());
		Cache cache = new Cache();
		cache.Initialize(ba, (byte) 10, 1024 * 1024, "");

		assertTrue(cache.PutBitmapInMemory("m", bitmap(Color.RED)));
		assertTrue(cache.IsInMemory("m"));
		assertEquals(Color.RED, cache.GetBitmapFromMemory("m").getPixel(1, 1));

		cache.PutStringOnDisk("s", "سلام");
		assertEquals("سلام", cache.GetStringFromDisk("s"));
		cache.PutObjectOnDisk("o", new ArrayList<String>(java.util.Arrays.asList("a", "b")));
		assertEquals(java.util.Arrays.asList("a", "b"), cache.GetObjectFromDisk("o"));
		cache.PutBitmapOnDisk("b", bitmap(Color.BLUE), "PNG", 100);
		assertEquals(Color.BLUE, cache.GetBitmapFromDisk(ba, "b").getPixel(2, 2));

		// RemoveFromDisk reports true for an existing key, and the key is gone afterwards.
		assertTrue(cache.RemoveFromDisk("s"));
		assertFalse(cache.IsOnDisk("s"));
	}

	@Test
	public void asyncGetRaisesItsEventWithTheValue() throws Exception {
		BA ba = new BA(context, null, null, "com.am.healthy", CacheTest.class.getName());
		Cache cache = new Cache();
		cache.Initialize(ba, (byte) 0, 1024 * 1024, "");
		cache.PutObjectOnDisk("k", "value");
		events.clear();
		cache.GetObjectFromDisk_Async(ba, "k", "C");
		awaitEvent();
		assertArrayEquals(new Object[] {"k", "value"}, events.get(0));
	}

	@Test
	public void diskOnlyCacheKeepsTheOldValueWhenAWriteFailsAndReportsTheError() throws Exception {
		BA ba = new BA(context, null, null, "com.am.healthy", CacheTest.class.getName());
		Cache cache = new Cache();
		cache.Initialize(ba, (byte) 0, 1024 * 1024, new String(""));
		assertEquals(context.getCacheDir().toString(), cache.GetDirectory());
		cache.PutBitmapOnDisk("b", bitmap(Color.BLUE), "PNG", 100);
		assertEquals(Color.BLUE, cache.GetBitmap(ba, "b", false).getPixel(2, 2));
		try {
			// A GIF write throws IllegalArgumentException.
			cache.PutBitmapOnDisk("b", bitmap(Color.RED), "GIF", 100);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		// The rejected write left the earlier blue file in place.
		assertEquals(Color.BLUE, cache.GetBitmap(ba, "b", true).getPixel(2, 2));

		String dir = context.getFilesDir().toString();
		try {
			// The synchronous copy throws for a missing source file.
			cache.CopyFileToDisk("f", dir, "missing.txt");
			fail();
		} catch (FileNotFoundException expected) {
		}
		events.clear();
		cache.CopyFileToDisk_Async(ba, "f", dir, "missing.txt", "C");
		awaitEvent();
		// The async copy reports the failure through _c_copydone as true instead of throwing, and
		// stores nothing under f.
		assertArrayEquals(new Object[] {"f", true}, events.get(0));
		assertFalse(cache.IsOnDisk("f"));
	}

	@Test
	public void copyFileReplacesTheTargetWithTheSource() throws Exception {
		File dir = context.getFilesDir();
		Files.write(new File(dir, "a.txt").toPath(), "new bytes".getBytes("UTF-8"));
		Files.write(new File(dir, "b.txt").toPath(), "an older and longer file".getBytes("UTF-8"));
		// join waits up to 5 s for the copy thread.
		new CopyFile(dir + "/a.txt", dir + "/b.txt").join(5000);
		// The shorter source fully replaces the longer target, with none of its old tail left.
		assertEquals("new bytes", new String(Files.readAllBytes(new File(dir, "b.txt").toPath()), "UTF-8"));
	}

	@Test
	public void sendEmailIsAChooserAroundAMailtoSendto() {
		// The address becomes the mailto data and the subject an extra of the inner intent.
		Intent chooser = new emaisen().SendEmaill("a@b.ir", "موضوع", "متن", "ارسال");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:a@b.ir", mail.getDataString());
		assertEquals("موضوع", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
