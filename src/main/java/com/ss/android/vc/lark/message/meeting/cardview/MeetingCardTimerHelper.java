package com.ss.android.vc.lark.message.meeting.cardview;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ss.android.vc.common.utils.VCDateUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ticks once a second on the main thread and shows, on each registered card of a meeting that is
 * going on, how long the meeting has lasted. A card is registered by its holder's reference and
 * leaves when it is unregistered or its holder is gone.
 */
public class MeetingCardTimerHelper {
    private static final long TICK_MS = 1000;
    private static final MeetingCardTimerHelper INSTANCE = new MeetingCardTimerHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<WeakReference<VideoMeetingMessageViewHolder>, Long> startTimes = new LinkedHashMap<>();
    private final Runnable tick = this::tick;

    public static MeetingCardTimerHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param startTime the meeting's start, in milliseconds of the wall clock
     */
    public void registerViewHolder(WeakReference<VideoMeetingMessageViewHolder> reference, long startTime) {
        startTimes.put(reference, startTime);
        update(reference.get(), startTime);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void unregisterViewHolder(WeakReference<VideoMeetingMessageViewHolder> reference) {
        startTimes.remove(reference);
        if (startTimes.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    private void tick() {
        java.util.Iterator<Map.Entry<WeakReference<VideoMeetingMessageViewHolder>, Long>> it = startTimes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<WeakReference<VideoMeetingMessageViewHolder>, Long> e = it.next();
            VideoMeetingMessageViewHolder holder = e.getKey().get();
            if (holder == null) {
                it.remove();
            } else {
                update(holder, e.getValue());
            }
        }
        if (!startTimes.isEmpty()) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private static void update(VideoMeetingMessageViewHolder holder, long startTime) {
        if (holder == null) {
            return;
        }
        long lasted = Math.max(0, System.currentTimeMillis() - startTime);
        holder.meetingTimeView.setText(VCDateUtils.getDurationDesc((int) lasted));
    }
}
