/*
 * Reports non-fatal "ensure" events built from a stack trace or a Throwable. Each public method
 * wraps its arguments in a Runnable handed to NpthHandlerThread. The matching private method
 * checks its input, picks one frame as the event location and builds the event text from the
 * Throwable or from joined frames. It then builds an EventBody, passes it to CrashContextAssembly
 * with CrashType.ENSURE and queues it on EventUploadQueue, logging any failure through NpthLog.
 * attachCustomData and joinStackTrace are helpers shared by these paths.
 */
package com.bytedance.crash.ensure;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.Npth;
import com.bytedance.crash.entity.CrashBody;
import com.bytedance.crash.entity.EventBody;
import com.bytedance.crash.runtime.NpthHandlerThread;
import com.bytedance.crash.runtime.assembly.CrashContextAssembly;
import com.bytedance.crash.upload.EventUploadQueue;
import com.bytedance.crash.util.NpthLog;
import com.bytedance.crash.util.Stack;

import java.util.Map;

import org.json.JSONObject;

public final class EnsureReporter {
    /**
     * Same as reportExceptionWithMap with null custom data, so the event gets no "custom" entry.
     */
    public static void reportException(StackTraceElement[] stackTrace, int skipCount, Throwable e, String tag,
                                       boolean broken) {
        reportExceptionWithMap(stackTrace, skipCount, e, tag, broken, null);
    }

    public static void reportExceptionWithMap(final StackTraceElement[] stackTrace, final int skipCount,
                                              final Throwable e, final String tag, final boolean broken,
                                              final Map<String, String> customData) {
        try {
            // Any exception thrown while handing off the Runnable is swallowed, so a caller never
            // sees a failure from reporting.
            NpthHandlerThread.b().a(new Runnable() {
                @Override
                public void run() {
                    doReportException(stackTrace, skipCount, e, tag, broken, customData);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private static void doReportException(StackTraceElement[] stackTrace, int skipCount, Throwable e, String tag,
                                          boolean broken, Map<String, String> customData) {
        try {
            // Needs at least skipCount + 2 frames: with skipCount 2, a trace of 3 frames returns
            // here, while one of 4 goes on with stackTrace[2] as the location.
            if (stackTrace == null || stackTrace.length <= skipCount + 1) {
                return;
            }

            if (e == null) {
                return;
            }

            StackTraceElement el = stackTrace[skipCount];
            if (el == null) {
                return;
            }

            // The event text comes from the Throwable, not from stackTrace; the trace only
            // supplies the location frame el.
            String error = Stack.a(e);
            if (TextUtils.isEmpty(error)) {
                return;
            }

            // The fixed message "EnsureNotReachHere" and the name of the thread running this
            // method are stored along with the location, tag and broken flag.
            EventBody body = EventBody.a(el, error, tag, Thread.currentThread().getName(), broken,
                    "EnsureNotReachHere");
            attachCustomData(customData, body);
            // Context for CrashType.ENSURE is applied to the body before it is queued.
            CrashContextAssembly.a().a(CrashType.ENSURE, body);
            EventUploadQueue.a(body);
            NpthLog.b("[reportException] " + tag);
        } catch (Throwable t) {
            NpthLog.b(t);
        }
    }

    public static void reportStack(final StackTraceElement[] stackTrace, final int skip, @Nullable final String tag,
                                   final String message, final Map<String, String> customData) {
        try {
            NpthHandlerThread.b().a(new Runnable() {
                @Override
                public void run() {
                    doReportStack(stackTrace, skip, tag, message, customData);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private static void doReportStack(StackTraceElement[] stackTrace, int skip, @Nullable String tag, String message,
                                      Map<String, String> customData) {
        try {
            // Same frame-count rule as doReportException: skip 0 needs at least 2 frames.
            if (stackTrace == null || stackTrace.length <= skip + 1) {
                return;
            }

            StackTraceElement el = stackTrace[skip];
            if (el == null) {
                return;
            }

            // Unlike doReportException, the text is joined from the frames starting at skip, and
            // broken is always passed as true.
            String error = joinStackTrace(stackTrace, skip);
            if (TextUtils.isEmpty(error)) {
                return;
            }

            EventBody body = EventBody.a(el, error, tag, Thread.currentThread().getName(), true, message);
            attachCustomData(customData, body);
            CrashContextAssembly.a().a(CrashType.ENSURE, body);
            EventUploadQueue.a(body);
            NpthLog.b("[report] " + tag);
        } catch (Throwable t) {
            NpthLog.b(t);
        }
    }

    public static void reportEnsureForce(final StackTraceElement[] stackTrace, @Nullable final Throwable e,
                                         @Nullable final String tag, final String error, final int skip) {
        try {
            NpthHandlerThread.b().a(new Runnable() {
                @Override
                public void run() {
                    doReportEnsureForce(stackTrace, e, tag, error, skip);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private static void doReportEnsureForce(StackTraceElement[] stackTrace, Throwable e, @Nullable String tag,
                                            String error, int skip) {
        if (e == null && stackTrace == null) {
            return;
        }

        try {
            // The location is always frame 0, whatever skip is; skip only affects the joined text
            // when e is null.
            StackTraceElement el = stackTrace[0];
            if (el == null) {
                return;
            }

            // A given Throwable takes precedence over the trace: for example, with e null, skip 1
            // and 3 frames, the text comes from frames 1 and 2.
            String data = e == null ? joinStackTrace(stackTrace, skip) : Stack.a(e);
            if (TextUtils.isEmpty(data)) {
                return;
            }

            // When Npth.b().j() is true, the full text is also written through NpthLog.a under
            // "ensureForce".
            if (Npth.b().j()) {
                NpthLog.a("ensureForce", data);
            }

            EventBody body = EventBody.a(el, data, tag, Thread.currentThread().getName(), true, error);

            CrashContextAssembly.a().a(CrashType.ENSURE, body);

            // err_type is set to the tag after the context step, so the queued body carries it.
            body.a("err_type", tag);

            EventUploadQueue.a().a((CrashBody) body);
            NpthLog.b("[report] " + tag);
        } catch (Throwable t) {
            NpthLog.b(t);
        }
    }

    public static void reportEnsureForceWithType(final StackTraceElement[] stackTrace,
                                                 @Nullable final Throwable e, @Nullable final String tag,
                                                 final String error, final String type,
                                                 final int skip) {
        try {
            NpthHandlerThread.b().a(new Runnable() {
                @Override
                public void run() {
                    doReportEnsureForceWithType(stackTrace, e, tag, error, type, skip);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private static void doReportEnsureForceWithType(StackTraceElement[] stackTrace, Throwable e,
                                                    @Nullable String tag, String error, String type,
                                                    int skip) {
        if (e == null && stackTrace == null) {
            return;
        }

        try {
            StackTraceElement el = stackTrace[0];
            if (el == null) {
                return;
            }

            String data = e == null ? joinStackTrace(stackTrace, skip) : Stack.a(e);
            if (TextUtils.isEmpty(data)) {
                return;
            }

            if (Npth.b().j()) {
                NpthLog.a("ensureForce", data);
            }

            // Same as doReportEnsureForce, except that type is also passed to EventBody.a and the
            // body is queued through EventUploadQueue.a(body).
            EventBody body = EventBody.a(el, data, tag, Thread.currentThread().getName(), true, error, type);

            CrashContextAssembly.a().a(CrashType.ENSURE, body);

            body.a("err_type", tag);

            EventUploadQueue.a(body);
            NpthLog.b("[report] " + tag);
        } catch (Throwable t) {
            NpthLog.b(t);
        }
    }

    /**
     * Copies every entry of customData into a JSONObject stored under "custom". A null map adds
     * nothing and an empty map adds an empty object. Any exception during copying is swallowed
     * before body.a runs, leaving the body without the entry.
     */
    private static void attachCustomData(Map<String, String> customData, EventBody body) {
        try {
            JSONObject customJsonObject = new JSONObject();
            if (customData != null) {
                for (String key : customData.keySet()) {
                    customJsonObject.put(key, customData.get(key));
                }
                body.a("custom", customJsonObject);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Concatenates the stack frames from the given index to the end.
     */
    @Nullable
    private static String joinStackTrace(StackTraceElement[] e, int skip) {
        // A null or empty array gives null, while a skip at or past the end gives an empty string;
        // callers treat both alike and drop the report.
        if (e == null || e.length <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Frames from skip to the last are appended in order into one builder; with skip 1 and 4
        // frames, frames 1, 2 and 3 are joined.
        for (int i = skip; i < e.length; i++) {
            Stack.a(e[i], sb);
        }
        return sb.toString();
    }
}
