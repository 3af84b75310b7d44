/*
 * Passes a Notice through unchanged after logging its key. It also maps a notice to an action
 * type: 1 when the notice has extra data and state 3, and 0 otherwise.
 */
package com.ss.android.vc.lark.notification;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.Notice;
import com.ss.android.vc.common.log.Logger;

public class VCRingNotificationDataProcessor implements AbstractNotification.INotificationDataProcessor<Notice> {
    private static final String TAG = "VCRingNotificationDataProcessor";
    public static IMoss changeQuickRedirect;

    public VCRingNotificationDataProcessor() {
    }

    public Notice prepareData(Notice data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 36761, new Class[]{Notice.class}, Notice.class)) {
            return (Notice)MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 36761, new Class[]{Notice.class}, Notice.class);
        } else if (data == null) {
            return null;
        } else {
            Logger.i(TAG, "prepareData: notice.key = " + data.key);
            return data;
        }
    }

    public int getActionType(Notice data) {
        // A missing notice or extra returns 0 before state is read. A notice with extra set and
        // state 2 also gives 0; only state 3 gives 1.
        if (data != null && data.extra != null) {
            return data.state == 3 ? 1 : 0;
        } else {
            return 0;
        }
    }
}
