// Stands in for the unpublished com.aspsine multithreaddownload library (written from its callers).
package com.aspsine.multithreaddownload;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Process-wide manager; a tag names one download (its progress is kept after a pause to resume it). */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Map<String, DownloadTask> tasks = new HashMap<>();
    private DownloadConfiguration config = new DownloadConfiguration();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, DownloadConfiguration config) {
        this.config = config;
    }

    /** Starts, or resumes when the tag's earlier download of the same uri and file was paused or failed. */
    public synchronized void download(DownloadRequest request, String tag, CallBack callBack) {
        DownloadTask t = tasks.get(tag);
        if (t != null && t.running) return;
        if (t == null || t.done || !t.uri.equals(request.uri) || !t.file.equals(request.file))
            tasks.put(tag, t = new DownloadTask(request.uri, request.file, Math.min(config.threadNum, config.maxThreadNum)));
        t.start(callBack);
    }

    public synchronized boolean isRunning(String tag) {
        DownloadTask t = tasks.get(tag);
        return t != null && t.running;
    }

    public synchronized void pause(String tag) {
        DownloadTask t = tasks.get(tag);
        if (t != null) t.stop(DownloadTask.PAUSED);
    }

    public synchronized void pauseAll() {
        for (DownloadTask t : tasks.values()) t.stop(DownloadTask.PAUSED);
    }

    /** Stops the download and removes its unfinished file. */
    public synchronized void cancel(String tag) {
        DownloadTask t = tasks.remove(tag);
        if (t != null) t.stop(DownloadTask.CANCELED);
    }

    public synchronized void cancelAll() {
        for (DownloadTask t : tasks.values()) t.stop(DownloadTask.CANCELED);
        tasks.clear();
    }

    /** Forgets the download and removes its file, finished or not. */
    public synchronized void delete(String tag) {
        DownloadTask t = tasks.remove(tag);
        if (t == null) return;
        t.stop(DownloadTask.CANCELED);
        t.file.delete();
    }
}
