/*
 * Exercises MessageShowHandlerService.showMessage with JSON message strings. It uses a subclass
 * whose createIntent builds a VIEW intent carrying open_url and returns null when open_url is
 * empty, and whose image download does nothing. Results are read from Robolectric's shadows:
 * posted notifications by the tag "app_notify" and the message id, and started activities from the
 * application.
 */
package com.ss.android.newmedia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A pushed message is shown as a notification that opens its page, or opens the page at once
 * when it does not pass through the notification bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageShowHandlerServiceTest {

    private final MessageShowHandlerService service = new MessageShowHandlerService() {
        @Override
        public Intent createIntent(Context context, MessageModel model) {
            // A message without open_url must arrive here with an empty string, not null, for
            // isEmpty() to work; the null intent is what makes message 9 show nothing.
            // FLAG_ACTIVITY_NEW_TASK is needed because the intent may be started from a context
            // that is not an activity.
            return model.openUrl.isEmpty() ? null
                    : new Intent(Intent.ACTION_VIEW).setPackage(context.getPackageName()).putExtra("open_url", model.openUrl)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Never calls back; none of the test messages names an image.
        @Override
        public void downloadImage(String imageUrl, ImageDownloadCallback callback) {
        }
    };

    @Test
    public void messageIsShownAsNotificationOrOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only a "push" channel exists, so the notification's channel must fall back to it.
        manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_HIGH));

        service.showMessage(app, 0, "{\"id\":7,\"title\":\"Standup\",\"text\":\"starts now\",\"open_url\":\"meeting/7\",\"sound\":1}", 0, null);
        Notification shown = shadowOf(manager).getNotification("app_notify", 7);
        assertEquals("Standup", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("starts now", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("the unknown channel falls back to the push channel", "push", shown.getChannelId());
        // Masks out the other default flags; sound 1 in the message must set the sound bit.
        assertEquals(Notification.DEFAULT_SOUND, shown.defaults & Notification.DEFAULT_SOUND);
        assertNull("nothing opens before the notification is tapped", shadowOf(app).getNextStartedActivity());

        // With pass_through 0, id 8 posts no notification and its page opens at once.
        service.showMessage(app, 0, "{\"id\":8,\"title\":\"Call\",\"open_url\":\"meeting/8\",\"pass_through\":0}", 0, null);
        assertNull(shadowOf(manager).getNotification("app_notify", 8));
        assertEquals("meeting/8", shadowOf(app).getNextStartedActivity().getStringExtra("open_url"));

        service.showMessage(app, 0, "{\"id\":9,\"title\":\"No page\"}", 0, null);
        assertNull("a message without a page shows nothing", shadowOf(manager).getNotification("app_notify", 9));
    }
}
