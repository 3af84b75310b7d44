// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2okhttp;

import okhttp3.OkHttpClient;

/** Downloads over the given OkHttp client. */
public class OkHttpDownloader {
    final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
