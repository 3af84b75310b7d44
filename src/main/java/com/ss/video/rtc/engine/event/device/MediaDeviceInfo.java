/*
 * Carries one camera, microphone or speaker notification as a device type, state, error and
 * free-text message. The constructor sets all of them once into public fields. toString prints
 * them as a bracketed list unless MossProxy takes the call under id 51081.
 */
package com.ss.video.rtc.engine.event.device;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: MediaDeviceInfo.java
 * Description: 摄像头和麦克风回调通知信息
 */
public class MediaDeviceInfo {

    public static IMoss changeQuickRedirect;
    public DeviceType type;
    public DeviceState state;
    public DeviceError error;
    public String message;

    public MediaDeviceInfo(DeviceType type, DeviceState state, DeviceError error, String message) {
        this.type = type;
        this.state = state;
        this.error = error;
        this.message = message;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51081,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51081,
                            new Class[0], String.class);
        } else {
            // A null field prints as "null" through string concatenation, so a missing error or
            // message shows up in the text instead of failing.
            return "[type=" + type + ", state=" + state + ", error=" +
                    error + ", msg=" + message + "]";
        }
    }
}
