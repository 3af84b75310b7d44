/*
 * Implements the logger library's FormatStrategy by building one text block per entry and printing
 * it in a single android.util.Log.println call. The Builder fixes every option at build time. By
 * default it shows the thread, two method frames and borders under the tag PRETTY_LOGGER. Caller
 * frames are found by scanning the current stack past this class and the logger library's own
 * frames.
 */
package com.ss.android.lark.log;

import android.text.TextUtils;

import com.orhanobut.logger.FormatStrategy;

/**
 * Formats each console log entry: an optional border around it, the thread name and the calling
 * method, under one global tag.
 */
public class PrettyFormatStrategy implements FormatStrategy {
    private static final String BORDER = "────────────────────────────────────────────────────────";
    private final boolean showThreadInfo;
    private final int methodCount;
    private final String tag;
    private final boolean showBorder;
    private final boolean showMethodInfo;

    private PrettyFormatStrategy(Builder builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.tag = builder.tag;
        this.showBorder = builder.showBorder;
        this.showMethodInfo = builder.showMethodInfo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Skips frames up to the first one of this class, then past it and any com.orhanobut.logger
     * frames, and returns the first index beyond them. For [VMStack, Thread,
     * PrettyFormatStrategy.log, orhanobut printer, orhanobut Logger, caller] it returns 5. If this
     * class is absent, it returns the trace length and no method lines print.
     */
    private static int getStackOffset(StackTraceElement[] trace) {
        String self = PrettyFormatStrategy.class.getName();
        int i = 0;
        while (i < trace.length && !trace[i].getClassName().equals(self)) {
            i++;
        }
        while (i < trace.length && (trace[i].getClassName().equals(self)
                || trace[i].getClassName().startsWith("com.orhanobut.logger."))) {
            i++;
        }
        return i;
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        // Tag "PRETTY_LOGGER" with once-only tag "net" gives "PRETTY_LOGGER-net", and an empty or
        // null once-only tag leaves just the global tag.
        String logTag = TextUtils.isEmpty(onceOnlyTag) ? tag : tag + "-" + onceOnlyTag;
        StringBuilder sb = new StringBuilder();
        if (showBorder) {
            sb.append(BORDER).append('\n');
        }
        if (showThreadInfo) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        if (showMethodInfo && methodCount > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            int offset = getStackOffset(trace);
            // At most methodCount frames are printed starting at the caller, stopping early at the
            // end of the stack.
            for (int i = offset; i < offset + methodCount && i < trace.length; i++) {
                sb.append(trace[i].getClassName()).append('.').append(trace[i].getMethodName())
                        .append(" (").append(trace[i].getFileName()).append(':').append(trace[i].getLineNumber()).append(")\n");
            }
        }
        sb.append(message);
        if (showBorder) {
            sb.append('\n').append(BORDER);
        }
        // One println keeps the border, header and message together under a single tag and
        // priority.
        android.util.Log.println(priority, logTag, sb.toString());
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private String tag = "PRETTY_LOGGER";
        private boolean showBorder = true;
        private boolean showMethodInfo = true;

        public Builder showThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        /**
         * A value of 0 or below turns method lines off, just as showMethodInfo(false) does.
         */
        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder showBorder(boolean showBorder) {
            this.showBorder = showBorder;
            return this;
        }

        public Builder showMethodInfo(boolean showMethodInfo) {
            this.showMethodInfo = showMethodInfo;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
