/*
 * Starts the app signed in, listens for video chats delivered by the push layer, and places two
 * calls through the SDK directly. The first call is between two other accounts and the second is
 * to this device's account. The first must arrive as a push but create no meeting. The second must
 * create a meeting, and that meeting must be the only one held.
 */
package com.ss.android.vc.net.push;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.lark.sdk.Sdk;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okio.ByteString;

/**
 * A call that the server pushes reaches the meeting code: a call to this device starts its
 * meeting here, a call between two others starts none.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatPushTest {

    /**
     * Sends CREATE_VIDEO_CHAT as the caller, with a CALL-type request that names the callee as its
     * only user. It then decodes the reply's payload as VideoChatInfo and returns the new chat's
     * id.
     */
    private static String call(String caller, String callee) throws IOException {
        Packet called = Sdk.invoke(new Packet.Builder().setCmd(Command.CREATE_VIDEO_CHAT).setUserId(caller)
                .setPayload(ByteString.of(new CreateVideoChatRequest.Builder().type(VideoChatInfo.Type.CALL)
                        .userIds(Collections.singletonList(callee)).build().encode()))
                .buildPacket());
        return VideoChatInfo.ADAPTER.decode(called.payload.toByteArray()).id;
    }

    @Test
    public void aPushedCallStartsItsMeetingOnlyOnTheCalleesDevice() throws Exception {
        // The app signs in as it starts, and registers the pushes.
        startAgreedApp();
        BlockingQueue<String> pushed = new LinkedBlockingQueue<>();
        // Queues the id of every pushed video chat, whether or not it involves this account; the
        // queue is unbounded.
        VideoChatPush.getInstance().addPushVideoChatListener(videoChat -> pushed.add(videoChat.getId()));

        String others = call(anotherPerson(), anotherPerson());
        // Waits up to 10 seconds for a push; the first id queued must be the other pair's call.
        assertEquals(others, pushed.poll(10, TimeUnit.SECONDS));
        assertNull(MeetingManager.getInstance().getMeeting(others));

        String mine = call(anotherPerson(), NeoAccountManager.getInstance().getAccountId());
        await(() -> MeetingManager.getInstance().getMeeting(mine) != null);
        // Comparing the whole list with a one-element list shows that the others' call left no
        // meeting behind and this account's call made exactly one.
        assertEquals(Collections.singletonList(MeetingManager.getInstance().getMeeting(mine)),
                MeetingManager.getInstance().getMeetings());
    }
}
