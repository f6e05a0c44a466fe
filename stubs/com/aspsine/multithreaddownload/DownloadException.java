// Stands in for the unpublished com.aspsine multithreaddownload library (written from its callers).
package com.aspsine.multithreaddownload;

public class DownloadException extends Exception {
    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
