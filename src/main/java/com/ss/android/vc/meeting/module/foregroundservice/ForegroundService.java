/*
 * Keeps a foreground notification alive while a meeting or call is in progress. Callers use only
 * the static methods: setCurrentMode picks a title and text from the meeting type, startDisplay
 * starts the service, and stopDisplay stops it. onCreate posts a bare notification at once, and
 * onStartCommand replaces it with the titled one under the same id. The static flags isStarting
 * and isStopping hold back a stop that arrives before onStartCommand has run, and onStartCommand
 * applies it afterwards. activityPendingIntent is static shared state that decides what tapping
 * the notification opens.
 */
package com.ss.android.vc.meeting.module.foregroundservice;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.bytedance.moss.IMoss;
import com.ss.android.util.RandomUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

public class ForegroundService extends Service {

    /**
     * Intent extra keys written by startDisplay. Only the title and content keys are read back, in
     * onStartCommand.
     */
    private static final String VC_TYPE = "vc_type";
    private static final String NOTIFICATION_TITLE = "notification_title";
    private static final String NOTIFICATION_CONTENT = "notification_content";
    public static final String WAKE_UP_ACTION = "vc_foreground_service_wake_up_action";
    public static IMoss changeQuickRedirect;
    /**
     * True between a stop request made during a pending start and the onStartCommand that carries
     * it out.
     */
    private static boolean isStopping = false;
    /**
     * Set by startDisplay just before the start request, and cleared by onStartCommand or by a
     * failed start.
     */
    private static boolean isStarting = false;

    private static final String TAG = ForegroundService.class.getSimpleName() + "@";

    /**
     * Chosen once when the class loads. Every startForeground call reuses it, so each new
     * notification replaces the previous one.
     */
    public static final int notificationId = RandomUtils.nextInt(1, Integer.MAX_VALUE);

    /**
     * Set by setCurrentMode and cleared by stopDisplay. When it is null, the notification falls
     * back to the wake-up broadcast.
     */
    private static PendingIntent activityPendingIntent = null;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        Logger.i(TAG, "onCreate");
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new NotificationCompat.Builder(getApplication(), "vc_foreground").build();
        } else {
            notification = new Notification.Builder(getApplication()).build();
        }
        // Goes into the foreground right away with an untitled notification, since a service
        // started through startForegroundService must do so promptly.
        startForeground(notificationId, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        Logger.i(TAG, "onStartCommand");
        Logger.i(TAG, "isStarting:" + isStarting + " isStopping:" + isStopping);
        String title = intent.getStringExtra(NOTIFICATION_TITLE);
        String content = intent.getStringExtra(NOTIFICATION_CONTENT);
        Intent wakeIntent = new Intent();
        wakeIntent.setAction(WAKE_UP_ACTION);
        wakeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses request code 0 with FLAG_UPDATE_CURRENT, so repeated starts update one broadcast
        // PendingIntent rather than creating new ones.
        PendingIntent wakeUpIntent =
                PendingIntent.getBroadcast(getApplication(), 0,
                wakeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new NotificationCompat.Builder(getApplication(), "vc_foreground")
                    .setContentTitle(title)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentText(content)
                    .setContentIntent(null != activityPendingIntent ? activityPendingIntent : wakeUpIntent)
                    .setSmallIcon(R.drawable.neo_stat_icon)
                    .build();
        } else {
            notification = new Notification.Builder(getApplication())
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(null != activityPendingIntent ? activityPendingIntent : wakeUpIntent)
                    .setSmallIcon(R.drawable.neo_stat_icon)
                    .build();
        }

        // Uses the same id as in onCreate, so the titled notification replaces the placeholder.
        startForeground(notificationId, notification);

        isStarting = false;

        // A stop requested while the service was starting is applied now that it is in the foreground
        if (isStopping) {
            isStopping = false;
            stopSelf();
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, which restores the title and text.
        return START_REDELIVER_INTENT;

    }

    @Override
    public void onDestroy() {
        Logger.i(TAG, "onDestroy");
        // Passing true also removes the notification.
        stopForeground(true);
    }

    public static void startDisplay(Meeting meeting, VideoChat.Type type, String title, String content) {
        if (null != meeting) {
            // A meeting idle by transition shows nothing, while a null meeting still starts the
            // display.
            if (meeting.isIdleByTransition()) {
                return;
            }
        }
        Logger.i(TAG, "startDisplay");
        Logger.i(TAG, "isStarting:" + isStarting + " isStopping:" + isStopping);
        Context context = VcContextDeps.getAppContext();
        Intent intent = new Intent(context, ForegroundService.class);
        intent.putExtra(VC_TYPE, type.ordinal());
        intent.putExtra(NOTIFICATION_TITLE, title);
        intent.putExtra(NOTIFICATION_CONTENT, content);
        // Set before the start request, so a stopDisplay arriving before onStartCommand is
        // deferred instead of racing the start.
        isStarting = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // A failed start must clear the flag; otherwise every later stopDisplay would only be
            // deferred and never applied.
            isStarting = false;
            e.printStackTrace();
        }
    }

    public static void stopDisplay() {
        Logger.i(TAG, "stopDisplay");
        Logger.i(TAG, "isStarting:" + isStarting + " isStopping:" + isStopping);
        activityPendingIntent = null;
        // With no pending start, the service is stopped directly. Otherwise the stop waits for
        // onStartCommand.
        if (!isStarting) {
            Context context = VcContextDeps.getAppContext();
            Intent intent = new Intent(context, ForegroundService.class);
            try {
                context.stopService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isStopping = true;
        }
    }


    public static void setCurrentMode(Meeting meeting) {
        // Because the new intent is null, this only re-posts the notification if an activity
        // intent was set earlier, and it clears that intent.
        setCurrentMode(meeting, null);
    }

    public static void setCurrentMode(Meeting meeting, PendingIntent pendingIntent) {
        Logger.i(TAG, "setCurrentMode");
        // This acts only when some content intent exists. For example, after
        // setCurrentMode(meeting, pi), calling setCurrentMode(meeting) sets activityPendingIntent
        // to null and re-posts the notification with the wake-up broadcast.
        if(pendingIntent != null || activityPendingIntent != null) {
            activityPendingIntent = pendingIntent;
            // A meeting uses its topic as the title, and nothing is posted when it has no
            // settings. Any other type is shown as a call titled with the remote user's name.
            if (meeting.mMeetingType == VideoChat.Type.MEET) {
                if (meeting.getVideoChat().getVideoChatSettings() != null) {
                    startDisplay(meeting, VideoChat.Type.MEET,
                            meeting.getVideoChat().getVideoChatSettings().getTopic(),
                            VcContextDeps.getAppContext().getString(R.string.View_M_MeetingInProgress));
                }
            } else {
                startDisplay(meeting, VideoChat.Type.CALL,
                        meeting.getVideoChatUserService().getSingleRemoteUser().getName(),
                        VcContextDeps.getAppContext().getString(R.string.View_G_CallInProgress));

            }
        }

    }
}
