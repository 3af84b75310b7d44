/*
 * Measures elapsed time on the main thread: startTimer marks a start and posts a message carrying
 * the caller's type, and each handled message recomputes mDuration, reports it to the listener if
 * one is set, and reschedules itself every 500 ms until stopTimer clears the queue.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class MeetingInfo {

    private static final int TIMING_CYCLE = 500;
    private IMeetingInfoListener mInfoListener;
    public long mDuration = 0;
    private long mTimingStart;

    public Handler mH = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            mDuration = SystemClock.elapsedRealtime() - mTimingStart;
            if (mInfoListener != null) {
                mInfoListener.onTimeingUpdate(msg.what, mDuration);
            }
            mH.sendEmptyMessageDelayed(msg.what, TIMING_CYCLE);
        }
    };

    public void startTimer(int type) {

        if (Looper.getMainLooper() !=  Looper.myLooper() ) {
            new Handler(Looper.getMainLooper()).post(()-> {
                startTimer(type);
            });
            return;
        }

        // Clearing pending ticks first keeps only one loop running, so a restart resets the count
        // instead of doubling the tick rate.
        stopTimer();

        // 开始计时
        mTimingStart = SystemClock.elapsedRealtime();
        mDuration = 0; // 通话时长
        mH.sendEmptyMessage(type);
    }

    public void stopTimer() {
        // 停止计时
        mH.removeCallbacksAndMessages(null);
    }

    public interface IMeetingInfoListener {
        void onTimeingUpdate(int what, long durtion);
    }
}
