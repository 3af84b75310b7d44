// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2;

/** A download as it stands: its request and how far it got. */
public class Download {
    final Request request;
    volatile long downloaded;
    volatile long total = -1;

    Download(Request request) {
        this.request = request;
    }

    public String getUrl() {
        return request.getUrl();
    }

    public String getFile() {
        return request.getFile();
    }

    /** Percent done, -1 while the size is unknown. */
    public int getProgress() {
        return total <= 0 ? -1 : (int) (downloaded * 100 / total);
    }
}
