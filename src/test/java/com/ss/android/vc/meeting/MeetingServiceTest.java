/*
 * Checks the foreground service of a running meeting: a meeting from HostManageTest.startMeeting
 * asks for ForegroundService, its notification carries the meeting topic and the in-progress text,
 * and leaving the meeting stops it. Robolectric records started and stopped services on the
 * application shadow instead of running them. The test therefore drains the started queue itself,
 * builds the service from the intent it found, and reads the stopped queue once the meeting list
 * is empty.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.vc.R;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.foregroundservice.ForegroundService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The services that a running meeting starts: its foreground notification. */
@RunWith(RobolectricTestRunner.class)
public class MeetingServiceTest {
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
    }

    @Test
    public void theMeetingKeepsItsNotificationWhileItGoesOnAndDropsItAfter() throws Exception {
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        Intent start = null;
        // Every started-service intent is consumed; the last one aimed at ForegroundService is
        // kept and the others are dropped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (next.getComponent().getClassName().equals(ForegroundService.class.getName())) {
                start = next;
            }
        }
        assertNotNull(start);
        // onStartCommand runs with no flags and start id 1, and the foreground notification is
        // read only after it.
        ForegroundService service = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(meeting.getVideoChat().getVideoChatSettings().getTopic(), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.View_M_MeetingInProgress), shown.extras.getString(Notification.EXTRA_TEXT));

        inMeeting.findViewById(R.id.hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Hang-up may open a confirmation dialog; when one is showing, its leave button is
        // pressed, otherwise the hang-up click alone has to end the meeting.
        Dialog ask = ShadowDialog.getLatestDialog();
        if (ask != null && ask.isShowing()) {
            ask.findViewById(R.id.leave_meeting).performClick();
        }
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        // Read once, after the meeting list is empty, so the stop must already have been requested
        // by then.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull(stop);
        assertEquals(ForegroundService.class.getName(), stop.getComponent().getClassName());
    }
}
