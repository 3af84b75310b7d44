package com.ss.video.rtc.engine.event.device;

/** A device in use changed, such as the camera after a switch ("front_camera", "back_camera"). */
public class ChangeDeviceNameEvent {
    public DeviceType deviceType;
    public String deviceName;

    public ChangeDeviceNameEvent(DeviceType deviceType, String deviceName) {
        this.deviceType = deviceType;
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        return "ChangeDeviceNameEvent{deviceType=" + deviceType + ", deviceName=" + deviceName + "}";
    }
}
