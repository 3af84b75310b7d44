package com.ss.android.pushmanager;

/**
 * Stand-in for the push manager library (not served): what the app tells the library about the
 * payload of its pushes.
 */
public interface ExtraMessageDepend {
    /** The key of the push payload in a push message. */
    String getPayloadKey();
}
