/*
 * Counts rendered video frames for one user and stream, and while running logs and reports the
 * frame rate every 4 s through StatisticsReport. onFrameRendered posts each increment to the
 * worker pool, and start schedules reportTask. reportTask resets the count and reschedules itself
 * until stop clears running. tickQueued records whether a tick is already pending, so start does
 * not add a second loop while one is queued.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RenderStatistics{
    public static IMoss changeQuickRedirect;
    public int frameCount;
    public String user;
    public String streamId;
    public boolean running;
    private final Runnable reportTask;
    /**
     * True from the moment start posts reportTask until a run finds running false and does not
     * repost.
     */
    private boolean tickQueued;

    public RenderStatistics(String u) {
        this.frameCount = 0;
        this.user = null;
        this.streamId = null;
        this.running = false;
        // Reports the average render fps over each 4 s window and reschedules itself while running.
        this.reportTask = new Runnable() {
            public static IMoss changeQuickRedirect;
            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51388, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51388, new Class[0], Void.TYPE);
                } else {
                    // frameCount covers the last 4000 ms window. For example, 120 frames gives
                    // round(120 * 1000 / 4000) = 30 fps, and 1 frame gives round(0.25) = 0.
                    int incremental = Math.round((float)RenderStatistics.this.frameCount * 1000.0F / 4000.0F);
                    LogUtil.info("RenderStatistics", "user: " + RenderStatistics.this.user + " streamId: " + RenderStatistics.this.streamId + " Render fps: " + incremental);

                    try {
                        JSONObject json = new JSONObject();
                        json.put("user", RenderStatistics.this.user);
                        json.put("streamId", RenderStatistics.this.streamId);
                        json.put("renderFps", incremental);
                        json.put("media_type", "video");
                        StatisticsReport.reportRenderStatistics(json);
                    } catch (JSONException ignored) {
                    }

                    // The count is reset after the report, even when the JSON step threw, so each
                    // window starts from zero.
                    RenderStatistics.this.frameCount = 0;
                    synchronized (RenderStatistics.this) {
                        // After stop, the tick already queued still runs once and reports. It then
                        // clears tickQueued and does not reschedule.
                        RenderStatistics.this.tickQueued = RenderStatistics.this.running;
                        if (RenderStatistics.this.running) {
                            ThreadPool.postToWorkerDelayed(this, 4000, TimeUnit.MILLISECONDS);
                        }
                    }

                }
            }
        };
        this.user = u;
    }

    public void setUser(String u) {
        this.user = u;
    }

    public void setStreamId(String id) {
        this.streamId = id;
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51385, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51385, new Class[0], Void.TYPE);
        } else {
            LogUtil.info("RenderStatistics", "start work");
            synchronized (this) {
                if (!this.running) {
                    // If start follows stop before the pending tick runs, that tick is still
                    // queued and will see running true and reschedule. Posting again here would
                    // start a second loop.
                    if (!this.tickQueued) {
                        ThreadPool.postToWorkerDelayed(this.reportTask, 4000, TimeUnit.MILLISECONDS);
                        this.tickQueued = true;
                    }
                    this.running = true;
                }
            }
        }
    }

    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51386, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51386, new Class[0], Void.TYPE);
        } else {
            LogUtil.info("RenderStatistics", "stop work");
            // The queued task is not cancelled; the next tick sees running false and ends the
            // loop.
            this.running = false;
        }
    }

    public void onFrameRendered() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51387, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51387, new Class[0], Void.TYPE);
        } else {
            // The increment runs on the worker pool, where reportTask also reads and resets the
            // count, not on the calling render thread.
            ThreadPool.postToWorker(() -> {
                ++this.frameCount;
            });
        }
    }
}
