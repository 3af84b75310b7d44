/*
 * Maps notice types to notification kinds in a concurrent map, so registration and lookup may run
 * on different threads.
 */
package com.ss.android.lark.notification.frame;

import com.ss.android.lark.notification.export.AbstractNotification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered notification kinds; a later registration of a type replaces the earlier one.
 */
public class NotificationFactory implements INotificationFactory {
    private static final NotificationFactory INSTANCE = new NotificationFactory();
    private final Map<Integer, AbstractNotification> notifications = new ConcurrentHashMap<>();

    public static NotificationFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public void registerNotification(int type, AbstractNotification notification) {
        // A null kind is ignored, leaving any earlier registration for that type in place.
        if (notification != null) {
            notifications.put(type, notification);
        }
    }

    @Override
    public AbstractNotification getNotification(int type) {
        // An unregistered type gives null, which the controller logs and drops.
        return notifications.get(type);
    }
}
