/*
 * Stand-in for the download manager that PreviwVIdioPlay builds, which no registry here serves:
 * its downloader over OkHttp. See DownloadManager.
 */
package com.coolerfall.download;

import okhttp3.OkHttpClient;

public class OkHttpDownloader {
    private final OkHttpClient client;

    private OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    public static OkHttpDownloader create(OkHttpClient client) {
        return new OkHttpDownloader(client);
    }
}
