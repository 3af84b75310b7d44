/*
 * Follows a one-to-one call from its page to the floating window and back. An incoming call is
 * accepted and the page is refreshed. With overlay permission granted, the minimize button
 * finishes the page, and the meeting's floating window shows after the looper advances. Tapping
 * the window starts the call page again, which the test builds from the started intent, and then
 * checks that the bubble is gone and the call continues.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.callMe;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.floatingwindow.GeneralFloatingWindow;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** A call minimized to the floating window, and back to its page by a tap on the window. */
@RunWith(RobolectricTestRunner.class)
public class CallFloatingWindowTest {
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
    public void minimizeToTheFloatingWindowAndBack() throws Exception {
        String callId = callMe(anotherPerson());
        ActivityController<ByteRTCVideoChatActivity> controller = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup();
        Activity call = controller.get();
        Meeting meeting = MeetingManager.getInstance().getMeeting(callId);
        call.findViewById(R.id.calling_accept).performClick();
        await(meeting::isOnTheCall);
        // The intent started on acceptance goes to the existing page, and idle flushes its posted
        // work.
        controller.newIntent(nextStarted(ByteRTCVideoChatActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        // The user has let the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        call.findViewById(R.id.minimize).performClick();
        // The window slides in a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // isFinishing shows the page closed itself when the call moved to the window.
        assertTrue(call.isFinishing());
        // The window belongs to the Meeting, so it is reached through the meeting rather than the
        // finished activity.
        GeneralFloatingWindow window = meeting.getGeneralFloatingWindow();
        assertTrue(window.isFloatBubbleShown());

        // The tap asks the app to reopen the call page. Robolectric only records the start, so
        // after a second of idling the page is built by hand from the recorded intent.
        window.getRootView().findViewById(R.id.static_calling_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity back = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup().get();
        // idle runs the work the new page posts during setup before the window and the hang-up
        // button are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isFloatBubbleShown());
        assertTrue(back.findViewById(R.id.hangup).isShown());
        // The call stays on through the whole round trip.
        assertTrue(meeting.isOnTheCall());
    }
}
