/*
 * Serializable holder for a single device setting, the locale identifier string.
 * DevicesService.getDeviceSetting fills it from the JVM default locale before passing it to its
 * callback.
 */
package com.ss.android.lark.device.dto;

import com.bytedance.moss.IMoss;

import java.io.Serializable;

/**
 * 设备设置模型
 *
 */
public class DeviceSetting implements Serializable {

    public static IMoss changeQuickRedirect;

    private String localeIdentifier; // 语言区域标识

    /**
     * 获取语言区域标识
     *
     * @return 语言区域标识
     */
    public String getLocaleIdentifier() {
        return localeIdentifier;
    }

    /**
     * 设置语言区域标识
     *
     * @param localeIdentifier 语言区域标识
     */
    public void setLocaleIdentifier(String localeIdentifier) {
        this.localeIdentifier = localeIdentifier;
    }
}
