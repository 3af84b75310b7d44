/*
 * Pairs each pending notification id with the custom displayer its kind supplied. show takes and
 * removes that pairing, so a displayer serves one showing. With none set, show builds a
 * NotificationParam from the data and posts it through NotificationUtil using the module's
 * context.
 */
package com.ss.android.lark.notification.frame;

import android.util.SparseArray;

import com.ss.android.lark.notification.NotificationModule;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.BaseNotificationData;
import com.ss.android.lark.notification.export.entity.NotificationParam;
import com.ss.android.lark.utils.notification.NotificationUtil;

/**
 * Shows packed notification data: through the displayer its kind gave for that notification id,
 * else as a plain system notification.
 */
public class NotificationDisplayFactory {
    private static final NotificationDisplayFactory INSTANCE = new NotificationDisplayFactory();
    /**
     * SparseArray is not thread-safe, so every read and write holds this object's lock.
     */
    private final SparseArray<AbstractNotification.AbstractNotificationDisplayer.INotificationDisplayer> displayers = new SparseArray<>();

    public static NotificationDisplayFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A second call for the same id before it is shown replaces the first displayer.
     */
    synchronized void setDisplayer(int notificationId, AbstractNotification.AbstractNotificationDisplayer.INotificationDisplayer displayer) {
        displayers.put(notificationId, displayer);
    }

    @SuppressWarnings("unchecked")
    public void show(BaseNotificationData data) {
        AbstractNotification.AbstractNotificationDisplayer.INotificationDisplayer displayer;
        synchronized (this) {
            displayer = displayers.get(data.notificationId);
            // Removed under the same lock as the read, so two shows of one id cannot both get the
            // displayer, and a later notice with that id falls back to the default unless one is
            // set again.
            displayers.remove(data.notificationId);
        }
        if (displayer != null) {
            displayer.showNotification(data);
            return;
        }
        NotificationParam param = new NotificationParam.Builder(data.notificationId, data.tag)
                .setContentIntent(data.pendingIntent)
                .setSmallIcon(data.smallIcon)
                .setTitle(data.title)
                .setContent(data.content)
                .setTicker(data.ticker)
                .setVibrate(data.isVibrate)
                .setSoundUri(data.soundUri)
                .setMode(data.mode)
                .setChannelName(data.channelId)
                .build();
        NotificationUtil.inst(NotificationModule.getDependency().getContext()).notifyMailBox(param);
    }
}
