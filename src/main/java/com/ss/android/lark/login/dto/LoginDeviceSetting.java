/*
 * Serializable holder of one locale identifier string, which stays null until set.
 */
package com.ss.android.lark.login.dto;

import com.bytedance.moss.IMoss;

import java.io.Serializable;

public class LoginDeviceSetting implements Serializable {
    public static IMoss changeQuickRedirect;
    private String localeIdentifier;

    public String getLocaleIdentifier() {
        return localeIdentifier;
    }

    public void setLocaleIdentifier(String localeIdentifier) {
        this.localeIdentifier = localeIdentifier;
    }
}
