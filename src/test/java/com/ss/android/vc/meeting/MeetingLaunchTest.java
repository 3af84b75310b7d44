/*
 * Checks that MeetingLaunch opens MeetingActivity for a meeting already under way. The test starts
 * a meeting through HostManageTest.startMeeting and passes the on-the-call meeting's id to
 * startMeetingActivity. It then builds the started activity from nextStarted and checks that it is
 * not finishing.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingActivity;
import com.ss.android.vc.meeting.framework.meeting.MeetingLaunch;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting screen opens for a meeting under way, given its id. */
@RunWith(RobolectricTestRunner.class)
public class MeetingLaunchTest {
    /**
     * Kept so that tearDown can shut down the server that setUp started.
     */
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
    public void theMeetingScreenOpensForTheMeeting() throws Exception {
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();

        // The in-meeting activity serves as the context, and the id comes from the manager's
        // on-the-call meeting.
        new MeetingLaunch().startMeetingActivity(inMeeting, meeting.getMeetingId());
        Activity screen = Robolectric.buildActivity(MeetingActivity.class, nextStarted(MeetingActivity.class)).setup().get();
        // Only isFinishing is checked, right after setup, so the test catches a page that finishes
        // itself while it is being created.
        assertFalse(screen.isFinishing());
    }
}
