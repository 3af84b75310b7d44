/*
 * Keeps one VideoSinkAdapter per user and stream kind, stored under a string key built from the
 * uid and whether the stream is a screen share. Adding or removing a sink first releases the
 * adapter already stored under that key. It does so only when no other stored adapter points at
 * the same IVideoSink, so a sink shared across keys stays alive. Releasing stops the adapter if it
 * still runs and then disposes it. Each method first asks MossProxy.iS whether its call id is
 * redirected; if so, the call goes to MossProxy.aD and the local body is skipped.
 */
package com.ss.video.rtc.engine.client;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.adapter.VideoSinkAdapter;
import com.ss.video.rtc.engine.mediaio.IVideoSink;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VideoSinkManager {
    public static IMoss mossRedirect;

    /**
     * Not synchronized. Keys look like "42:video" or "42:screen", so one uid holds at most one
     * camera adapter and one screen adapter.
     */
    private Map<String, VideoSinkAdapter> sinkAdapters = new HashMap<>();

    public void addSink(String uid, boolean isScreenSink, VideoSinkAdapter sinkAdapter) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0), sinkAdapter}, this, mossRedirect, false, 51022, new Class[]{String.class, Boolean.TYPE, VideoSinkAdapter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0), sinkAdapter}, this, mossRedirect, false, 51022, new Class[]{String.class, Boolean.TYPE, VideoSinkAdapter.class}, Void.TYPE);
            return;
        }
        String key = buildKey(uid, isScreenSink);
        // Must run before put: once the new adapter replaces the old one, the old adapter can no
        // longer be found by key and would never be stopped or disposed.
        releaseIfUnused(uid, isScreenSink);
        sinkAdapters.put(key, sinkAdapter);
    }

    public void removeSink(String uid, boolean isScreenSink) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51023, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51023, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        String key = buildKey(uid, isScreenSink);
        // Release happens while the entry is still in the map, because releaseIfUnused looks the
        // adapter up by key and counts it as one of the sink's users.
        releaseIfUnused(uid, isScreenSink);
        sinkAdapters.remove(key);
    }

    public VideoSinkAdapter getSink(String uid, boolean isScreenSink) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51024, new Class[]{String.class, Boolean.TYPE}, VideoSinkAdapter.class)) {
            return (VideoSinkAdapter) MossProxy.aD(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51024, new Class[]{String.class, Boolean.TYPE}, VideoSinkAdapter.class);
        }
        String key = buildKey(uid, isScreenSink);
        return sinkAdapters.get(key);
    }

    public void removeAllSinks() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 51025, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 51025, new Class[0], Void.TYPE);
            return;
        }
        // Shared sinks are not counted here, so each stored adapter is released. The map is
        // cleared only after the loop so the iteration is not disturbed.
        for (Map.Entry<String, VideoSinkAdapter> element : sinkAdapters.entrySet()) {
            releaseAdapter(element.getValue());
        }
        sinkAdapters.clear();
    }

    /**
     * Counts stored adapters whose getVideoSink() returns the very same object (identity, not
     * equals). A result of 1 means only the adapter being checked uses it.
     */
    private int countSinkUsers(IVideoSink sink) {
        if (MossProxy.iS(new Object[]{sink}, this, mossRedirect, false, 51026, new Class[]{IVideoSink.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{sink}, this, mossRedirect, false, 51026, new Class[]{IVideoSink.class}, Integer.TYPE)).intValue();
        }
        int count = 0;
        Collection<VideoSinkAdapter> adapters = sinkAdapters.values();
        for (VideoSinkAdapter adapter : adapters) {
            if (sink == adapter.getVideoSink()) {
                count++;
            }
        }
        return count;
    }

    private void releaseAdapter(VideoSinkAdapter adapter) {
        if (MossProxy.iS(new Object[]{adapter}, this, mossRedirect, false, 51027, new Class[]{VideoSinkAdapter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adapter}, this, mossRedirect, false, 51027, new Class[]{VideoSinkAdapter.class}, Void.TYPE);
            return;
        }
        if (adapter != null) {
            // Adapters already stopped skip onStop, but onDispose runs either way. A null adapter
            // is ignored.
            if (!adapter.isStopped()) {
                adapter.onStop();
            }
            adapter.onDispose();
        }
    }

    private String buildKey(String uid, boolean isScreenSink) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51028, new Class[]{String.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51028, new Class[]{String.class, Boolean.TYPE}, String.class);
        }
        // For example, uid "42" with isScreenSink true gives "42:screen"; a null uid gives
        // "null:video" or "null:screen".
        return String.format("%s:%s", uid, isScreenSink ? "screen" : "video");
    }

    private void releaseIfUnused(String uid, boolean isScreenSink) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51029, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(isScreenSink ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 51029, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        VideoSinkAdapter adapter = getSink(uid, isScreenSink);
        if (adapter != null) {
            IVideoSink sink = adapter.getVideoSink();
            // Example: if two keys hold adapters returning the same sink, the count is 2 and
            // nothing is released. With a count of 1, the adapter is stopped and disposed.
            if (countSinkUsers(sink) == 1) {
                releaseAdapter(adapter);
            }
        }
    }
}
