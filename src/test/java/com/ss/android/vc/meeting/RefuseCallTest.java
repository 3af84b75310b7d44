package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.net.push.VideoChatPush;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okio.ByteString;

/** An incoming call that this device refuses ends the call for the caller too. */
@RunWith(RobolectricTestRunner.class)
public class RefuseCallTest {

    @Test
    public void aRefusedCallEnds() throws Exception {
        startAgreedApp();
        AtomicReference<VideoChat> last = new AtomicReference<>();
        VideoChatPush.getInstance().addPushVideoChatListener(last::set);
        String caller = anotherPerson();
        Packet called = Sdk.invoke(new Packet.Builder().setCmd(Command.CREATE_VIDEO_CHAT).setUserId(caller)
                .setPayload(ByteString.of(new CreateVideoChatRequest.Builder().type(VideoChatInfo.Type.CALL)
                        .userIds(Collections.singletonList(NeoAccountManager.getInstance().getAccountId())).build().encode()))
                .buildPacket());
        String callId = VideoChatInfo.ADAPTER.decode(called.payload.toByteArray()).id;
        Activity call = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup().get();
        await(() -> MeetingManager.getInstance().getMeeting(callId) != null && MeetingManager.getInstance().getMeeting(callId).isRinging());

        call.findViewById(R.id.calling_hangup).performClick();
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        await(call::isFinishing);
        // The server ends the call as refused, which the caller hears.
        await(() -> last.get().getEndReason() == VideoChat.EndReason.REFUSE);
        assertEquals(callId, last.get().getId());
    }
}
