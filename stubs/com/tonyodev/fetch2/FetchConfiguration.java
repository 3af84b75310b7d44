// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import okhttp3.OkHttpClient;

public class FetchConfiguration {
    final Context context;
    final OkHttpClient client;

    FetchConfiguration(Builder builder) {
        this.context = builder.context;
        this.client = builder.downloader != null ? builder.downloader.getClient() : new OkHttpClient();
    }

    public static class Builder {
        final Context context;
        OkHttpDownloader downloader;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** How many downloads run at once; this stand-in runs one. */
        public Builder a(int concurrentLimit) {
            return this;
        }

        public Builder a(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        /** How often a failed download is retried; this stand-in does not retry. */
        public Builder b(int retries) {
            return this;
        }

        /** Whether downloads resume after a restart; this stand-in starts them again. */
        public Builder a(boolean retryOnNetworkGain) {
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
