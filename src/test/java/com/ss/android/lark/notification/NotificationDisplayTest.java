/*
 * Builds a NotificationModule whose dependency supplies only the application context, with the
 * other dependencies null. The test then gives display data straight to NotificationDisplayFactory
 * and reads the posted notification back from the shadow notification manager by id 42. The title
 * and content fields of the data are expected as the notification's title and text extras.
 */
package com.ss.android.lark.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.lark.notification.dependency.INotificationModuleDependency;
import com.ss.android.lark.notification.export.entity.BaseNotificationData;
import com.ss.android.lark.notification.frame.NotificationDisplayFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A notice with no displayer of its own is shown by the frame as a system notification. Kept apart
 * from NotificationControllerTest, since NotificationUtil keeps the notification manager of the
 * first application that it sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationDisplayTest {

    @Test
    public void aNoticeShowsItsTitleAsTitleAndItsContentAsText() {
        Context context = RuntimeEnvironment.getApplication();
        // The module instance is not kept. It is built only for what its constructor sets up
        // before the factory can show anything. The null dependencies below mean this show path
        // must not need app state, login or main-window access.
        new NotificationModule(new INotificationModuleDependency() {
            public Context getContext() {
                return context;
            }

            public IAppStateDependency getAppStateDependency() {
                return null;
            }

            public ILoginDependency getLoginDependency() {
                return null;
            }

            public IMainDependency getMainDependency() {
                return null;
            }

            public void registerNotifications() {
            }
        });
        BaseNotificationData data = new BaseNotificationData();
        data.notificationId = 42;
        data.tag = "meeting-42";
        data.title = "Alice";
        data.content = "invites you to a video meeting";
        data.ticker = "Alice";

        // The data is shown without any notice, processor or registered kind, so this tests the
        // frame's default system notification display.
        NotificationDisplayFactory.getInstance().show(data);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup uses only the id 42 from the data, and the asserts compare the title and text
        // extras as strings.
        Notification shown = shadowOf(manager).getNotification(42);
        assertEquals("Alice", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("invites you to a video meeting", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
