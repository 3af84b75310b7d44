package com.ss.android.lark.image.api;

/**
 * A running image load, as a target holds it.
 */
public interface Request {
    void clear();

    boolean isRunning();

    boolean isComplete();
}
