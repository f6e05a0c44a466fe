// Stands in for the unpublished com.aspsine multithreaddownload library (written from its callers).
package com.aspsine.multithreaddownload;

public class DownloadConfiguration {
    int maxThreadNum = 10, threadNum = 1;

    /** Most threads any one download may use. */
    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    /** Number of threads (byte ranges) each download is split into. */
    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }
}
