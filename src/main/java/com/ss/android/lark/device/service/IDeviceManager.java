package com.ss.android.lark.device.service;

/**
 * The user's device settings kept on this device.
 */
public interface IDeviceManager {
    boolean isCloseAfterDesk();

    void setCloseAfterDesk(boolean closeDesk);

    void setNotifyAtMessage(boolean notifyAt);
}
