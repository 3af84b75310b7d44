package com.ss.android.ugc.effectmanager.common.exception;

/** An effect package could not be unpacked. */
public class UnzipException extends Exception {
    public UnzipException(String message) {
        super(message);
    }

    public UnzipException(String message, Throwable cause) {
        super(message, cause);
    }
}
