// Stands in for the unpublished com.aspsine multithreaddownload library (written from its callers).
package com.aspsine.multithreaddownload;

/** Download events; they arrive on the download threads. */
public interface CallBack {
    void onStarted();
    void onConnecting();
    void onConnected(long total, boolean isRangeSupport);
    void onProgress(long finished, long total, int progress);
    void onCompleted();
    void onDownloadPaused();
    void onDownloadCanceled();
    void onFailed(DownloadException e);
}
