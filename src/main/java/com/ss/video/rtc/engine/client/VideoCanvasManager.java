/*
 * Stores one canvas per user and stream kind in a map behind a single lock, so a user's camera and
 * screen canvases coexist. addCanvas overwrites any earlier canvas under the same key.
 */
package com.ss.video.rtc.engine.client;

import com.ss.video.rtc.engine.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

/** Keeps the canvas set for each user and stream kind, keyed "uid:video" or "uid:screen". */
public class VideoCanvasManager {
    private final Map<String, VideoCanvas> canvases = new HashMap<>();

    public synchronized void addCanvas(String uid, boolean screen, VideoCanvas canvas) {
        canvases.put(buildKey(uid, screen), canvas);
    }

    public synchronized VideoCanvas getCanvas(String uid, boolean screen) {
        return canvases.get(buildKey(uid, screen));
    }

    public synchronized void clear() {
        canvases.clear();
    }

    /**
     * A null uid is formatted as "null", so it shares a key with the literal user id "null".
     */
    private static String buildKey(String uid, boolean screen) {
        return String.format("%s:%s", uid, screen ? "screen" : "video");
    }
}
