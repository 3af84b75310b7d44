/*
 * Collects notifications into batches and shows each batch on the UI thread. Items passed to
 * enqueue or enqueueAndFlush go into one shared BatchExecutor. Its interval is 200 ms while the
 * app is in the foreground and 5000 ms in the background. When the executor hands over a batch,
 * repeats of the same notification id are dropped and the rest go in one task to
 * NotificationDisplayFactory. On each foreground or background change the pending batch is flushed
 * before the interval is switched.
 */
package com.ss.android.lark.notification.frame;

import android.util.SparseArray;

import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.notification.NotificationModule;
import com.ss.android.lark.notification.dependency.INotificationModuleDependency;
import com.ss.android.lark.notification.export.entity.BaseNotificationData;
import com.norriren.framework.thread.BatchExecutor;
import com.ss.android.thread.CoreThreadPool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 该类用于将通知节流和执行
 * 若处于前台，则200ms节流、显示一波
 * 若处于后台，则5s节流、显示一波
 */
public class NotificationThrottler {
    private INotificationModuleDependency.IAppStateDependency appStateDependency;

    private BatchExecutor<BaseNotificationData> batchExecutor;//通知节流器

    private ScheduledExecutorService scheduler = CoreThreadPool.getInstance().getScheduledExecutor();

    /**
     * Holds the shared instance returned by getInstance; the JVM creates it the first time
     * getInstance touches this holder class, so it is built lazily and once.
     */
    public static class Holder {
        private static final NotificationThrottler instance = new NotificationThrottler();

        private Holder() {
        }
    }

    public NotificationThrottler() {
        appStateDependency = NotificationModule.getDependency().getAppStateDependency();
        initialize();
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static NotificationThrottler getInstance() {
        return NotificationThrottler.Holder.instance;
    }

    private void initialize() {
        // The starting interval follows the app state at construction time; later state changes
        // come through the listener registered below.
        final int delay = getBatchDelay(appStateDependency.isForeground());

        batchExecutor = new BatchExecutor<>(delay, scheduler);
        batchExecutor.setBatchCallback(new BatchExecutor.BatchCallback<BaseNotificationData>() {
            @Override
            public void onItemsConsumed(List<BaseNotificationData> notifications) {
                // Repeats within one batch are removed before display, so each notification id is
                // shown at most once per batch.
                List<BaseNotificationData> dedupedNotifications = dedupeById(notifications);
                showNotifications(dedupedNotifications);
            }
        });

        appStateDependency.addAppStateChangeListener(new INotificationModuleDependency.IAppStateDependency.AppStateChangeListener() {
            @Override
            public void onAppStateChange(boolean isForeground) {
                if (batchExecutor != null) {
                    // Flushing first pushes out items queued under the old interval, so a switch
                    // to background does not leave them waiting the longer 5000 ms.
                    batchExecutor.flush();
                    final int delay = getBatchDelay(isForeground);
                    batchExecutor.setInterval(delay);
                }
            }
        });
    }

    /**
     * 通知入队，有一定延迟
     *
     * @param notificationData 通知数据
     * @param <T>              T
     */
    public <T extends BaseNotificationData> void enqueue(T notificationData) {
        if (batchExecutor == null) {
            return;
        }
        batchExecutor.add(notificationData);
    }

    /**
     * 通知入队，会立即显示
     *
     * @param notificationData 通知数据
     * @param <T>              T
     */
    public <T extends BaseNotificationData> void enqueueAndFlush(T notificationData) {
        if (batchExecutor == null) {
            return;
        }
        // Adding before flushing lets this item go out in the same batch as anything already
        // pending.
        batchExecutor.add(notificationData);
        batchExecutor.flush();
    }

    /**
     * An item with an id already seen overwrites the earlier one, so the last one wins.
     * SparseArray keeps its keys sorted, so the result is in ascending id order, not arrival
     * order: ids 7, 3, 7 give 3, then the second 7.
     */
    private List<BaseNotificationData> dedupeById(List<BaseNotificationData> notifications) {
        SparseArray<BaseNotificationData> buffer = new SparseArray<>(notifications.size());

        for (BaseNotificationData notificationData : notifications) {
            buffer.put(notificationData.notificationId, notificationData);
        }

        List<BaseNotificationData> dedupedNotifications = new ArrayList<>();
        for (int i = 0; i < buffer.size(); i++) {
            dedupedNotifications.add(buffer.valueAt(i));
        }

        return dedupedNotifications;
    }

    private void showNotifications(List<BaseNotificationData> notifications) {
        // Display is moved onto the UI thread as one task per batch, and each item in it is shown
        // in list order.
        UICallbackExecutor.runOnUiThread(new ShowNotificationTask(
                NotificationDisplayFactory.getInstance(), notifications));
    }

    public static class ShowNotificationTask implements Runnable {
        NotificationDisplayFactory displayFactory;
        List<BaseNotificationData> notifications;

        public ShowNotificationTask(NotificationDisplayFactory displayFactory, List<BaseNotificationData> notifications) {
            this.displayFactory = displayFactory;
            this.notifications = notifications;
        }

        @Override
        public void run() {
            for (BaseNotificationData notificationData : notifications) {
                displayFactory.show(notificationData);
            }
        }
    }

    private int getBatchDelay(boolean isForeground) {
        // Milliseconds between batches: 200 in the foreground, 5000 in the background.
        return isForeground ? 200 : 5000;
    }
}
