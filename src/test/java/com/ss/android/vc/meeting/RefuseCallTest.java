package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.callMe;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.net.push.VideoChatPush;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An incoming call that this device refuses ends the call for the caller too. */
@RunWith(RobolectricTestRunner.class)
public class RefuseCallTest {

    @Test
    public void aRefusedCallEnds() throws Exception {
        startAgreedApp();
        AtomicReference<VideoChat> last = new AtomicReference<>();
        // Each push replaces the held value, so last always holds the newest update.
        VideoChatPush.getInstance().addPushVideoChatListener(last::set);
        String caller = anotherPerson();
        String callId = callMe(caller);
        Activity call = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup().get();
        // getMeeting is null until the incoming call is known, so it is checked for null before
        // isRinging is asked.
        await(() -> MeetingManager.getInstance().getMeeting(callId) != null && MeetingManager.getInstance().getMeeting(callId).isRinging());

        call.findViewById(R.id.calling_hangup).performClick();
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        await(call::isFinishing);
        // The server ends the call as refused, which the caller hears.
        await(() -> last.get().getEndReason() == VideoChat.EndReason.REFUSE);
        assertEquals(callId, last.get().getId());
    }
}
