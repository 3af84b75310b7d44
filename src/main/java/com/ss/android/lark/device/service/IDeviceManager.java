package com.ss.android.lark.device.service;

/**
 * The user's device settings kept on this device.
 */
public interface IDeviceManager {
    boolean isCloseAfterDesk();

    void setCloseAfterDesk(boolean closeDesk);

    void setNotifyAtMessage(boolean notifyAt);

    /** Whether this device runs the slim version of the app. */
    boolean getStatus();

    void setStatus(boolean isSlim);

    /** As setStatus, when the version in use changed. */
    void updateStatus(boolean isSlim);
}
