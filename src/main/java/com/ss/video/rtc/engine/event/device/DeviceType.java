package com.ss.video.rtc.engine.event.device;

import com.bytedance.moss.IMoss;

/**
 * FileName: DeviceType.java
 */
public enum DeviceType {

    /**
     * ordinal() follows this declaration order, so reordering the values changes their ordinals.
     */
    MICROPHONE, //麦克风
    SPEAKER, //扬声器
    CAMERA; //摄像头

    public static IMoss changeQuickRedirect;
}
