/*
 * Serializable pair of mobile notification flags. One says whether mobile notifications are off;
 * the other says whether an @-mention still notifies while they are off. Both are plain booleans
 * with no initializer, so a fresh instance reads false for both, which means notifications are not
 * disabled. The class itself applies no rule linking the two flags; callers decide how they
 * combine.
 */
package com.ss.android.lark.device.dto;

import com.bytedance.moss.IMoss;

import java.io.Serializable;

/**
 * 通知设置
 *
 */
public class NotifySettings implements Serializable {

    public static IMoss changeQuickRedirect;

    private boolean disableMobileNotify; //是否关闭通知
    private boolean stillNotifyAt;   //关闭通知时，如果有人艾特，是否需要通知

    /**
     * 是否关闭通知
     *
     * @return 是否关闭通知
     */
    public boolean isDisableMobileNotify() {
        return disableMobileNotify;
    }

    /**
     * 设置是否关闭通知
     *
     * @param disableMobileNotify 是否关闭通知
     */
    public void setDisableMobileNotify(boolean disableMobileNotify) {
        this.disableMobileNotify = disableMobileNotify;
    }

    /**
     * 关闭通知时，如果有人艾特是否需要通知
     *
     * @return 是否需要通知
     */
    public boolean isStillNotifyAt() {
        return stillNotifyAt;
    }

    /**
     * 设置关闭通知时，如果有人艾特是否需要通知
     *
     * @param stillNotifyAt 是否需要通知
     */
    public void setStillNotifyAt(boolean stillNotifyAt) {
        this.stillNotifyAt = stillNotifyAt;
    }
}
