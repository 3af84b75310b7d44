/*
 * Stores one notification setting rule as three serializable switches, for showing the
 * notification, playing sound and vibrating, each starting at true so a new item has all of them
 * on.
 */
package com.ss.android.lark.notification.dto;

import com.bytedance.moss.IMoss;

import java.io.Serializable;

/**
 * @Description: 通知设置规则
 */
public class NotificationSettingItem implements Serializable {
    public static IMoss changeQuickRedirect;
    /**
     * 是否开启
     */
    private boolean isNotificationOn = true;
    /**
     * 是否开启声音
     */
    private boolean isSoundOn = true;
    /**
     * 是否开启震动
     */
    private boolean isVibrateOn = true;

    public boolean isNotificationOn() {
        return isNotificationOn;
    }

    /**
     * Each setter changes only its own flag; turning notifications off leaves the sound and
     * vibration values as they were.
     */
    public void setNotificationOn(boolean notificationOn) {
        isNotificationOn = notificationOn;
    }

    public boolean isSoundOn() {
        return isSoundOn;
    }

    public void setSoundOn(boolean soundOn) {
        isSoundOn = soundOn;
    }

    public boolean isVibrateOn() {
        return isVibrateOn;
    }

    public void setVibrateOn(boolean vibrateOn) {
        isVibrateOn = vibrateOn;
    }
}
