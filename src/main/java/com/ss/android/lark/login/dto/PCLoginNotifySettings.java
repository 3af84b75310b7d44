/*
 * Serializable pair of notification flags that QRCodeConfirmModel.loadNotifySettings reads.
 * disableMobileNotify is stored as-is and stillNotifyAt is stored inverted, as the mention-notify
 * disabled flag; both default to false.
 */
package com.ss.android.lark.login.dto;

import com.bytedance.moss.IMoss;

import java.io.Serializable;

public class PCLoginNotifySettings implements Serializable {
    public static IMoss changeQuickRedirect;
    private boolean disableMobileNotify;
    private boolean stillNotifyAt;

    public boolean isDisableMobileNotify() {
        return disableMobileNotify;
    }

    public void setDisableMobileNotify(boolean disableMobileNotify) {
        this.disableMobileNotify = disableMobileNotify;
    }

    public boolean isStillNotifyAt() {
        return stillNotifyAt;
    }

    public void setStillNotifyAt(boolean stillNotifyAt) {
        this.stillNotifyAt = stillNotifyAt;
    }
}
