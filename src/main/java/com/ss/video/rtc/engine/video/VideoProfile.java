/*
 * Reads the stream descriptions from the ByteRtcData singleton on every call and builds a new
 * preset from the first entry. If the array is null or empty, or its first entry or that entry's
 * resolution is null, it returns a fixed 360 by 640, 15 fps, 600 kbps preset.
 */
package com.ss.video.rtc.engine.video;

import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.data.ByteRtcData;

/** The capture format the camera opens with: that of the first (largest) published stream. */
public class VideoProfile {
    public static VideoPreset getCurrentPreset() {
        VideoStreamDescription[] descriptions = ByteRtcData.getInstance().getVideoStreamDescriptions();
        if (descriptions == null || descriptions.length == 0 || descriptions[0] == null
                || descriptions[0].resolution == null) {
            return new VideoPreset(360, 640, 15, 600);
        }
        VideoStreamDescription main = descriptions[0];
        // resolution.first becomes the width and second the height; maxKbps becomes the bandwidth.
        return new VideoPreset(main.resolution.first, main.resolution.second, main.frameRate, main.maxKbps);
    }
}
