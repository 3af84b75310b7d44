package com.ss.android.decompress;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the so decompression library (not served), which unpacks the app's compressed
 * native libraries by group. This build ships no compressed libraries, so decompressing a group
 * finds nothing to unpack and marks it done at once; waiters of a group hear when it is done.
 */
public class Decompression {
    private static final String TAG = "Decompression";
    private static final Set<String> sDone = new HashSet<>();
    private static final List<Object[]> sWaiters = new ArrayList<>();

    private final SpInterface sp;
    private final LogInterface log;

    public Decompression(Context context, String algorithm, boolean async, SpInterface sp, LogInterface log) {
        this.sp = sp;
        this.log = log;
    }

    public void decompress(Context context, String[] groups, boolean force) {
        List<Runnable> ready = new ArrayList<>();
        synchronized (Decompression.class) {
            for (String group : groups) {
                sDone.add(group);
                sp.saveString("decompressed_" + group, "true");
            }
            for (int i = sWaiters.size() - 1; i >= 0; i--) {
                Object[] waiter = sWaiters.get(i);
                if (isDecompressed((String[]) waiter[0])) {
                    sWaiters.remove(i);
                    ready.add((Runnable) waiter[1]);
                }
            }
        }
        log.logV(TAG, "decompressed " + String.join(",", groups));
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    /** Runs onSuccess once every group is decompressed; nothing here fails, so onFail never runs. */
    public void waitDecompress(String[] groups, Runnable onSuccess, Runnable onFail) {
        synchronized (Decompression.class) {
            if (!isDecompressed(groups)) {
                sWaiters.add(new Object[]{groups, onSuccess});
                return;
            }
        }
        onSuccess.run();
    }

    public static synchronized boolean isDecompressed(String[] groups) {
        for (String group : groups) {
            if (!sDone.contains(group)) {
                return false;
            }
        }
        return true;
    }
}
