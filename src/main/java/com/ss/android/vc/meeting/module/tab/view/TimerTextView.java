/*
 * Shows the time elapsed since a given start instant in a text view, and keeps it current by
 * re-running refreshTime on the main looper every 500 ms. startTimer stores the start and runs the
 * first refresh. Each refresh reads the synced NTP clock and formats the whole elapsed seconds
 * with VCDateUtils.transferTime; only a changed string updates the text and the optional listener.
 * stopTimer drops every pending refresh, clears the listener and resets the cached string.
 */
package com.ss.android.vc.meeting.module.tab.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCDateUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

/**
 * Description:用于在TextView 上展示定时器
 */
public class TimerTextView extends AppCompatTextView {
    private final static String TAG = "TimerTextView";
    public static IMoss changeQuickRedirect;
    /**
     * Bound to the main looper, so reposted refreshes and their setText calls run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read only by stopTimer, which does nothing unless startTimer has run since the last stop.
     */
    private boolean isStarted = false;

    private long startTime;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimeChangeListener(ITimeChangeListener timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    /**
     * @param time 计时起点的毫秒值，与同步后的 NTP 时间比较
     */
    public void startTimer(long time) {
        if (MossProxy.iS(new Object[]{time}, this, changeQuickRedirect, false, 41577,
                new Class[]{long.class}, void.class)) {
            MossProxy.aD(new Object[]{time}, this, changeQuickRedirect, false, 41577,
                    new Class[]{long.class}, void.class);
            return;
        }
        Logger.d(TAG, "[startTimer]" + this);
        isStarted = true;
        startTime = time;
        refreshTime();
    }

    public void stopTimer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41578, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41578, new Class[0], void.class);
            return;
        }
        if (!isStarted) {
            return;
        }
        Logger.d(TAG, "[stopTimer]" + this);
        // A null token removes every callback and message on this handler, which ends the refresh
        // loop.
        mainHandler.removeCallbacksAndMessages(null);
        setTimeChangeListener(null);
        isStarted = false;
        // Reset so that the first refresh after a restart always sets the text and notifies the
        // listener.
        lastTime = "";
    }

    private void refreshTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41579, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41579, new Class[0], void.class);
            return;
        }
        long now = VideoChatModuleDependency.getSettingDependency().getSyncNtpTimeMillis();
        // Integer division truncates: 65,400 ms elapsed gives 65 s, and a start 1,500 ms in the
        // future gives -1.
        long lastSecond = (now - startTime) / 1000;
        String timeStr = VCDateUtils.transferTime(lastSecond);
        // With two polls per second most ticks give the same string, so this check limits setText
        // and the listener to one call per change.
        if (!TextUtils.equals(lastTime, timeStr)) {
            lastTime = timeStr;
            setText(timeStr);
            if (timeChangeListener != null) {
                timeChangeListener.onTimeChanged(timeStr);
            }
        }
        // Half-second polling keeps the shown second at most about 500 ms behind the clock.
        mainHandler.postDelayed(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41580, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41580, new Class[0], void.class);
                return;
            }
            refreshTime();
        }, 500);
    }


    private String lastTime = "";

    private ITimeChangeListener timeChangeListener;

    public interface ITimeChangeListener {
        void onTimeChanged(String time);
    }
}
