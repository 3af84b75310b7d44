package com.ss.video.rtc.engine.event.device;

import com.bytedance.moss.IMoss;

/**
 * FileName: DeviceState.java
 */
public enum DeviceState {

    /**
     * ordinal() follows this declaration order, so reordering the values changes their ordinals.
     */
    INIT, //初始化状态
    START, //启动状态
    STOP, //停止状态
    REMOVE; //移除状态

    public static IMoss changeQuickRedirect;
}
