/*
 * Prepares a LogEntry for RLog in place and returns the same object. It rewrites the Android
 * priority to an RLog level number and replaces an empty tag with "RLog". It also stamps the
 * calling thread's id and name plus the cached process id, and merges an extras map that holds
 * "version" only when the constructor got a non-empty version.
 */
package com.ss.android.lark.log.rlog;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.lark.log.LogEntry;

import java.util.HashMap;
import java.util.Map;

public class RLogFormator {
    private final int pid;
    private Map<String ,String> extras = new HashMap<>();

    public RLogFormator(String version) {
        pid = Process.myPid();
        setVersion(version);
    }

    private void setVersion(String version) {
        if (!TextUtils.isEmpty(version)) {
            extras.put("version", version);
        }
    }

    public LogEntry format(LogEntry entry) {
        // The level must still be an android.util.Log priority here, because an already mapped
        // value such as 2 would be read as Log.VERBOSE and become 1.
        entry.level = mapLogLevel(entry.level);
        entry.tag = ensureTag(entry.tag);
        // For example, thread id 1234 named main gives "1234:main".
        entry.traceId = Process.myTid() + ":" + Thread.currentThread().getName();
        entry.processId = pid;
        entry.addExtras(extras);
        return entry;
    }

    private String ensureTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "RLog";
        }
        return tag;
    }

    // Maps android.util.Log priorities to RLog level numbers
    public static int mapLogLevel(int androidLogLevel) {
        switch (androidLogLevel) {
            case Log.VERBOSE:
                return 1;
            case Log.DEBUG:
                return 2;
            case Log.INFO:
                return 3;
            case Log.WARN:
                return 4;
            case Log.ERROR:
                return 5;
            case Log.ASSERT:
                return 6;
        }
        // Any other input, such as 0, falls back to 1, the same level as VERBOSE.
        return 1;
    }
}
