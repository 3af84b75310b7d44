package com.ss.android.vc.common.sync;

/**
 * Whether a sync task may run once more.
 */
public interface IRetryPolicy {
    boolean willRetry();
}
