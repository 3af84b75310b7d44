/*
 * Turns a notice into the data for a system notification of an incoming video chat, shown at once.
 * A notice is shown only if it asks to notify and has a key. The key is the notification's tag,
 * and its hash is the notification's id. Tapping the notification starts the app's launch
 * activity.
 */
package com.ss.android.vc.lark.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.Notice;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VCRingNotificationData;

/**
 * Shows an incoming video chat as a system notification at once, under the id that
 * VCRingNotificationCanceler removes (the notice key's hash); tapping it opens the app.
 */
public class VCRingNotificationDisplayer extends AbstractNotification.AbstractNotificationDisplayer<VCRingNotificationData> {
    private static final String TAG = "VCRingNotificationDisplayer";

    @Override
    public boolean shouldDisplay(Notice notice) {
        // A null notice, one with shouldNotify off, or one with an empty key is skipped;
        // packDisplayData depends on this because it hashes the key with no null check.
        return notice != null && notice.shouldNotify && !TextUtils.isEmpty(notice.key);
    }

    @Override
    public INotificationDisplayer<VCRingNotificationData> getNotificationDisplayerImpl() {
        // The frame's plain system notification shows it.
        return null;
    }

    @Override
    public VCRingNotificationData packDisplayData(Notice notice) {
        Context context = VcContextDeps.getAppContext();
        VCRingNotificationData data = new VCRingNotificationData();
        // The same key always gives the same id, so a second notice with that key replaces the
        // first instead of adding another.
        data.notificationId = notice.key.hashCode();
        data.tag = notice.key;
        data.title = notice.title;
        data.content = notice.content;
        data.ticker = notice.title;
        data.isVibrate = true;
        data.smallIcon = context.getApplicationInfo().icon;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launch activity gives a null intent; the data then goes out with no
        // pendingIntent.
        if (intent != null) {
            // The notification id doubles as request code, so each key gets its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists.
            data.pendingIntent = PendingIntent.getActivity(context, data.notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        Logger.i(TAG, "packDisplayData: notice.key = " + notice.key);
        return data;
    }

    @Override
    public int getShowStrategy(VCRingNotificationData data) {
        return ShowStrategy.IMMEDIATELY;
    }
}
