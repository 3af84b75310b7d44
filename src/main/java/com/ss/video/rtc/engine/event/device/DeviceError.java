package com.ss.video.rtc.engine.event.device;

/** The error a media device reported, with its numeric code. */
public enum DeviceError {
    DEVICE_NO_ERROR(0),
    AUDIO_DEVICE_UNKNOWN_ERROR(-1),
    VIDEO_DEVICE_UNKNOWN_ERROR(-2);

    private final int value;

    DeviceError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The error with this code; an unknown code gives VIDEO_DEVICE_UNKNOWN_ERROR. */
    public static DeviceError get(int value) {
        for (DeviceError error : values()) {
            if (error.value == value) {
                return error;
            }
        }
        return VIDEO_DEVICE_UNKNOWN_ERROR;
    }
}
