package com.ss.android.lark.notification.frame;

import com.ss.android.lark.notification.export.AbstractNotification;

/**
 * Holds the notification kinds by their notice type.
 */
public interface INotificationFactory {
    void registerNotification(int type, AbstractNotification notification);

    AbstractNotification getNotification(int type);
}
