/*
 * Carries one failed device change: which kind of device, a numeric error code and its text. The
 * constructor sets all three public fields, and toString prints them for logs.
 */
package com.ss.video.rtc.engine.event.device;

/** A device could not be changed. */
public class ChangeDeviceErrorEvent {
    public DeviceType deviceType;
    public int errorCode;
    public String errorMessage;

    public ChangeDeviceErrorEvent(DeviceType deviceType, int errorCode, String errorMessage) {
        this.deviceType = deviceType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ChangeDeviceErrorEvent{deviceType=" + deviceType + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
