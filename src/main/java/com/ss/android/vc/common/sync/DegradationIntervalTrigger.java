/*
 * Interval trigger that uses one delay from a fixed list per start and then keeps repeating the
 * last delay. A network change resets it to the first delay.
 */
package com.ss.android.vc.common.sync;

public class DegradationIntervalTrigger extends IntervalTrigger {

    private long[] mIntervals;
    private int mIntervalIndex;

    public DegradationIntervalTrigger(VcSyncTask task, long[] intervals) {
        super(task);
        if (intervals == null || intervals.length == 0) {
            throw new IllegalArgumentException("intervals cannot be empty");
        }
        mIntervals = intervals;
    }

    @Override
    public long getNextInterval() {
        if (mIntervalIndex < 0) {
            mIntervalIndex = 0;
        }
        // With intervals {1000, 5000}, calls return 1000, 5000, 5000 and so on; the index stops at
        // the array length.
        if (mIntervalIndex < mIntervals.length) {
            return mIntervals[mIntervalIndex++];
        }
        return mIntervals[mIntervals.length - 1];
    }

    @Override
    public void onNetworkChanged(boolean isNetConnected) {
        mIntervalIndex = 0;
        super.onNetworkChanged(isNetConnected);
    }

}
