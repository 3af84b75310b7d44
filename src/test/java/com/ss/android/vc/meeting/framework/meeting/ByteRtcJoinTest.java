/*
 * Checks that a meeting on the call joins its RTC channel on the media server and hears about a
 * peer that joins and publishes. The test starts a meeting as the home page would. It registers a
 * listener on the meeting's RTC object that queues each joined user id, and each added stream as
 * "stream " plus the id, then checks the join request's room and user. A peer joins and publishes,
 * and the page's mute button is checked against what the peer receives. A hang-up event must then
 * take the meeting to idle and send leaveRoom. The local next idles the main looper while it
 * polls, so work posted to the main thread can run during the wait.
 */
package com.ss.android.vc.meeting.framework.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A meeting on the call is in its RTC channel: the join is reported to it, and so are the others in the channel. */
@RunWith(RobolectricTestRunner.class)
public class ByteRtcJoinTest {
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
    public void aMeetingOnTheCallJoinsItsChannelAndHearsWhoJoinsIt() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        Activity preview = Robolectric.buildActivity(MeetingPreviewLaunchActivity.class,
                nextStarted(MeetingPreviewLaunchActivity.class)).setup().get();
        preview.findViewById(R.id.btn_meeting).performClick();
        Activity inMeeting = Robolectric.buildActivity(ByteRTCMeetingActivity.class,
                nextStarted(ByteRTCMeetingActivity.class)).setup().get();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        LinkedBlockingQueue<String> joined = new LinkedBlockingQueue<>();
        meeting.getByteRtc().addByteRtcListener(new AbsByteRtcListener() {
            @Override
            public void onUserJoined(String uid) {
                joined.add(uid);
            }

            @Override
            public void onStreamAdd(com.ss.android.vc.irtc.VcByteStream stream, String uid) {
                joined.add("stream " + uid);
            }
        });

        JSONObject join = media.next("joinRoom").data;
        // The room id is the meeting id and the user id is this device's id, so the channel is
        // tied to this meeting and this device.
        assertEquals(meeting.getMeetingId(), join.getString("roomId"));
        assertEquals(VideoChatModuleDependency.getDeviceId(), join.getString("userId"));
        // The test goes on only once getRtcStatus returns 1; the peer below joins after that
        // point.
        await(() -> meeting.getByteRtc().getRtcStatus() == 1);

        MediaServerStandIn.Peer peer = media.joinPeer(meeting.getMeetingId(), "7654321");
        // The first queued item must be the bare uid from onUserJoined, before any stream entry
        // for that uid.
        assertEquals("7654321", next(joined));
        // The peer's stream comes after this device's own publish has been answered.
        assertNotNull(peer.next("onAddStream"));
        peer.publish();
        assertEquals("stream 7654321", next(joined));

        // The page's microphone button mutes the stream that the peer receives.
        boolean muted = meeting.getMeetingSpecificData().isAudioMuted();
        inMeeting.findViewById(R.id.audio).performClick();
        JSONObject update = peer.next("onUpdateStreamAttributes").data;
        // The peer's audiostream attribute after the click must equal the mute state read before
        // it. If muted was false, the peer gets false, and if it was true, the peer gets true.
        assertEquals(muted, update.getJSONObject("attributes").getBoolean("audiostream"));

        // The hang-up goes straight to the meeting's state machine as an event from the sender,
        // without going through the page's hangup button and its leave dialog.
        meeting.sendMessage(com.ss.android.vc.meeting.framework.statemachine.MessageArgs.create()
                .setEvent(com.ss.android.vc.meeting.framework.statemachine.SmEvents.EVENT_HANG_UP)
                .setEventSource(EventSource.EVENT_SENDER));
        await(meeting::isIdle);
        assertNotNull("leaving the call leaves the channel", media.next("leaveRoom"));
    }

    /** The next item, while the main looper runs. */
    private static String next(LinkedBlockingQueue<String> queue) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            String item = queue.poll(10, TimeUnit.MILLISECONDS);
            if (item != null) {
                return item;
            }
        }
        return null;
    }
}
