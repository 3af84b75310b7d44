package com.ss.android.decompress;

/**
 * Part of the stand-in for the so decompression library (not served): its log.
 */
public interface LogInterface {
    void logE(String tag, String msg);

    void logV(String tag, String msg);

    void logE(String tag, String msg, Throwable throwable);
}
