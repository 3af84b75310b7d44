/*
 * Builds and posts a system notification from an offline push payload, but only while a user is
 * logged in. showNotification checks the login state first. An Rx chain then reads the payload's
 * msg object on the io scheduler, creates a PendingIntent that opens the main window, and packs
 * title, text, icon and ticker into an OfflineTextNotificationData. The observer receives it on
 * the main thread and turns it into a NotificationParam for NotificationUtil. Exceptions thrown
 * while building are delivered to the observer as errors by RxJava.
 */
package com.ss.android.lark.notification.offline;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.neo_resource_global.R;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.notification.NotificationModule;
import com.ss.android.lark.notification.dependency.INotificationModuleDependency;
import com.ss.android.lark.notification.export.entity.NotificationParam;
import com.ss.android.lark.utils.LarkRxSchedulers;
import com.ss.android.lark.utils.notification.NotificationUtil;
import com.ss.android.lark.utils.rxjava.ReportErrorObserver;
import com.ss.android.util.OsVersionUtils;
import com.ss.android.util.UIUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OfflineNotification {
    private INotificationModuleDependency.ILoginDependency loginDependency;
    private INotificationModuleDependency.IMainDependency mainDependency;

    public OfflineNotification() {
        loginDependency = NotificationModule.getDependency().getLoginDependency();
        mainDependency = NotificationModule.getDependency().getMainDependency();
    }

    public void showNotification(Context context, final JSONObject data) {
        // 未登录，则直接返回
        String userId = loginDependency.getUserId();
        // With no user id nothing is built or shown; the payload is dropped, not kept for later.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        buildNotificationObservable(context, data)
                .subscribeOn(LarkRxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createNotifyObserver(context));
    }

    /**
     * Carries the values read from the payload across the thread switch from the io scheduler to
     * the observer on the main thread.
     */
    public static class NotificationData {
        public int notificationId;
        public PendingIntent contentIntent;
        public int smallIcon;
        public String title;
        public String text;
        public boolean autoCancel;

        protected NotificationData() {
        }
    }

    public static class OfflineTextNotificationData extends NotificationData {
        public String ticker;

        protected OfflineTextNotificationData() {
        }
    }

    private Observable<NotificationData> buildNotificationObservable(final Context context, final JSONObject data) {
        return Observable.create(new ObservableOnSubscribe<NotificationData>() {
            @Override
            public void subscribe(ObservableEmitter<NotificationData> emitter) throws Exception {
                // The payload must contain a msg object; title and text are null when their keys
                // are absent, and id falls back to 0.
                final JSONObject msgJson = data.getJSONObject("msg");
                String title = msgJson.getString("title");
                String text = msgJson.getString("text");
                int id = msgJson.containsKey("id") ? msgJson.getIntValue("id") : 0;
                Intent intent = buildIntent(context, data);
                Bundle bundle = new Bundle();

                bundle.putBoolean("from_notification", true);
                intent.putExtras(bundle);

                // Using uptime as the request code gives each PendingIntent its own code, so
                // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification
                // whose intent is otherwise equal.
                int requestId = (int) SystemClock.uptimeMillis();
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                OfflineTextNotificationData notificationData = new OfflineTextNotificationData();
                // Scales the payload id: id 3 gives notification id 30000, and a missing id gives
                // 0.
                notificationData.notificationId = id * 10000;
                notificationData.contentIntent = pendingIntent;
                notificationData.autoCancel = false;
                notificationData.title = title;
                notificationData.text = text;
                notificationData.smallIcon = R.drawable.neo_stat_icon;
                notificationData.ticker = UIUtils.getString(context,
                        com.ss.android.lark.notification.R.string.Lark_Legacy_NotificationNewTicker);

                emitter.onNext(notificationData);
            }
        });
    }

    private Intent buildIntent(Context context, JSONObject data) {
        return mainDependency.getLaunchMainWindowIntentForOffline(
                context, "", data);
    }

    private Observer<NotificationData> createNotifyObserver(final Context context) {
        return new ReportErrorObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object notificationData) {
                // ReportErrorObserver hands items over as Object, so they are cast back to
                // NotificationData here.
                showNotification((NotificationData) notificationData);
            }

            public void showNotification(final NotificationData notificationData) {
                // Without a content intent there is nothing to open on tap, so the notification is
                // skipped.
                if (notificationData == null || notificationData.contentIntent == null) {
                    return;
                }

                // The build step only emits OfflineTextNotificationData, so this cast holds for
                // items from this chain.
                OfflineTextNotificationData offlineTextNotificationData =
                        (OfflineTextNotificationData) notificationData;

                // The sound is addressed by its raw resource id inside an android.resource URI.
                Uri soundUri = Uri.parse("android.resource://com.ss.android.lark/"
                        + com.ss.android.lark.notification.R.raw.notification);
                // Marks the notification ongoing, so the user cannot swipe it away. The channel id
                // is passed as the channel name, and it is null before Android O.
                NotificationParam notificationParam = new NotificationParam.Builder(notificationData.notificationId, null)
                        .setContentIntent(notificationData.contentIntent)
                        .setSmallIcon(notificationData.smallIcon)
                        .setLargeIcon(context, com.ss.android.lark.notification.R.mipmap.neo_app_launcher_foreground)
                        .setTitle(offlineTextNotificationData.title)
                        .setContent(offlineTextNotificationData.text)
                        .setTicker(offlineTextNotificationData.ticker)
                        .setVibrate(true)
                        .setOngoing(true)
                        .setSoundUri(soundUri)
                        .setChannelName(getChannelId())
                        .build();
                NotificationUtil.inst(context).notifyMailBox(notificationParam);
            }

            @Override
            public void error(Throwable e) {
                // Logs the failure with its own message as the log text.
                Log.e(e.getMessage(), e);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Notification channels exist only from Android O (API 26), so older versions get null and no
     * channel is named.
     */
    public String getChannelId() {
        if (!OsVersionUtils.isAtLeastO()) {
            return null;
        }
        return "normal_v2";
    }
}
