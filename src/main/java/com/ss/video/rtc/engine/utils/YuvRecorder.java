/*
 * Holds a single public static flag, isRecording, with no logic around it.
 */
package com.ss.video.rtc.engine.utils;

public class YuvRecorder {
    public static boolean isRecording;
}
