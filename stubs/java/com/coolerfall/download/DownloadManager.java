/*
 * Stand-in for the download manager that PreviwVIdioPlay builds, which no registry here serves.
 * It keeps the names that the app calls; the app downloads with its own task, so the
 * manager is only configured.
 */
package com.coolerfall.download;

import android.content.Context;

/** A download manager, made by its Builder: the context, the downloader, how many at once. */
public class DownloadManager {
    private final Context context;
    private final OkHttpDownloader downloader;
    private final int threadPoolSize;

    private DownloadManager(Context context, OkHttpDownloader downloader, int threadPoolSize) {
        this.context = context;
        this.downloader = downloader;
        this.threadPoolSize = threadPoolSize;
    }

    public static class Builder {
        private Context context;
        private OkHttpDownloader downloader;
        private int threadPoolSize = 1;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder downloader(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(context, downloader, threadPoolSize);
        }
    }
}
