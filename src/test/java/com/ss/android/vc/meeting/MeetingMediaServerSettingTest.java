/*
 * Checks that a meeting started from the app joins its room on the media server that the app's RTC
 * setting names. The server is started with startServerInSetting inside the test rather than in a
 * setUp, and tearDown shuts it down only if it was started. After the preview page's join click
 * and the meeting page's setup, the test polls the server for a joinRoom message. It then checks
 * the message's roomId against the video chat's id.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A meeting started from the app reaches the media server that the app's RTC setting names: the
 * app's own start hands the host to the engine, which joins the meeting's room there.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingMediaServerSettingTest {
    private MediaServerStandIn media;

    @After
    public void tearDown() throws Exception {
        // media stays null if the test fails before the server starts, so this check keeps
        // tearDown from failing as well.
        if (media != null) {
            media.shutdown();
        }
    }

    @Test
    public void aMeetingStartedFromTheHomeButtonJoinsItsRoomOnTheMediaServerOfTheSetting() throws Exception {
        media = TestRooms.startServerInSetting(RuntimeEnvironment.getApplication());
        startAgreedApp();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        Activity preview = Robolectric.buildActivity(MeetingPreviewLaunchActivity.class,
                nextStarted(MeetingPreviewLaunchActivity.class)).setup().get();
        preview.findViewById(R.id.btn_meeting).performClick();
        Robolectric.buildActivity(ByteRTCMeetingActivity.class, nextStarted(ByteRTCMeetingActivity.class)).setup();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        assertNotNull(meeting);

        // A one-element array lets the lambda keep the message across polls, because a local
        // variable captured by a lambda must be effectively final.
        MediaServerStandIn.Received[] join = new MediaServerStandIn.Received[1];
        await(() -> {
            try {
                // The server is polled only while nothing has been received, so the first joinRoom
                // is kept and never replaced by a later one.
                if (join[0] == null) {
                    join[0] = media.next("joinRoom", 20);
                }
            } catch (InterruptedException e) {
                // The lambda cannot throw the checked InterruptedException, so it is rethrown
                // wrapped in an unchecked exception.
                throw new IllegalStateException(e);
            }
            return join[0] != null;
        });
        // The room that the engine joined must carry the video chat's id.
        assertEquals(meeting.getVideoChat().getId(), join[0].data.getString("roomId"));
    }
}
