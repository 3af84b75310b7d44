package com.ss.android.lark.notification.export.entity;

import android.app.PendingIntent;
import android.net.Uri;

/**
 * What a system notification shows, as a notification's displayer packs it.
 */
public class BaseNotificationData {
    public int notificationId;
    public PendingIntent pendingIntent;
    public String title;
    public String content;
    public int smallIcon;
    public Uri soundUri;
    public boolean isVibrate;
    public String ticker;
    public int largeIconRes;
    public String tag;
    public int mode;
    public String channelId;
}
