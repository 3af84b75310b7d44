package com.ss.android.lark.notification.frame;

import com.ss.android.lark.notification.export.entity.Notice;

/**
 * Turns a notice into a shown or cancelled system notification.
 */
public interface INotificationController {
    void onNotice(Notice notice);
}
