/*
 * Serves as the notification module's entry point: constructing it stores the given dependency in
 * a static field that any code reads back through getDependency. Its getters hand out the
 * controller, the notice service, the factory and an offline notification object. The controller,
 * notice-service and factory getters each first test MossProxy.iS with changeQuickRedirect and
 * their own id; when that is true they return the cast result of MossProxy.aD, otherwise the
 * matching class's getInstance result. getDependency returns null until a module has been
 * constructed.
 */
package com.ss.android.lark.notification;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.notification.dependency.INotificationModuleDependency;
import com.ss.android.lark.notification.frame.INotificationController;
import com.ss.android.lark.notification.frame.INotificationFactory;
import com.ss.android.lark.notification.frame.NotificationController;
import com.ss.android.lark.notification.frame.NotificationFactory;
import com.ss.android.lark.notification.offline.OfflineNotification;
import com.ss.android.lark.notification.service.INoticeService;
import com.ss.android.lark.notification.service.NoticeService;

/**
 * @Description: 外部依赖模块
 */
public class NotificationModule {
    public static IMoss changeQuickRedirect;

    /**
     * Static and volatile, so all instances share one value and a value written by a constructor
     * on one thread is seen by getDependency on any other.
     */
    private static volatile INotificationModuleDependency dependency;

    /**
     * Replaces the dependency for every reader, so a module built later overrides the one stored
     * by an earlier module.
     */
    public NotificationModule(INotificationModuleDependency inputDependency) {
        NotificationModule.dependency = inputDependency;
    }

    public static INotificationModuleDependency getDependency() {
        return dependency;
    }

    public INotificationController getNotificationController(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14713, new Class[0], INotificationController.class)) {
            return (INotificationController) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14713, new Class[0],
                    INotificationController.class);
        }
        return NotificationController.getInstance();
    }

    public INoticeService getMessageApi(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14714, new Class[0], INoticeService.class)) {
            return (INoticeService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14714, new Class[0],
                    INoticeService.class);
        }
        return NoticeService.getInstance();
    }

    public INotificationFactory getNotificationService(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14715, new Class[0], INotificationFactory.class)) {
            return (INotificationFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14715, new Class[0],
                    INotificationFactory.class);
        }
        return NotificationFactory.getInstance();
    }

    /**
     * Shows the notifications that offline pushes bring.
     */
    public OfflineNotification getNotificationApi() {
        // A new object is made on each call, unlike the getInstance-based getters above, so a
        // caller that needs one instance must keep it.
        return new OfflineNotification();
    }
}
