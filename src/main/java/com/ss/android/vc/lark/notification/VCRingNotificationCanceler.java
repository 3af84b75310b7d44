/*
 * Cancels a shown ring notification through NotificationUtil, using the hashCode of the Notice key
 * as the notification id. It logs either the key or the rejected input.
 */
package com.ss.android.vc.lark.notification;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.Notice;
import com.ss.android.lark.utils.notification.NotificationUtil;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;

public class VCRingNotificationCanceler implements AbstractNotification.INotificationCanceler {
    private static final String TAG = "VCRingNotificationCanceler";
    public static IMoss changeQuickRedirect;

    public VCRingNotificationCanceler() {
    }

    public void cancel(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 36749, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 36749, new Class[]{Notice.class}, Void.TYPE);
        } else if (notice != null && !TextUtils.isEmpty(notice.key)) {
            Logger.i(TAG, "cancel: notice.key = " + notice.key);
            // Different keys can share a hashCode; for example "Aa" and "BB" both hash to 2112, so
            // they target the same id.
            NotificationUtil.inst(VcContextDeps.getAppContext()).cancel(notice.key.hashCode());
        } else {
            Logger.e(TAG, "cancel because notice or key is null");
        }
    }
}
