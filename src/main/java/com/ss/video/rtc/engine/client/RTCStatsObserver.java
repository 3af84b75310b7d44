/*
 * Computes RTC traffic statistics every two seconds on the worker thread. Byte counts recorded per
 * user, direction and media kind are summed into an RtcStats, which is passed to the engine's
 * event handler together with kilobit rates for the interval. Apart from the isRunning check in
 * start, state is read and written only inside tasks posted to the worker. A generation counter
 * ties each delayed report to the start that scheduled it. A report is built only in intervals
 * where some user recorded bytes; otherwise the chain just reschedules.
 */
package com.ss.video.rtc.engine.client;

import com.ss.video.rtc.engine.RtcEngineImpl.RtcEngineImpl;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Rtc数据速率统计
 */
public class RTCStatsObserver {

    /**
     * One RtcStats is reused for every report and reset before each fill.
     */
    private IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
    private long startTimeMillis;

    /**
     * Per-user sample lists: recordBytes replaces a user's list with one count and addZeroSample
     * appends zeros, so each list sums to the latest count.
     */
    private Map<String, ArrayList<Long>> videoSendSamples = new HashMap<>();
    private Map<String, ArrayList<Long>> audioSendSamples = new HashMap<>();
    private Map<String, ArrayList<Long>> videoRecvSamples = new HashMap<>();
    private Map<String, ArrayList<Long>> audioRecvSamples = new HashMap<>();
    /**
     * Totals from the previous report; each rate subtracts one of them, and stop clears them to 0.
     */
    private int lastSendTotal;
    private int lastRecvTotal1;
    private int lastVideoRecvTotal;
    private int lastAudioSendTotal;
    private int lastVideoSendTotal;
    private int lastAudioRecvTotal;

    private boolean isRunning = false;
    /**
     * Each start bumps it, so if stop and start both happen within two seconds, the old delayed
     * task sees a changed value and ends instead of running a second chain.
     */
    private int reportGeneration;
    /**
     * Users with new byte counts since the last report; its size becomes stats.users and an empty
     * set skips the report.
     */
    private Set<String> pendingKeys = new HashSet<>();

    public void start() {
        // Only an early exit; startReporting repeats the check on the worker thread.
        if (isRunning) return;
        ThreadPool.postToWorker(()-> startReporting());
    }

    private void startReporting() {
        if (isRunning) return;
        isRunning = true;
        startTimeMillis = System.currentTimeMillis();
        final int gen = ++reportGeneration;
        ThreadPool.postToWorkerDelayed(()-> { if (gen == reportGeneration) reportStats(); }, 2, TimeUnit.SECONDS);
    }

    public void stop() {
        ThreadPool.postToWorker(()-> stopReporting());
    }

    private void stopReporting() {
        isRunning = false;
        startTimeMillis = 0;

        stats.reset();

        audioSendSamples.clear();
        videoSendSamples.clear();
        videoRecvSamples.clear();
        audioRecvSamples.clear();
        lastSendTotal = lastRecvTotal1 = 0;
        lastVideoRecvTotal = lastAudioSendTotal = 0;
        lastVideoSendTotal = lastAudioRecvTotal = 0;
    }



    private void reportStats() {
        if (!isRunning) return;
        if (!pendingKeys.isEmpty()) {
            stats.reset();
            // Rounded to the nearest second: 2600 ms gives 0.5 + 2.6 = 3.1, truncated to 3.
            stats.totalDuration = (int) (0.5 + (System.currentTimeMillis() - startTimeMillis) / 1000.0);
            stats.users = pendingKeys.size();

            int videoSendTotal = 0;
            // Sums every user's stored count, not only users in pendingKeys, so a user that stops
            // reporting keeps its last count in the totals.
            for (Map.Entry<String, ArrayList<Long>> entry : videoSendSamples.entrySet()) {
                for (long v : entry.getValue()) {
                    videoSendTotal += v;
                }
            }
            int audioSendTotal = 0;
            for (Map.Entry<String, ArrayList<Long>> entry : audioSendSamples.entrySet()) {
                for (long v : entry.getValue()) {
                    audioSendTotal += v;
                }
            }
            int videoRecvTotal = 0;
            for (Map.Entry<String, ArrayList<Long>> entry : videoRecvSamples.entrySet()) {
                for (long v : entry.getValue()) {
                    videoRecvTotal += v;
                }
            }
            int audioRecvTotal = 0;
            for (Map.Entry<String, ArrayList<Long>> entry : audioRecvSamples.entrySet()) {
                for (long v : entry.getValue()) {
                    audioRecvTotal += v;
                }
            }

            stats.txBytes = videoSendTotal + audioSendTotal;
            stats.rxBytes = videoRecvTotal + audioRecvTotal;
            // Growth over a two-second interval in kilobits per second: bytes times 8 bits,
            // divided by 2 seconds and by 1024; 512000 more bytes gives 512000 * 8 / 2048 = 2000.
            stats.txKBitRate = (videoSendTotal + audioSendTotal - lastSendTotal) * 8 / 2048;
            stats.rxKBitRate = (videoRecvTotal + audioRecvTotal - lastRecvTotal1) * 8 / 2048;
            stats.rxVideoKBitRate = (videoRecvTotal - lastAudioSendTotal) * 8 / 2048;
            stats.rxAudioKBitRate = (audioRecvTotal - lastAudioRecvTotal) * 8 / 2048;
            stats.txVideoKBitRate = (videoSendTotal - lastVideoRecvTotal) * 8 / 2048;
            stats.txAudioKBitRate = (audioSendTotal - lastVideoSendTotal) * 8 / 2048;

            IRtcEngineEventHandler engineEventHandler = RtcEngineImpl.getEventHandler();
            if (engineEventHandler != null) {
                engineEventHandler.onRtcStats(stats);
            }

            // Stored so the next report measures only that interval's growth.
            lastSendTotal = videoSendTotal + audioSendTotal;
            lastRecvTotal1 = videoRecvTotal + audioRecvTotal;
            lastVideoRecvTotal = videoSendTotal;
            lastVideoSendTotal = audioSendTotal;
            lastAudioRecvTotal = audioRecvTotal;
            lastAudioSendTotal = videoRecvTotal;

            // The next report waits for fresh recordBytes calls.
            pendingKeys.clear();
        }

        final int gen = reportGeneration;
        // Rescheduled whether or not a report was made; the chain ends at the first task that
        // finds isRunning false.
        ThreadPool.postToWorkerDelayed(()-> { if (gen == reportGeneration) reportStats(); }, 2, TimeUnit.SECONDS);
    }

    /**
     * A stream's bytes so far, sent or received, by user and media; the next report sums them. A
     * user counts once however many of its streams report.
     */
    public void recordBytes(String uid, boolean send, boolean video, long bytes) {
        ThreadPool.postToWorker(() -> {
            // Samples recorded while stopped are dropped.
            if (!isRunning) return;
            Map<String, ArrayList<Long>> samples = send ? (video ? videoSendSamples : audioSendSamples)
                    : (video ? videoRecvSamples : audioRecvSamples);
            // A fresh list makes the new count replace earlier samples and zeros for this user,
            // direction and media kind.
            ArrayList<Long> latest = new ArrayList<>();
            latest.add(bytes);
            samples.put(uid, latest);
            pendingKeys.add(uid);
        });
    }

    public void recordEvent(String category, String uid) {
        // The category is not used; the event only appends a zero sample for the user.
        ThreadPool.postToWorker(() -> addZeroSample(uid));
    }

    private void addZeroSample(String uid) {
        String key = uid + "-" + System.currentTimeMillis();

            // A zero is appended only to lists the user already has, so sums are unchanged and,
            // since pendingKeys is untouched, no report is triggered.
            if (videoSendSamples.containsKey(uid)) {
                videoSendSamples.get(uid).add(0L);
            }
            if (videoRecvSamples.containsKey(uid)) {
                videoRecvSamples.get(uid).add(0L);
            }
            if (audioSendSamples.containsKey(uid)) {
                audioSendSamples.get(uid).add(0L);
            }
            if (audioRecvSamples.containsKey(uid)) {
                audioRecvSamples.get(uid).add(0L);
            }

    }
}
