package com.norriren.meeting.device;

/**
 * Told when the device id is known or changes.
 */
public interface INeoDeviceIdChangeListener {
    void onDeviceIdChanged(String deviceId);
}
