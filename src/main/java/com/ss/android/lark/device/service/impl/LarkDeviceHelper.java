/*
 * Keeps per-user device state in UserSP preferences. The closeAfterDesk, @-notify,
 * mobile-notify-disabled and slim booleans are written, and most of them read back, directly under
 * fixed keys, with reads defaulting to false. The status of the user's devices is parsed from the
 * JSON string under devicesStatus on first use and cached under devicesLock; hasOnlinePcDevice
 * then scans it for a PC that is online. The constructor reads both closeAfterDesk and the PC
 * check to compute overSeaTenant once. Most methods begin with a MossProxy guard that, when it
 * accepts, returns MossProxy's answer instead of running the body.
 */
package com.ss.android.lark.device.service.impl;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.device.DeviceModule;
import com.ss.android.lark.device.dependency.IDeviceModuleDependency;
import com.ss.android.lark.device.dto.DevicesStatus;
import com.ss.android.lark.device.service.IDeviceManager;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.android.lark.util.share_preference.UserSP;

/**
 * 设备状态及相关设置的帮助类
 */
public class LarkDeviceHelper implements IDeviceManager {

    public static IMoss changeQuickRedirect;

    private Object statusLock = new Object();

    private IDeviceModuleDependency dependencyModule;

    private Object devicesLock = new Object();

    private DevicesStatus devicesStatus;

    /**
     * Set only in the constructor, so later changes to closeAfterDesk or to the stored devices do
     * not update it. For example, closeAfterDesk true with a PC online gives false; every other
     * combination gives true.
     */
    private boolean overSeaTenant;


    /**
     * 构造函数
     */
    private LarkDeviceHelper() {
        // The dependency is captured once, when the singleton is built.
        dependencyModule = DeviceModule.getDependency();

        // closeAfterDesk 未开启或没有 PC 端在线时为 true
        overSeaTenant = !isCloseAfterDesk() || !hasOnlinePcDevice();
    }

    /**
     * 获取单例
     *
     * @return 单例实例
     */
    public static LarkDeviceHelper getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 12765, new Class[0], LarkDeviceHelper.class)) {
            return (LarkDeviceHelper) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 12765, new Class[0], LarkDeviceHelper.class);
        }
        // Holder idiom: the instance, and therefore the constructor's preference reads, comes into
        // being on the first getInstance call.
        return LarkDeviceHelper.InstanceHolder.instance;
    }


    /**
     * 获取当前用户设备状态，首次调用时从本地存储加载
     *
     * @return 当前用户设备状态
     */
    public DevicesStatus getDevicesStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12770, new Class[0], DevicesStatus.class)) {
            return (DevicesStatus) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12770, new Class[0], DevicesStatus.class);
        }
        // Checking and loading under devicesLock means concurrent first calls read storage only
        // once when data exists. When nothing is stored, the field stays null and each later call
        // reads storage again.
        synchronized (devicesLock) {
            if (devicesStatus == null) {
                devicesStatus = loadDevicesStatus();
            }
            return devicesStatus;
        }
    }

    /**
     * 是否有 PC 端在线
     *
     * @return true=有PC端在线，false=没有PC端在线
     */
    public boolean hasOnlinePcDevice() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12772, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12772, new Class[0], Boolean.TYPE);
        }
        // Java monitors are reentrant, so calling getDevicesStatus while already holding
        // devicesLock does not block.
        synchronized (devicesLock) {
            DevicesStatus devicesStatus = getDevicesStatus();
            // A missing status, a null device list or null entries all count as no PC online. The
            // scan returns true at the first entry whose terminal type is PC and whose status is
            // ONLINE.
            if (devicesStatus != null && devicesStatus.getDevices() != null) {
                for (DevicesStatus.DeviceStatus deviceStatus : devicesStatus.getDevices()) {
                    if (deviceStatus != null) {
                        if (deviceStatus.getTerminalType() == DevicesStatus.DeviceStatus.TerminalType.PC
                                && deviceStatus.getOnlineStatus() == DevicesStatus.DeviceStatus.OnLineStatus.ONLINE) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * 从本地存储加载设备状态
     *
     * @return 设备状态
     */
    private DevicesStatus loadDevicesStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12776, new Class[0], DevicesStatus.class)) {
            return (DevicesStatus) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12776, new Class[0], DevicesStatus.class);
        }
        final String jsonStr = UserSP.getInstance().getString("devicesStatus");
        // Both null and "" return null here without calling the parser, which leaves devicesStatus
        // unset.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        return FastJsonUtil.parseObject(jsonStr, DevicesStatus.class);
    }


    /**
     * 读取 closeAfterDesk 设置
     *
     * @return closeAfterDesk 设置，默认 false
     */
    @Override
    public boolean isCloseAfterDesk() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12777, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12777, new Class[0], Boolean.TYPE);
        }
        // Reads false when the key has never been written; in the constructor, that alone makes
        // overSeaTenant true.
        return UserSP.getInstance().getBoolean("closeAfterDesk", false);
    }

    /**
     * 保存 closeAfterDesk 设置
     *
     * @param closeDesk closeAfterDesk 设置
     */
    @Override
    public void setCloseAfterDesk(boolean closeDesk) {
        // MossProxy receives the boolean boxed as a Byte, 1 for true and 0 for false, while the
        // declared parameter type stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{new Byte(closeDesk ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12778, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(closeDesk ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12778, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        UserSP.getInstance().putBoolean("closeAfterDesk", closeDesk);
    }

    /**
     * 设置是否通知艾特消息
     *
     * @param notifyAt true=通知，false=不通知
     */
    @Override
    public void setNotifyAtMessage(boolean notifyAt) {
        if (MossProxy.iS(new Object[]{new Byte(notifyAt ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12780, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(notifyAt ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12780, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Stored under the lowercase key notifyatmessage, so any reader elsewhere must use that
        // exact string.
        UserSP.getInstance().putBoolean("notifyatmessage", notifyAt);
    }

    @Override
    public boolean isMobileNotifyDisabled() {
        return UserSP.getInstance().getBoolean("mobile_notify_disabled", false);
    }

    @Override
    public void setMobileNotifyDisabled(boolean disabled) {
        UserSP.getInstance().putBoolean("mobile_notify_disabled", disabled);
    }

    @Override
    public boolean getStatus() {
        // Uses the same key that setStatus writes; it stays false until syncDeviceSetting or
        // updateStatus stores true.
        return UserSP.getInstance().getBoolean("device_slim_status", false);
    }

    @Override
    public void setStatus(boolean isSlim) {
        UserSP.getInstance().putBoolean("device_slim_status", isSlim);
    }

    @Override
    public void updateStatus(boolean isSlim) {
        // Has the same effect as setStatus, with no extra step.
        setStatus(isSlim);
    }

    /**
     * 单例持有类
     */
    public static final class InstanceHolder {

        private final static LarkDeviceHelper instance = new LarkDeviceHelper();

        private InstanceHolder() {}
    }
}
