/*
 * Lists the two codec choices, hardware and software.
 */
package com.ss.video.rtc.engine.configure;

import com.bytedance.moss.IMoss;

public enum CodecType {
    HARDWARE_CODEC,
    SOFTWARE_CODEC;
    public static IMoss changeQuickRedirect;
}
