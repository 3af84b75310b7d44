/*
 * Drives a one-to-one call from ring to hang-up under Robolectric, with a media server from
 * TestRooms and the app started by startAgreedApp before each test. Another person calls this
 * device through callMe, and the call activity is built from the intent that nextStarted hands
 * back. The test checks the ringing state, the accept button and the vibrator, then clicks accept
 * and waits until the meeting is on the call. It then delivers the next started intent to the same
 * activity and hangs up. The server started in setUp is shut down after each test.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.callMe;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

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

/** The one-to-one call: an incoming call rings, is accepted and hung up. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * Kept so that tearDown can shut down the server that setUp started; each test starts its own.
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
    public void anIncomingCallRingsIsAcceptedAndHungUp() throws Exception {
        String caller = anotherPerson();
        // The returned id is the key used below to find the meeting in MeetingManager.
        String callId = callMe(caller);

        // The push rings this device.
        ActivityController<ByteRTCVideoChatActivity> controller = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup();
        Activity call = controller.get();
        Meeting meeting = MeetingManager.getInstance().getMeeting(callId);
        assertNotNull(meeting);
        assertTrue(meeting.isRinging());
        assertEquals(View.VISIBLE, call.findViewById(R.id.calling_accept).getVisibility());
        // The device rings and vibrates while the call waits for an answer.
        Vibrator vibrator = (Vibrator) call.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        // The click does not settle the call by itself: await polls until the meeting reports it
        // is on the call, and only then is the vibration checked as stopped.
        call.findViewById(R.id.calling_accept).performClick();
        await(meeting::isOnTheCall);
        assertFalse(shadowOf(vibrator).isVibrating());
        // The call page turns to the in-call screen.
        controller.newIntent(nextStarted(ByteRTCVideoChatActivity.class));
        // The second started intent goes to the existing controller through newIntent rather than
        // to a new activity, and idling the main looper runs the work it posted before the hangup
        // click.
        shadowOf(Looper.getMainLooper()).idle();

        call.findViewById(R.id.hangup).performClick();
        // Hang-up is judged only through the manager: the test ends once it holds no meeting at
        // all.
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
    }
}
