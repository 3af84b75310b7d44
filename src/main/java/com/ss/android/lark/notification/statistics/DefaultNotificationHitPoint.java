/*
 * Default hit point for notifications: every hit is reported to NoticeHitPoint in the same fixed
 * shape, whatever notice arrives.
 */
package com.ss.android.lark.notification.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.Notice;

public class DefaultNotificationHitPoint implements AbstractNotification.INotificationHitPoint<Notice> {
    public static IMoss mossHandle;

    @Override
    public void hit(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, mossHandle, false, 14798, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, mossHandle, false, 14798, new Class[]{Notice.class}, Void.TYPE);
            return;
        }
        // The notice is not read. The report carries three nulls, the current time in milliseconds
        // and the label "other", so all notices look alike here.
        NoticeHitPoint.Companion.getInstance().sendNotificationHit(null, null, System.currentTimeMillis(), null, "other");
    }
}
