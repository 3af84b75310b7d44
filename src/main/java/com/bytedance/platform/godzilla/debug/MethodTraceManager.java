/*
 * Samples the stacks of a list of threads on a Handler thread at a fixed interval. Each change
 * between two samples of a thread becomes method enter and exit events, stored as 14-byte
 * little-endian records in a growing byte buffer. recordStackDiff compares the new stack with the
 * one kept in the thread's ThreadTraceItem, and methodId gives each distinct StackTraceElement a
 * sequential id. stop ends sampling, writes exit events for every frame still open, then builds a
 * text key listing threads and methods. That key is written with the raw buffer to a file when
 * outputDir is set, and kept in result with the buffer appended as Base64.
 */
package com.bytedance.platform.godzilla.debug;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MethodTraceManager {


    // Use a buffer to hold method call events.  The buffer will expand as needed.
    private byte[] traceBuffer;

    // Write position in traceBuffer.
    private int bufferPos;
    // Thread id to ThreadTraceItem map.
    private Map<Long, ThreadTraceItem> threadItems;
    // Current thread id list.
    private Set<Long> activeThreadIds;
    // Method element to unique id map.
    private HashMap<StackTraceElement, Integer> methodIds;
    /**
     * Threads sampled on each tick; null or dead entries are skipped.
     */
    private List<Thread> threads;
    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Delay in milliseconds between samples, passed to postDelayed.
     */
    private int tickIntervalMillis;
    private int remainingTicks;
    /**
     * Start of tracing in microseconds of uptime, the same unit as the SystemClock.uptimeMillis()
     * * 1000 values it is subtracted from.
     */
    private long startTime;
    /**
     * Guards stop so that a second call returns at once.
     */
    private boolean running = false;
    private String outputDir;
    /**
     * Key text plus Base64 trace data, set only by buildTraceOutput; it stays unset when the file
     * write fails.
     */
    private String result;

    private Runnable samplerTask = new Runnable() {
        @Override
        public void run() {
            // Any exception ends this run without reposting, so sampling halts and stop is not
            // called.
            try {
                // The count is decremented before the check, so a start value of 3 gives two
                // samples and the third run calls stop.
                remainingTicks--;
                if (remainingTicks == 0) {
                    stop();
                } else {
                    sampleThreads();
                    handler.postDelayed(this, tickIntervalMillis);
                }
            } catch (Exception ignore) {
            }
        }
    };

    // Samples all threads, adds deltas to traceBuffer.
    private void sampleThreads() {
        // Holds the ids of threads alive in this sample; it replaces activeThreadIds at the end,
        // so the next call can tell which threads vanished.
        Set<Long> currentThreadIds = new HashSet<>();
        for (Thread thread : threads) {
            if (thread != null && thread.isAlive()) {
                long threadId = thread.getId();
                ThreadTraceItem item = threadItems.get(threadId);
                if (item == null) {
                    // A thread seen for the first time gets an item with no stack, so
                    // recordStackDiff enters every frame.
                    item = new ThreadTraceItem(thread.getName(), SystemClock.uptimeMillis() * 1000, null);
                    threadItems.put(thread.getId(), item);
                }
                recordStackDiff(threadId, item, thread.getStackTrace(), SystemClock.uptimeMillis() * 1000);
                // Removing live ids leaves in activeThreadIds only threads seen last time but not
                // now, such as ones that died; those get exit events below.
                activeThreadIds.remove(threadId);
                currentThreadIds.add(threadId);
            }
        }
        for (Long threadId : activeThreadIds) {
            endThreadTrace(threadId);
        }
        activeThreadIds = currentThreadIds;
    }

    final void stop() {
        if (!running) {
            return;
        }
        running = false;
        // The pending sampler task is removed before the thread quits so it cannot run again after
        // tracing ends.
        handler.removeCallbacks(samplerTask);
        //stop the Handler thread for trace,and set it to null.
        if (handlerThread != null) {
            // quitSafely exists from API 18 and lets messages already due finish, while quit drops
            // every pending message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                handlerThread.quitSafely();
            } else {
                handlerThread.quit();
            }
            handlerThread = null;
        }
        //when stop ,the threads should end trace.
        for (Long threadId : activeThreadIds) {
            endThreadTrace(threadId);
        }
        // Entries are 14 bytes written from position 0, so more than 18 bytes means at least two
        // events; otherwise neither output nor result is produced.
        if (bufferPos > 18) {
            buildTraceOutput();
        }
    }

    //The trace events of a thread's stack change are recorded here.
    private void recordStackDiff(long threadId, ThreadTraceItem item,
                                 StackTraceElement[] stack, long wallClockTime) {
        // Both offsets are uptime microseconds narrowed to int, which holds up to about 2147
        // seconds; the per-thread offset counts from when the thread was first seen, not CPU time.
        int timeOffset = (int) (wallClockTime - startTime);
        int threadTimeOffset = (int) (wallClockTime - item.startMicros);
        if (item.stack == null || item.stack.length == 0) {
            // empty history, enter all methods
            for (int i = stack.length - 1; i >= 0; i--) {
                writeEntry(threadId, threadTimeOffset, timeOffset, stack[i], 0);
            }
            item.stack = stack;
            threadItems.put(threadId, item);
            return;
        }
        // Skip the frames shared with the previous sample, starting from the bottom of the stack
        int diffStartIndex = item.stack.length - 1;
        int nowIndex = stack.length - 1;
        // Example: previous [c, b, a] and new [d, b, a] stop with both indexes at 0, giving one
        // exit for c and one enter for d.
        while (diffStartIndex >= 0 && nowIndex >= 0 && item.stack[diffStartIndex].equals(stack[nowIndex])) {
            diffStartIndex--;
            nowIndex--;
        }
        // exit methods from items stack ahead of now
        for (int i = 0; i <= diffStartIndex; i++) {
            // Exits go innermost first, up to the last differing frame, so events stay properly
            // nested.
            writeEntry(threadId, threadTimeOffset, timeOffset, item.stack[i], 1);
        }
        // enter methods ahead of item stack
        for (int i = nowIndex; i >= 0; i--) {
            // Enters go outermost first, ending with the new innermost frame.
            writeEntry(threadId, threadTimeOffset, timeOffset, stack[i], 0);
        }
        item.stack = stack;
        threadItems.put(threadId, item);
    }

    // Writes exit events for the remaining stack of a thread.
    private void endThreadTrace(long threadId) {
        // Nothing is written for an id that was never sampled.
        ThreadTraceItem historyItem = threadItems.get(threadId);
        if (historyItem == null) {
            return;
        }
        long wallClockTime = SystemClock.uptimeMillis() * 1000;
        int timeOffset = (int) (wallClockTime - startTime);
        int threadTimeOffset = (int) (wallClockTime - historyItem.startMicros);
        for (int i = 0; i < historyItem.stack.length; i++) {
            writeEntry(threadId, threadTimeOffset, timeOffset,
                    historyItem.stack[i], 1);
        }
        // Clearing the stack makes a later sample of the same id start from empty history and
        // enter all its frames again.
        historyItem.stack = null;
    }

    // Each entry: 2-byte thread id, 4-byte method id with action, 4-byte thread time, 4-byte wall time.
    private void writeEntry(long threadId, int threadTimeOffset, int absTimeOffset,
                            StackTraceElement element, int action) {
        // Growing by 8 KB always leaves room for one 14-byte entry; only the bytes up to bufferPos
        // are copied.
        int nextBufSize = bufferPos + 14;
        if (nextBufSize >= traceBuffer.length) {
            byte[] tempBuffer = new byte[traceBuffer.length + 1024 * 8];
            System.arraycopy(traceBuffer, 0, tempBuffer, 0, bufferPos);
            traceBuffer = tempBuffer;
        }
        // Only the low 16 bits of the thread id are kept.
        writeShort((int) threadId);
        // Method id shifted left two bits with the action in the low bits, 0 for enter and 1 for
        // exit; id 3 on exit gives 13 (0x0d).
        writeInt((methodId(element) << 2) | action);
        writeInt(threadTimeOffset);
        writeInt(absTimeOffset);
    }

    private int methodId(StackTraceElement element) {
        // Ids are handed out in order of first sight, starting at 0. StackTraceElement equality
        // includes the line number, so one method seen at two lines gets two ids.
        Integer methodId = methodIds.get(element);
        if (methodId == null) {
            methodId = methodIds.size();
            methodIds.put(element, methodIds.size());
        }
        return methodId;
    }

    private void writeShort(int val) {
        // Low byte first; with writeInt this lays every value out little-endian.
        traceBuffer[bufferPos++] = byteAt(val, 0);
        traceBuffer[bufferPos++] = byteAt(val, 8);
    }

    private void writeInt(int val) {
        writeShort(val);
        traceBuffer[bufferPos++] = byteAt(val, 16);
        traceBuffer[bufferPos++] = byteAt(val, 24);
    }

    private void buildTraceOutput() {
        StringBuilder mapOutput = new StringBuilder(400);
        mapOutput.append("*version\n");
        mapOutput.append("3\n");
        mapOutput.append("data-file-overflow=false\n");
        mapOutput.append("clock=dual\n");
        mapOutput.append("elapsed-time-usec=");
        // Elapsed time is read again here, so it runs to the moment the key is built.
        mapOutput.append(SystemClock.uptimeMillis() * 1000 - startTime);
        mapOutput.append("\n");
        mapOutput.append("num-method-calls=");
        mapOutput.append(methodIds.size());
        mapOutput.append("\n");
        mapOutput.append("clock-call-overhead-nsec=");
        mapOutput.append("zzz");
        mapOutput.append("\n");
        mapOutput.append("vm=art\n");
        mapOutput.append("pid=");
        mapOutput.append(android.os.Process.myPid());
        mapOutput.append("\n");
        mapOutput.append("*threads\n");
        // Threads appear in HashMap order as "id TAB name", including threads already ended, since
        // items are never removed.
        for (Map.Entry<Long, ThreadTraceItem> entry : threadItems.entrySet()) {
            mapOutput.append(entry.getKey());
            mapOutput.append("\t");
            mapOutput.append(entry.getValue().threadName);
            mapOutput.append("\n");
        }
        mapOutput.append("*methods\n");
        for (Map.Entry<StackTraceElement, Integer> entry : methodIds.entrySet()) {
            mapOutput.append("0x");
            // Printed with the action bits clear, matching the entry values; id 3 prints as 0xc.
            mapOutput.append(Integer.toHexString(entry.getValue() << 2));
            mapOutput.append('\t');
            // Each line holds id, class, method name with line number, the fixed signature ()V and
            // the file name; a null file name is appended as the text null.
            mapOutput.append(entry.getKey().getClassName());
            mapOutput.append('\t');
            mapOutput.append(entry.getKey().getMethodName());
            mapOutput.append(' ');
            mapOutput.append(entry.getKey().getLineNumber());
            mapOutput.append('\t');
            mapOutput.append("()V");
            mapOutput.append('\t');
            mapOutput.append(entry.getKey().getFileName());
            mapOutput.append('\n');
        }
        mapOutput.append("*end\n");
        // With an output directory, a failed write returns before result is set; without one, only
        // result is produced.
        if (!TextUtils.isEmpty(outputDir)) {
            if (!flushToFile(mapOutput)) {
                return;
            }
        }
        // The file receives the raw buffer, while result receives it Base64-encoded on one line
        // right after *end.
        mapOutput.append(Base64.encodeToString(traceBuffer, 0, bufferPos, Base64.NO_WRAP));
        result = mapOutput.toString();
    }

    private boolean flushToFile(StringBuilder builder) {
        FileOutputStream out = null;
        try {
            // A missing directory is created; a path that exists but is not a directory aborts the
            // write.
            File outputDirFile = new File(outputDir);
            if (!outputDirFile.exists()) {
                if (!outputDirFile.mkdirs()) {
                    return false;
                }
            } else if (!outputDirFile.isDirectory()) {
                return false;
            }
            // One file per process, named after its pid, so repeated traces in the same process
            // target the same path.
            String name = outputDir + "/" + android.os.Process.myPid() +
                    ".trace";

            File file = new File(name);
            // An existing file is deleted and recreated; if the delete fails, this check passes
            // and the append-mode stream below writes after the old contents.
            if (file.exists() && file.delete() && !file.createNewFile()) {
                return false;
            }
            out = new FileOutputStream(file, true);
            // Key text encoded with the platform default charset, followed directly by the binary
            // entries.
            out.write(builder.toString().getBytes());
            out.write(traceBuffer, 0, bufferPos);
            return true;

        } catch (Exception e) {
            // Any exception, from mkdirs through write, reports failure; the stream is still
            // closed in finally.
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {

                }
            }
        }

    }




    /**
     * Extracts the byte at the given bit offset, e.g. byteAt(0x1234, 8) gives 0x12.
     */
    private static byte byteAt(int n, int offset) {
        return (byte) ((n >> offset) & 0xff);
    }

    /**
     * Per-thread sampling state: name, first-seen time in uptime microseconds, and the last
     * recorded stack, which is null once the thread's trace is ended.
     */
    public class ThreadTraceItem {

        String threadName;
        long startMicros;
        StackTraceElement[] stack;

        ThreadTraceItem(String threadName, long startMicros, StackTraceElement[] stack) {
            this.threadName = threadName;
            this.startMicros = startMicros;
            this.stack = stack;
        }
    }

    public static class Builder {

    }
}
