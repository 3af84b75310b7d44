package com.norriren.meeting.app.initiator;

import android.content.Context;

import com.norriren.meeting.integrator.provider.NotificationModuleProvider;

/**
 * Builds the notification module, so notifications can be shown from the start.
 */
public class NotificationInitor {

    public static void init(Context context) {
        NotificationModuleProvider.getNotificationModule();
    }
}
