package com.bd.ee.bear.logger;

import android.util.Log;

/**
 * Stand-in for the doc logger library's DiskLogStrategy (not served): the name that a disk log row
 * gives an android.util.Log priority.
 */
public class DiskLogStrategy {

    public static String levelName(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return "UNKNOWN";
        }
    }
}
