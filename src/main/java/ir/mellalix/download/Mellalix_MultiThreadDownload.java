/*
 * Wraps the download library's shared DownloadManager for B4A code. Initialize configures that
 * manager and stores the event prefix. Download queues a request under a tag, and the tag methods
 * pause, cancel, delete or query downloads through the same manager. Library callbacks arrive off
 * the main thread and are re-raised on the B4A side as prefixed events, each carrying the caller's
 * Item first. The file-size, size-text, file-name and connectivity helpers stand alone and do not
 * touch the manager.
 */
package ir.mellalix.download;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;

import anywheresoftware.b4a.BA;

import com.aspsine.multithreaddownload.CallBack;
import com.aspsine.multithreaddownload.DownloadConfiguration;
import com.aspsine.multithreaddownload.DownloadException;
import com.aspsine.multithreaddownload.DownloadManager;
import com.aspsine.multithreaddownload.DownloadRequest;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

@BA.ShortName("Mellalix_MultiThreadDownload")
@BA.Version(2.00f)
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class Mellalix_MultiThreadDownload implements BA.CheckForReinitialize {

    /**
     * Lower-cased event prefix; it stays null until Initialize runs, and IsInitialized tests it.
     */
    private String EventName;
    @BA.Hide
    public BA ba;

    public Mellalix_MultiThreadDownload() {
    }

    public void Initialize(BA ba, String EventName) {
        this.ba = ba;
        // Lower-cased so the event names built in Download, such as "<prefix>_onstarted", match
        // B4A's lower-case event subs.
        this.EventName = EventName.toLowerCase(BA.cul);

        DownloadConfiguration configuration = new DownloadConfiguration();
        // Thread settings handed to the library: a ceiling of 10 and a value of 1 for the
        // per-download thread count.
        configuration.setMaxThreadNum(10);
        configuration.setThreadNum(1);
        DownloadManager.getInstance().init(ba.context, configuration);

        // Lifts StrictMode checks on the calling thread, so blocking network calls such as
        // GetFileSize's HEAD request are not rejected there.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    public boolean IsRunning(String tag) {
        return DownloadManager.getInstance().isRunning(tag);
    }

    public void Pause(String tag) {
        DownloadManager.getInstance().pause(tag);
    }

    public void PauseAll() {
        DownloadManager.getInstance().pauseAll();
    }

    public void Cancel(String tag) {
        DownloadManager.getInstance().cancel(tag);
    }

    public void CancelAll() {
        DownloadManager.getInstance().cancelAll();
    }

    public void Delete(String tag) {
        DownloadManager.getInstance().delete(tag);
    }

    @BA.RaisesSynchronousEvents
    public int GetFileSize(String Url) throws MalformedURLException {
        URL u = new URL(Url);
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("HEAD");
            // Sends the HEAD request. An HTTP error status surfaces here as an IOException and
            // gives -1.
            c.getInputStream();
            return c.getContentLength();
        } catch (IOException e) {
            return -1;
        } finally {
            if (c != null) c.disconnect();
        }
    }

    /**
     * Picks the largest power of 1024 not above Size. For example, 1536 gives
     * log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so 1536/1024 becomes "1.5 kB". Zero or
     * negative input returns "0".
     */
    public String LongConverter(long Size) {
        if (Size <= 0) return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(Size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(Size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public String GetFileNameFromUrl(String Url) {
        // Keeps the text after the last "/", or the whole string if there is none. It decodes only
        // the space, parenthesis and bracket escapes listed here, so "a%20b%5B1%5D.zip" becomes "a
        // b[1].zip".
        String Result = Url.substring(Url.lastIndexOf("/") + 1);
        Result = Result.replace("%20", " ");
        Result = Result.replace("%28", "(");
        Result = Result.replace("%29", ")");
        Result = Result.replace("%5B", "[");
        Result = Result.replace("%5D", "]");
        Result = Result.replace("%5b", "[");
        Result = Result.replace("%5d", "]");
        return Result;
    }

    public boolean getConnectedToInternet() {
        ConnectivityManager connectivityMgr = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
        // With no active network the info is null, and the result is false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void Download(final Object Item, String Name, String Uri, String Tag, String Folder) {
        // Tag is the key later passed to Pause, Cancel, Delete and IsRunning. Item is never used
        // by the library and is only echoed back in every event.
        DownloadRequest request = new DownloadRequest.Builder().setName(Name).setUri(Uri).setFolder(new File(Folder)).build();
        DownloadManager.getInstance().download(request, Tag, new CallBack() {

            public void onStarted() {
                ba.raiseEventFromDifferentThread(this, null, 0, EventName + "_onstarted", false, new Object[]{Item});
            }

            public void onConnecting() {
                ba.raiseEventFromDifferentThread(this, null, 1, EventName + "_onconnecting", false, new Object[]{Item});
            }

            public void onConnected(long total, boolean isRangeSupport) {
                ba.raiseEventFromDifferentThread(this, null, 2, EventName + "_onconnected", false, new Object[]{Item, total, isRangeSupport});
            }

            public void onProgress(long finished, long total, int progress) {
                // The callback's values are reordered, so the B4A handler receives Item, progress,
                // finished, total.
                ba.raiseEventFromDifferentThread(this, null, 3, EventName + "_onprogress", false, new Object[]{Item, progress, finished, total});
            }

            public void onCompleted() {
                ba.raiseEventFromDifferentThread(this, null, 4, EventName + "_oncompleted", false, new Object[]{Item});
            }

            public void onDownloadPaused() {
                ba.raiseEventFromDifferentThread(this, null, 5, EventName + "_ondownloadpaused", false, new Object[]{Item});
            }

            public void onDownloadCanceled() {
                ba.raiseEventFromDifferentThread(this, null, 5, EventName + "_ondownloadcanceled", false, new Object[]{Item});
            }

            public void onFailed(DownloadException e) {
                // The failure is passed to B4A as the exception's text, not as the exception
                // object.
                ba.raiseEventFromDifferentThread(this, null, 6, EventName + "_onfailed", false, new Object[]{Item, e.toString()});
            }
        });
    }

    @Override
    public boolean IsInitialized() {
        // EventName is set only by Initialize, so this is false until Initialize has run.
        return EventName != null;
    }
}
