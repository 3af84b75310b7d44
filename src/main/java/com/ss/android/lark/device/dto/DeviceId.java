/*
 * Immutable wrapper around one device id string, as DeviceIdService hands it to a success
 * callback.
 */
package com.ss.android.lark.device.dto;

/**
 * The id the server gave this device.
 */
public class DeviceId {
    private final String deviceId;

    public DeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // Prints the id inside DeviceId{...}; a null id prints as null.
        return "DeviceId{" + deviceId + "}";
    }
}
