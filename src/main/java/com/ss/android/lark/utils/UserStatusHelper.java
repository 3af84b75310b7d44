package com.ss.android.lark.utils;

/**
 * Picks the small icon that stands before a person's status line, by the status type's number
 * (0 normal, 1 on business, 2 on leave, 3 in a meeting).
 */
public class UserStatusHelper {
    private static final UserStatusHelper INSTANCE = new UserStatusHelper();

    public static UserStatusHelper getInstance() {
        return INSTANCE;
    }

    public int getLittleDrawable(int type) {
        switch (type) {
            case 1:
                return R.drawable.user_status_business;
            case 2:
                return R.drawable.user_status_leave;
            case 3:
                return R.drawable.user_status_meeting;
            default:
                return R.drawable.user_status_default;
        }
    }
}
