/*
 * Registers the ring notification kind with the notification framework by supplying three helpers:
 * a processor that prepares incoming Notice objects, a displayer for VCRingNotificationData and a
 * canceler that removes a shown notice. Each getter builds a new helper on every call unless
 * MossProxy reports a redirect, in which case the redirected result is returned.
 */
package com.ss.android.vc.lark.notification;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.Notice;
import com.ss.android.vc.entity.VCRingNotificationData;

public class VCRingNotification extends AbstractNotification<Notice, VCRingNotificationData> {
    /**
     * Shared by every method here and passed to MossProxy, which checks each call for a redirect
     * before the default code runs.
     */
    public static IMoss changeQuickRedirect;

    public VCRingNotification() {
    }

    public AbstractNotification.INotificationDataProcessor<Notice> getDataProcessor() {
        // MossProxy.iS decides whether method id 36746 is redirected. Only then is MossProxy.aD
        // called with the same arguments and its result cast. Otherwise a new processor is built.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36746, new Class[0], AbstractNotification.INotificationDataProcessor.class) ? (AbstractNotification.INotificationDataProcessor)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36746, new Class[0], AbstractNotification.INotificationDataProcessor.class) : new VCRingNotificationDataProcessor();
    }

    public AbstractNotification.AbstractNotificationDisplayer<VCRingNotificationData> getNotificationPresenter() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36747, new Class[0], AbstractNotification.AbstractNotificationDisplayer.class) ? (AbstractNotification.AbstractNotificationDisplayer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36747, new Class[0], AbstractNotification.AbstractNotificationDisplayer.class) : new VCRingNotificationDisplayer();
    }

    public AbstractNotification.INotificationCanceler getNotificationCanceler() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36748, new Class[0], AbstractNotification.INotificationCanceler.class) ? (AbstractNotification.INotificationCanceler)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36748, new Class[0], AbstractNotification.INotificationCanceler.class) : new VCRingNotificationCanceler();
    }

    public int getType() {
        return 10004;
    }
}
