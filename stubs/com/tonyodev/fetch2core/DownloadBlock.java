// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2core;

/** A part of a download; this stand-in downloads each file as one block. */
public interface DownloadBlock {
    long getDownloadedBytes();
}
