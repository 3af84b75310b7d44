/*
 * Maps the contact point type codes 1, 2 and 3 to PHONE, MAIL and OTHER, and maps codes back to
 * constants through fromValue.
 */
package com.norriren.meeting.mine.contactpoint;

import com.bytedance.moss.IMoss;

public enum ContactBeanTypeEnum {
    PHONE(1), //手机号
    MAIL(2), // 邮箱
    OTHER(3); //其他

    public static IMoss changeQuickRedirect;
    private int type;

    ContactBeanTypeEnum(int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }

    public static ContactBeanTypeEnum fromValue(int type) {
        switch (type) {
            case 1:
                return PHONE;
            case 2:
                return MAIL;
            // Any code besides 1 and 2, including 3, 0 or a negative number, yields OTHER, so the
            // lookup never returns null.
            default:
                return OTHER;
        }
    }
}
