/*
 * Lists the two contact kinds, phone and email, each carrying a fixed integer code (1 and 2) that
 * getValue returns.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.bytedance.moss.IMoss;

public enum ContactTypeEnum {
    PHONE(1), EMAIL(2);

    public static IMoss changeQuickRedirect;

    private int value;

    ContactTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
