/*
 * A notice passes through shared singletons in turn: NotificationFactory gives its kind, the
 * kind's processor, canceler, displayer and hit point act on it, NotificationDisplayFactory keeps
 * a per-id displayer, and NotificationThrottler queues the packed data for showing.
 */
package com.ss.android.lark.notification.frame;

import com.ss.android.lark.log.Log;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.BaseNotificationData;
import com.ss.android.lark.notification.export.entity.Notice;

/**
 * Finds the notification kind of a notice by its type, lets its processor prepare the notice and
 * choose show or cancel, then packs the display data and shows it at once or through the
 * throttler, as the displayer's strategy says.
 */
public class NotificationController implements INotificationController {
    private static final String TAG = "NotificationController";
    private static final NotificationController INSTANCE = new NotificationController();

    public static NotificationController getInstance() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNotice(Notice notice) {
        if (notice == null) {
            return;
        }
        AbstractNotification notification = NotificationFactory.getInstance().getNotification(notice.type);
        if (notification == null) {
            Log.i(TAG, "no notification for type " + notice.type);
            return;
        }
        Notice prepared = notice;
        // With no processor, the notice is shown as it came, with no preparation.
        int action = AbstractNotification.ActionType.SHOW;
        AbstractNotification.INotificationDataProcessor processor = notification.getDataProcessor();
        if (processor != null) {
            prepared = processor.prepareData(notice);
            // getActionType gets the original notice, not the prepared one, so the choice cannot
            // depend on what prepareData changed.
            action = processor.getActionType(notice);
        }
        // Cancel returns before shouldNotify or a null prepared notice is checked, so a cancel
        // goes ahead even for a notice that would not notify.
        if (action == AbstractNotification.ActionType.CANCEL) {
            AbstractNotification.INotificationCanceler canceler = notification.getNotificationCanceler();
            if (canceler != null) {
                canceler.cancel(notice);
            }
            return;
        }
        if (prepared == null || !prepared.shouldNotify) {
            return;
        }
        AbstractNotification.AbstractNotificationDisplayer displayer = notification.getNotificationPresenter();
        if (displayer == null || !displayer.shouldDisplay(prepared)) {
            return;
        }
        BaseNotificationData data = displayer.packDisplayData(prepared);
        if (data == null) {
            return;
        }
        // The hit point runs only after data is packed, so a notice dropped by an earlier check is
        // not counted.
        AbstractNotification.INotificationHitPoint hitPoint = notification.getNotificationHitPoint();
        if (hitPoint != null) {
            hitPoint.hit(prepared);
        }
        AbstractNotification.AbstractNotificationDisplayer.INotificationDisplayer impl = displayer.getNotificationDisplayerImpl();
        if (impl != null) {
            // Stored before enqueueing and keyed by notificationId, so
            // NotificationDisplayFactory.show can pick up this displayer when it gets data with
            // that id.
            NotificationDisplayFactory.getInstance().setDisplayer(data.notificationId, impl);
        }
        if (displayer.getShowStrategy(data) == AbstractNotification.AbstractNotificationDisplayer.ShowStrategy.IMMEDIATELY) {
            NotificationThrottler.getInstance().enqueueAndFlush(data);
        } else {
            NotificationThrottler.getInstance().enqueue(data);
        }
    }
}
