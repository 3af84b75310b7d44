package com.ss.video.rtc.engine.event.report;

/**
 * FileName: SmoothVolumeInfo.java
 */
public final class SmoothVolumeInfo {
}
