/*
 * Drives the meeting clock on the main thread: startTimer stores an elapsedRealtime mark and an
 * offset, then posts a message tagged with the caller's type. Each tick reports the offset plus
 * time since the mark to the listener and repeats every 500 ms while the meeting is not idle,
 * until stopTimer or destroy clears the queue.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class MeetingTimer {

    private static final String TAG = "MeetingTimer@";

    private static final int TIMING_CYCLE = 500;
    private Meeting mMeeting;
    private IMeetingTimer mListener;
    public long mDuration;
    private long mTimingStart;
    private long mMeetingStart;

    public MeetingTimer(Meeting mee) {
        this.mMeeting = mee;
    }

    public void setMeetingRuntimeListener(IMeetingTimer listener) {
        this.mListener = listener;
    }

    public long getMeetingDuration() {
        // Adds the ticking elapsed time to the offset; for example an offset of 60000 and 1500 ms
        // of ticking reports 61500.
        return mDuration + mMeetingStart;
    }

    public Handler mH = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            mDuration = SystemClock.elapsedRealtime() - mTimingStart;
            if (mListener != null) {
                mListener.onTimeUpdate(msg.what, getMeetingDuration());
            }
            // An idle meeting ends the loop after one last report, so a later restart needs
            // another startTimer call.
            if (!mMeeting.isIdle()) {
                mH.sendEmptyMessageDelayed(msg.what, TIMING_CYCLE);
            }
        }
    };

    public void startTimer(int type, long startTime /*meeting start time*/) {

        if (Looper.getMainLooper() !=  Looper.myLooper() ) {
            new Handler(Looper.getMainLooper()).post(() -> {
                startTimer(type, startTime);
            });
            return;
        }

        stopTimer();

        // 开始计时
        mTimingStart = SystemClock.elapsedRealtime();
        mMeetingStart = startTime;
        mDuration = 0; // 通话时长
        mH.sendEmptyMessage(type);
    }

    public void startTimer(int type) {
        long startTime = 0;
        // type 5 continues from the video chat's start time
        if (5 == type) {
            if (mMeeting.getVideoChat() != null) {
                startTime = mMeeting.getVideoChat().getStartTime();
            }
            startTimer(type, startTime);
        } else {
            startTimer(type, startTime);
        }
    }

    public void stopTimer() {
        // 停止计时
        mH.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopTimer();
    }

    public interface IMeetingTimer {
        void onTimeUpdate(int what, long durtion);
    }
}
