/*
 * Checks that delivering the same ringing intent twice to the call page leaves no decline button
 * once the second call is declined. A MediaServerStandIn runs for each test. MeetingTestApp
 * helpers place calls, fetch the intent the app last started, and poll until a condition holds.
 * The first call is accepted and shown as under way before the second call is placed.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.callMe;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The call's page brought up again while a second call rings keeps a single busy-ring banner. */
@RunWith(RobolectricTestRunner.class)
public class BusyRingShownAgainTest {
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server started in setUp, so the next test gets its own.
        media.shutdown();
    }

    @Test
    public void aRingShownAgainLeavesNoBannerOnceDeclined() throws Exception {
        String first = callMe(anotherPerson());
        ActivityController<ByteRTCVideoChatActivity> controller = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup();
        Activity call = controller.get();
        Meeting onTheCall = MeetingManager.getInstance().getMeeting(first);
        call.findViewById(R.id.calling_accept).performClick();
        await(onTheCall::isOnTheCall);
        // Robolectric records startActivity without launching anything, so the started intent is
        // handed to the live page with newIntent. idle then runs the main-thread work that the
        // intent posts.
        controller.newIntent(nextStarted(ByteRTCVideoChatActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        String second = callMe(anotherPerson());
        // The second meeting may not be registered yet, so the null check guards the isRinging
        // call.
        await(() -> MeetingManager.getInstance().getMeeting(second) != null && MeetingManager.getInstance().getMeeting(second).isRinging());
        // The call's page is brought up twice while the second call rings.
        Intent ringing = nextStarted(ByteRTCVideoChatActivity.class);
        controller.newIntent(ringing);
        shadowOf(Looper.getMainLooper()).idle();
        // The very same Intent object is delivered again, which is the case that could add a
        // second banner.
        controller.newIntent(ringing);
        shadowOf(Looper.getMainLooper()).idle();

        call.findViewById(R.id.busy_ring_decline).performClick();
        await(() -> MeetingManager.getInstance().getMeeting(second) == null);
        // A null from findViewById means no decline button is left anywhere in the page, not
        // merely hidden. A duplicated banner would leave one behind.
        assertNull(call.findViewById(R.id.busy_ring_decline));
    }
}
