/*
 * Runs Mellalix_MultiThreadDownload end to end against an in-process HTTP server on a loopback
 * port, which serves 262144 seeded random bytes and honours single byte ranges. Caller's static
 * subs record each event the downloader raises in the shared events list. Each test calls Download
 * and then waits in await, which idles the Robolectric main looper so that posted events reach
 * Caller. setUp clears the shared lists and builds a new server and downloader for every test. The
 * server keeps each Range header it accepts, so the resume test can check which offset a restart
 * asked for.
 */
package ir.mellalix.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anywheresoftware.b4a.BA;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drives Mellalix_MultiThreadDownload as a Basic module does, against a local server that honours Range. */
@RunWith(RobolectricTestRunner.class)
public class MultiThreadDownloadTest {
    /**
     * Static because Caller's subs are static. It is cleared in setUp so that an event from one
     * test can never satisfy another test's await.
     */
    static final List<String> events = new ArrayList<>();
    /**
     * Range headers the server accepted. Access is synchronized on the list because the cached
     * pool may serve several ranged requests at the same time.
     */
    static final List<String> ranges = new ArrayList<>();
    /**
     * Message from the last onfailed call, read by the missing-file test.
     */
    static String failure;
    /**
     * Total and range flag from the last onconnected call.
     */
    static Object[] connected;

    /** The caller's module: its event subs. */
    public static class Caller {
        /**
         * Each sub appends a tag to events. await and the assertions match on the tag's first
         * word, so "progress 37" counts as progress.
         */
        public static String _dl_onstarted(Object item) { return add("started"); }
        public static String _dl_onconnecting(Object item) { return add("connecting"); }
        /**
         * The first test expects these to be 262144 and true.
         */
        public static String _dl_onconnected(Object item, long total, boolean rangeSupported) {
            connected = new Object[]{total, rangeSupported};
            return add("connected");
        }
        public static String _dl_onprogress(Object item, int pct, long finished, long total) { return add("progress " + pct); }
        public static String _dl_oncompleted(Object item) { return add("completed " + item); }
        public static String _dl_ondownloadpaused(Object item) { return add("paused"); }
        public static String _dl_ondownloadcanceled(Object item) { return add("canceled"); }
        public static String _dl_onfailed(Object item, String msg) { failure = msg; return add("failed"); }
        /**
         * Returns an empty string so that every sub can return its call directly.
         */
        static String add(String e) { events.add(e); return ""; }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * 256 × 1024 = 262144 bytes, refilled from Random(7) in setUp. The server writes 4096-byte
     * chunks with a 50 ms sleep after each, so an unranged body takes 64 chunks, about 3.2 s,
     * which leaves time to pause or cancel.
     */
    final byte[] data = new byte[256 * 1024];
    HttpServer server;
    String url;
    Mellalix_MultiThreadDownload dl;

    @Before public void setUp() throws Exception {
        new Random(7).nextBytes(data);
        events.clear();
        ranges.clear();
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The cached pool serves parallel connections at once, instead of one after another on the
        // server's own thread while each one sleeps between chunks.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            String r = ex.getRequestHeaders().getFirst("Range");
            // Any path except /f.bin gets a bodiless 404, which the missing-file test expects to
            // see in the failure message.
            if (!ex.getRequestURI().getPath().equals("/f.bin")) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
            // HEAD reports the full length with no body, which matches what GetFileSize is
            // asserted to return.
            if (ex.getRequestMethod().equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", "" + data.length);
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            // With no usable Range header the whole body is sent with status 200.
            int from = 0, to = data.length - 1;
            // Only "bytes=N-" and "bytes=N-M" match, and a missing header becomes "", which
            // matches nothing. Example: "bytes=1000-" gives from 1000 and to 262143, so the reply
            // is 206 with 261144 bytes.
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(r == null ? "" : r);
            if (m.matches()) {
                synchronized (ranges) { ranges.add(r); }
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) to = Integer.parseInt(m.group(2));
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            }
            // The content length is to + 1 - from, so a range such as 0-4095 sends exactly 4096
            // bytes.
            ex.sendResponseHeaders(m.matches() ? 206 : 200, to + 1 - from);
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = from; i <= to; i += 4096) { // slow enough to pause or cancel midway
                    out.write(data, i, Math.min(4096, to + 1 - i));
                    out.flush();
                    Thread.sleep(50);
                }
            } catch (Exception ignored) { // the client went away
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.am.healthy", Caller.class.getName());
        dl = new Mellalix_MultiThreadDownload();
        dl.Initialize(ba, "DL");
    }

    @After public void tearDown() {
        // stop(0) drops open exchanges at once, and the handler's catch absorbs the resulting
        // write errors.
        server.stop(0);
    }

    /**
     * Polls for up to 20 s for an event starting with the given word. Each round idles the main
     * looper so posted events run, and a timeout fails with the log so far.
     */
    static void await(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (events.stream().noneMatch(e -> e.startsWith(event))) {
            assertTrue("no " + event + " in " + events, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Hex via BigInteger drops leading zeros, but both sides go through the same formatting, so
     * equal data still compares equal.
     */
    static String md5(byte[] b) throws Exception {
        return new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(b)).toString(16);
    }

    @Test public void fileArrivesWholeWithEventsInOrder() throws Exception {
        assertEquals(data.length, dl.GetFileSize(url + "/f.bin"));
        dl.Download("item1", "f.bin", url + "/f.bin", "whole", tmp.getRoot().getPath());
        await("completed");
        assertEquals("completed item1", events.get(events.size() - 1));
        // Only first words are compared, because the progress tag carries a percentage that
        // varies.
        assertEquals(List.of("started", "connecting", "connected", "progress"),
                events.subList(0, 4).stream().map(e -> e.split(" ")[0]).collect(java.util.stream.Collectors.toList()));
        assertEquals("progress 100", events.get(events.size() - 2));
        assertArrayEquals(new Object[]{(long) data.length, true}, connected);
        assertEquals(md5(data), md5(Files.readAllBytes(new File(tmp.getRoot(), "f.bin").toPath())));
        assertFalse(dl.IsRunning("whole"));
    }

    /**
     * The second Download uses the same key and file. The server must then see a Range starting at
     * the kept length, for example "bytes=100000-262143" if 100000 bytes were on disk.
     */
    @Test public void pausedDownloadResumesWhereItStopped() throws Exception {
        dl.Download("item2", "p.bin", url + "/f.bin", "resume", tmp.getRoot().getPath());
        await("progress");
        dl.Pause("resume");
        await("paused");
        File f = new File(tmp.getRoot(), "p.bin");
        long kept = f.length();
        // A strictly partial file proves that Pause stopped the transfer midway.
        assertTrue(kept > 0 && kept < data.length);
        dl.Download("item2", "p.bin", url + "/f.bin", "resume", tmp.getRoot().getPath());
        await("completed");
        assertTrue(ranges.toString(), ranges.contains("bytes=" + kept + "-" + (data.length - 1)));
        assertEquals(md5(data), md5(Files.readAllBytes(f.toPath())));
    }

    /**
     * The server's 404 for an unknown path must surface in the onfailed message, and no completed
     * event may follow.
     */
    @Test public void missingFileRaisesOnFailed() throws Exception {
        dl.Download("item3", "m.bin", url + "/missing.bin", "missing", tmp.getRoot().getPath());
        await("failed");
        assertTrue(failure, failure.contains("404"));
        assertFalse(events.stream().anyMatch(e -> e.startsWith("completed")));
    }

    /**
     * Cancelling after the first progress must delete the partial file and leave the key no longer
     * running.
     */
    @Test public void cancelledDownloadLeavesNoFile() throws Exception {
        dl.Download("item4", "c.bin", url + "/f.bin", "cancel", tmp.getRoot().getPath());
        await("progress");
        dl.Cancel("cancel");
        await("canceled");
        assertFalse(new File(tmp.getRoot(), "c.bin").exists());
        assertFalse(dl.IsRunning("cancel"));
    }

    /**
     * 1536 is 1.5 × 1024, and 1048576 is 1024². The URL's %20, %28 and %29 are percent-decoded to
     * a space and parentheses.
     */
    @Test public void sizesAndNamesAreFormatted() {
        assertEquals("1.5 kB", dl.LongConverter(1536));
        assertEquals("1 MB", dl.LongConverter(1024 * 1024));
        assertEquals("0", dl.LongConverter(0));
        assertEquals("my file (1).zip", dl.GetFileNameFromUrl("http://127.0.0.1/a/my%20file%20%281%29.zip"));
    }
}
