/*
 * Owns one RTC sequence chart titled "rtc seq chart" and exposes it to callers. rtcSeqChartPrint
 * writes the chart's current content to both the app Logger and Android Log under the same tag.
 */
package com.ss.android.vc.meeting.framework.meeting.utils;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;

public class MeetingMonitor {

    public static IMoss changeQuickRedirect;

    private static final String TAG = "MeetingMonitor@";

    private SeqChart mRtcSeqChart = new SeqChart.RtcSeqBuilder().setTitle("rtc seq chart").build();

    public SeqChart getRtcSeqChart() {
        return mRtcSeqChart;
    }

    public void rtcSeqChartPrint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37273, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37273, new Class[0], void.class);
            return;
        }
        // The leading newline makes the chart start on its own line after the log prefix.
        Logger.d(TAG, "\n" + mRtcSeqChart.getContent());
        Log.d(TAG, "\n" + mRtcSeqChart.getContent());
    }

}
