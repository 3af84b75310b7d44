/*
 * Schedules one delayed run of the sync task on the main thread each time start is called, but
 * only while the last reported network state was connected. Each start, stop or network change
 * first cancels anything pending on this handler, so at most one run waits at a time. The delay
 * comes from getNextInterval, which subclasses override.
 */
package com.ss.android.vc.common.sync;

import android.os.Handler;
import android.os.Looper;

public class IntervalTrigger extends AbstractTrigger {

    private static final String TAG = "IntervalTrigger";

    private long mRetryInterval;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts false, so start does nothing until onNetworkChanged(true) has been called.
     */
    private boolean mIsNetConnected = false;

    public IntervalTrigger(VcSyncTask task, long retryInterval) {
        super(task);
        mRetryInterval = retryInterval;
    }

    public IntervalTrigger(VcSyncTask task) {
        this(task, 0);
    }

    public long getNextInterval() {
        return mRetryInterval;
    }

    @Override
    public void onNetworkChanged(boolean isNetConnected) {
        super.onNetworkChanged(isNetConnected);

        mIsNetConnected = isNetConnected;

        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void start() {
        if (!mIsNetConnected) {
            return;
        }

        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runTask();
            }
        }, getNextInterval());
    }

    private void runTask() {
        task.addLog(TAG, "timeout trigger");
        task.startInner();
    }

    @Override
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }

}
