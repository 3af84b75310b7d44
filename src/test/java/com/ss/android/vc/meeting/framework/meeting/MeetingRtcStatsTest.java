/*
 * Checks that byte counts from a meeting's media reach two listeners: the RTC service's listener
 * as stats arrive, and the module's stats listener when the meeting leaves the call. Both
 * listeners are added before the meeting starts, and each stores rx plus tx bytes in an AtomicLong
 * that starts at -1. The meeting is started as the home page would, and a peer joins and
 * publishes. Once a report has arrived, a hang-up event takes the meeting to idle, and the
 * module's listener must then hold a total above zero.
 */
package com.ss.android.vc.meeting.framework.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertTrue;

import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.irtc.AbsRtcListenerImpl;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import android.app.Activity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A meeting's media statistics: the engine's stats timer reports the bytes its streams carried,
 * and the meeting hands the last report to the module's stats listener when it leaves the call.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRtcStatsTest {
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
    public void theBytesOfAMeetingsStreamsReachTheStatsListenerWhenItLeaves() throws Exception {
        // -1 marks that no report has come yet. The checks need a total above zero, so a report of
        // zero bytes does not satisfy them either.
        AtomicLong reported = new AtomicLong(-1);
        VcRtcService.getInstance().addRtcListener(new AbsRtcListenerImpl() {
            @Override
            public void onRtcStats(long rxBytes, long txBytes) {
                reported.set(rxBytes + txBytes);
            }
        });
        AtomicLong handed = new AtomicLong(-1);
        // AtomicLong lets the listener set the total from whichever thread calls it and lets the
        // test thread read the latest value.
        VideoChatModuleProvider.getVideoChatModule().setRtcStatsListener((rx, tx) -> handed.set(rx + tx));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        Activity preview = Robolectric.buildActivity(MeetingPreviewLaunchActivity.class,
                nextStarted(MeetingPreviewLaunchActivity.class)).setup().get();
        preview.findViewById(R.id.btn_meeting).performClick();
        // Only the page's setup is needed; the controller is not kept because the page's lifecycle
        // is not driven further.
        Robolectric.buildActivity(ByteRTCMeetingActivity.class, nextStarted(ByteRTCMeetingActivity.class)).setup();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        await(() -> meeting.getByteRtc().getRtcStatus() == 1);
        // A peer that joins and publishes gives the meeting's connection a stream, so the stats
        // have media to count.
        media.joinPeer(meeting.getMeetingId(), "7654321").publish();

        // The engine polls its connection's media stats every 4 s, after three transport polls.
        await(() -> reported.get() > 0);
        // The hang-up goes straight to the state machine. handed is read only after the meeting is
        // idle, which is when the module's listener is expected to hold the last report.
        meeting.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_HANG_UP).setEventSource(EventSource.EVENT_SENDER));
        await(meeting::isIdle);
        assertTrue(handed.get() > 0);
    }
}
