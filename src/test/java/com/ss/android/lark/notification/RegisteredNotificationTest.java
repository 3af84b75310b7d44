package com.ss.android.lark.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.norriren.meeting.app.initiator.AppLauncher;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.norriren.meeting.integrator.provider.NotificationModuleProvider;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.Notice;
import com.ss.android.vc.service.VideoChatManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The app's start registers the notification kinds of its modules: a video chat ring notice then
 * reaches the notification manager, and its delete notice takes it away.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteredNotificationTest {

    private static Notice ring(int state) {
        Notice notice = new Notice();
        notice.type = AbstractNotification.NoticeType.VIDEO_CHAT_RING;
        notice.state = state;
        notice.key = "meeting-42";
        notice.title = "Alice";
        notice.content = "invites you to a video meeting";
        notice.extra = new Notice.Extra();
        return notice;
    }

    @Test
    public void ringNoticeIsShownAndItsDeleteNoticeCancelsIt() {
        ShadowNotificationManager manager = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));

        // Once the privacy policy is agreed, the next start runs the whole launcher.
        Application app = RuntimeEnvironment.getApplication();
        Authorizationer.markPolicyAgreed(app);
        AppLauncher launcher = new AppLauncher();
        launcher.onAttachBaseContext(app);
        launcher.beforeOnCreate(app);
        launcher.afterOnCreate(app);
        // What the video chat module sets up for a signed-in user before a call can ring.
        VideoChatManager.getInstance().initAppContext(app);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationModuleProvider.getNotificationModule().getNotificationController().onNotice(ring(Notice.State.NEW));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(1, manager.size());
        assertNotNull(manager.getNotification("meeting-42".hashCode()));

        NotificationModuleProvider.getNotificationModule().getNotificationController().onNotice(ring(Notice.State.DELETE));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(manager.getAllNotifications().isEmpty());
    }
}
