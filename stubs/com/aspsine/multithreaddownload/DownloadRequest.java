// Stands in for the unpublished com.aspsine multithreaddownload library (written from its callers).
package com.aspsine.multithreaddownload;

import java.io.File;

public class DownloadRequest {
    final String uri;
    final File file;

    DownloadRequest(String uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public static class Builder {
        private CharSequence name;
        private String uri;
        private File folder;

        public Builder setName(CharSequence name) {
            this.name = name;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setFolder(File folder) {
            this.folder = folder;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(uri, new File(folder, name.toString()));
        }
    }
}
