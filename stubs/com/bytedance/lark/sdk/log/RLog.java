package com.bytedance.lark.sdk.log;

/**
 * Stand-in for the native SDK's log writer (a native library that can't run on the JVM): each
 * entry goes to logcat under its tag, at the RLog level (1 verbose .. 6 assert).
 */
public class RLog {
    private static volatile String sLogName;

    public static void init(String logName, String fileNameSuffix, boolean enableRemoteLog) {
        sLogName = logName;
    }

    public static void log(String category, long timestamp, String threadName, String tag, String message,
                           String processName, int lineNumber, String methodName, int level, String traceId,
                           int processId, String extras) {
        int priority = Math.max(android.util.Log.VERBOSE, Math.min(android.util.Log.ASSERT, level + 1));
        StringBuilder sb = new StringBuilder();
        if (category != null) {
            sb.append('[').append(category).append("] ");
        }
        sb.append(message);
        if (extras != null && !"{}".equals(extras)) {
            sb.append(' ').append(extras);
        }
        android.util.Log.println(priority, tag == null ? String.valueOf(sLogName) : tag, sb.toString());
    }
}
