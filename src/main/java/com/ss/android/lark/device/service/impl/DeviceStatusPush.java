/*
 * Singleton that holds two listener lists, one for device online-status pushes and one for
 * notification-setting pushes. The single instance is built inside Holder.
 */
package com.ss.android.lark.device.service.impl;

import com.ss.android.lark.device.DeviceModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备状态推送
 *
 */
public class DeviceStatusPush {

    /**
     * CopyOnWriteArrayList lets a walk over the listeners go on while listeners are added or
     * removed, because each add or remove copies the array.
     */
    private List<DeviceModule.IPushDeviceOnlineStatusListener> onlineStatusListeners = new CopyOnWriteArrayList<>();
    private List<DeviceModule.IPushDeviceNotifySettingListener> notifySettingListeners = new CopyOnWriteArrayList<>();

    private DeviceStatusPush() {}

    /**
     * 单例持有类
     */
    public static class Holder {

        private final static DeviceStatusPush instance = new DeviceStatusPush();

        private Holder() {}
    }
}
