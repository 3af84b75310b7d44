/*
 * A mutable holder for a list of device statuses, each pairing a terminal type with an online
 * status; every field has a setter so it can be filled field by field.
 */
package com.ss.android.lark.device.dto;

import java.util.List;

/**
 * The user's devices and which of them are online (kept as JSON in the user's store).
 */
public class DevicesStatus {
    /**
     * Null until setDevices runs; the list is stored as given, not copied.
     */
    private List<DeviceStatus> devices;

    public List<DeviceStatus> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceStatus> devices) {
        this.devices = devices;
    }

    public static class DeviceStatus {
        public enum TerminalType {
            UNKNOWN, PC, WEB, ANDROID, IOS
        }

        public enum OnLineStatus {
            OFFLINE, ONLINE
        }

        /**
         * Both are null until set, which differs from UNKNOWN and OFFLINE.
         */
        private TerminalType terminalType;
        private OnLineStatus onlineStatus;

        public TerminalType getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(TerminalType terminalType) {
            this.terminalType = terminalType;
        }

        public OnLineStatus getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(OnLineStatus onlineStatus) {
            this.onlineStatus = onlineStatus;
        }
    }
}
