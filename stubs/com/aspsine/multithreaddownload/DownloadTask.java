// Stands in for the unpublished com.aspsine multithreaddownload library (written from its callers).
package com.aspsine.multithreaddownload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/** One download: the file is split into byte ranges (HTTP Range), each fetched by its own thread. */
class DownloadTask implements Runnable {
    static final int RUNNING = 0, PAUSED = 1, CANCELED = 2;
    final String uri;
    final File file;
    private final int threadNum;
    private CallBack cb;
    volatile boolean running;
    boolean done;
    private volatile int status;
    private volatile Exception error;
    private boolean ranges;
    private long total = -1, finished;
    private int lastProgress;
    private long[] pos, end; // per range: next byte to fetch, last byte (-1: to the end)

    DownloadTask(String uri, File file, int threadNum) {
        this.uri = uri;
        this.file = file;
        this.threadNum = Math.max(1, threadNum);
    }

    synchronized void start(CallBack callBack) {
        cb = callBack;
        status = RUNNING;
        error = null;
        running = true;
        new Thread(this, "download " + file.getName()).start();
    }

    synchronized void stop(int s) {
        if (running) status = s;
        else if (s == CANCELED && !done) {
            file.delete();
            cb.onDownloadCanceled();
        }
    }

    public void run() {
        cb.onStarted();
        try {
            cb.onConnecting();
            HttpURLConnection c = open(0, -1, true);
            int code = c.getResponseCode();
            boolean r = code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !r) throw new IOException("Unsupported response code: " + code);
            String range = c.getHeaderField("Content-Range");
            long len = r && range != null && !range.endsWith("*") ? Long.parseLong(range.substring(range.lastIndexOf('/') + 1)) : c.getContentLengthLong();
            c.disconnect();
            cb.onConnected(len, r);
            if (pos == null || !r || !ranges || len != total) { // fresh start
                ranges = r;
                total = len;
                file.delete();
                File dir = file.getParentFile();
                if (dir != null) dir.mkdirs();
                int n = r && len > 0 ? (int) Math.min(threadNum, len) : 1;
                pos = new long[n];
                end = new long[n];
                for (int i = 0; i < n; i++) {
                    pos[i] = i * (len / n);
                    end[i] = i == n - 1 ? len - 1 : (i + 1) * (len / n) - 1;
                }
                if (!r) end[0] = -1;
            }
            finished = total;
            for (int i = 0; i < pos.length; i++) finished -= end[i] < 0 ? total : end[i] + 1 - pos[i];
            lastProgress = -1;
            Thread[] threads = new Thread[pos.length];
            for (int i = 0; i < threads.length; i++) {
                final int k = i;
                threads[i] = new Thread(() -> fetch(k), Thread.currentThread().getName() + " #" + k);
                threads[i].start();
            }
            for (Thread t : threads) t.join();
        } catch (Exception e) {
            error = e;
        }
        int s;
        synchronized (this) {
            s = status;
            done = s == RUNNING && error == null;
            running = false;
        }
        if (s == CANCELED) {
            file.delete();
            cb.onDownloadCanceled();
        } else if (s == PAUSED) cb.onDownloadPaused();
        else if (error != null) cb.onFailed(new DownloadException(error.getMessage() != null ? error.getMessage() : error.toString(), error));
        else cb.onCompleted();
    }

    private void fetch(int i) {
        if (status != RUNNING || end[i] >= 0 && pos[i] > end[i]) return;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            HttpURLConnection c = open(pos[i], end[i], ranges);
            int code = c.getResponseCode();
            if (code != (ranges ? HttpURLConnection.HTTP_PARTIAL : HttpURLConnection.HTTP_OK)) throw new IOException("Unsupported response code: " + code);
            out.seek(pos[i]);
            byte[] buf = new byte[8192];
            try (InputStream in = c.getInputStream()) {
                for (int n; status == RUNNING && error == null && (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    pos[i] += n;
                    progress(n);
                }
            }
            c.disconnect();
            if (status == RUNNING && end[i] >= 0 && pos[i] <= end[i]) throw new IOException("Connection closed before the end of the range");
        } catch (Exception e) {
            if (error == null) error = e;
        }
    }

    private synchronized void progress(int n) {
        finished += n;
        int p = total > 0 ? (int) (finished * 100 / total) : 0;
        if (p != lastProgress || total <= 0) cb.onProgress(finished, total, p);
        lastProgress = p;
    }

    private HttpURLConnection open(long from, long to, boolean range) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(uri).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        if (range) c.setRequestProperty("Range", "bytes=" + from + "-" + (to < 0 ? "" : to));
        return c;
    }
}
