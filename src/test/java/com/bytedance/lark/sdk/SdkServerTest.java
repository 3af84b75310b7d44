/*
 * Exercises SdkServer through SdkSender.sendRequestSync: creating and joining meetings by number,
 * the join refusals, host handover, one-to-one calls, error statuses on raw packets, and
 * invitation links with contact pushes. As the assertions show, the latest SdkTestUser.newGuest or
 * SdkTestUser.as call decides which user the following requests come from, so each test switches
 * identity before any step that must come from a particular user. Pushes are observed with a
 * PushDispatcher listener that decodes each payload into a BlockingQueue, polled with a
 * five-second limit and unregistered in a finally block so the listener does not outlive the test.
 */
package com.bytedance.lark.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.lark.pb.videoconference.v1.AcceptInvitationsRequest;
import com.ss.android.lark.pb.videoconference.v1.AcceptInvitationsResponse;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GetContactSnapInfoListRequest;
import com.ss.android.lark.pb.videoconference.v1.GetContactSnapInfoListResponse;
import com.ss.android.lark.pb.videoconference.v1.GetInvitedURLRequest;
import com.ss.android.lark.pb.videoconference.v1.GetInvitedURLResponse;
import com.ss.android.lark.pb.videoconference.v1.NeoPushContactUpdateInfo;
import com.ss.android.lark.pb.videoconference.v1.RemoveContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.HostManageRequest;
import com.ss.android.lark.pb.videoconference.v1.InviteVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.Participant;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoRequest;
import com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoResponse;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatCombinedInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInMeetingInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatSettings;
import com.ss.android.lark.sdk.PushDispatcher;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkServerTest {

    /**
     * Every join is sent as a NEO_GUEST_USER with the microphone unmuted; the join type decides
     * whether handle or creation metadata is used, and the response bytes are decoded with the
     * JoinMeetingResponse adapter.
     */
    private static JoinMeetingResponse join(JoinMeetingRequest.JoinType type, JoinMeetingRequest.Handle handle, JoinMeetingRequest.CreationMetaData meta) {
        JoinMeetingRequest.Builder request = new JoinMeetingRequest.Builder().joinType(type).handle(handle).creationMetaData(meta)
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER,
                        new ParticipantSettings.Builder().microphoneMuted(false).build()));
        return SdkSender.sendRequestSync(Command.JOIN_MEETING, request, JoinMeetingResponse.ADAPTER::decode);
    }

    /**
     * Creates a MEET with the topic and settings and no handle; asserting SUCCESS here stops the
     * test at the creation step instead of later on a null meeting.
     */
    private static VideoChatInfo create(String topic, VideoChatSettings settings) {
        JoinMeetingResponse created = join(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY, null,
                new JoinMeetingRequest.CreationMetaData(VideoChatInfo.Type.MEET, topic, null, settings, null, null, null));
        assertEquals(JoinMeetingResponse.Type.SUCCESS, created.type);
        return created.video_chat_info;
    }

    private static JoinMeetingResponse joinByNumber(String number) {
        // The handle carries only the meeting number, in its second position, and no creation
        // metadata is sent.
        return join(JoinMeetingRequest.JoinType.JOIN_VC_VIA_MEETING_NUMBER, new JoinMeetingRequest.Handle(null, number, null, null), null);
    }

    /**
     * Returns null when sendRequestSync gives no response, otherwise the meeting info after the
     * action.
     */
    private static VideoChatInfo update(String meetingId, UpdateVideoChatRequest.Action action) {
        UpdateVideoChatResponse response = SdkSender.sendRequestSync(Command.UPDATE_VIDEO_CHAT,
                new UpdateVideoChatRequest.Builder().videoChatId(meetingId).action(action), UpdateVideoChatResponse.ADAPTER::decode);
        return response == null ? null : response.video_chat_info;
    }

    /**
     * Linear search by user id; null when the user is not in the meeting, which callers then
     * dereference, so a missing participant fails the test with a NullPointerException.
     */
    private static Participant participant(VideoChatInfo info, String userId) {
        for (Participant p : info.participants) {
            if (p.id.equals(userId)) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void joiningByNumberAddsTheUserAndAWrongNumberIsRefused() {
        // The new guest is the current user, so it creates the meeting and becomes its host.
        String host = SdkTestUser.newGuest();
        VideoChatInfo meeting = create("review", null);
        assertEquals(host, meeting.host_id);
        assertEquals("review", meeting.settings.topic);

        // A second guest, so the join comes from a user who is not yet in the meeting.
        String guest = SdkTestUser.newGuest();
        JoinMeetingResponse joined = joinByNumber(meeting.meet_number);
        assertEquals(JoinMeetingResponse.Type.SUCCESS, joined.type);
        assertEquals(meeting.id, joined.video_chat_info.id);
        // The returned info lists both the joiner and the creator as on the call.
        assertEquals(Participant.Status.ON_THE_CALL, participant(joined.video_chat_info, guest).status);
        assertEquals(Participant.Status.ON_THE_CALL, participant(joined.video_chat_info, host).status);

        // "000" matches no created meeting's number, so the join is refused rather than placing
        // the user anywhere.
        assertEquals(JoinMeetingResponse.Type.MEETING_NUMBER_INVALID, joinByNumber("000").type);
    }

    @Test
    public void lockedFullAndEndedMeetingsTurnJoinersAway() {
        // Each newGuest before a create or join makes that step come from a fresh user, never one
        // already in the meeting.
        SdkTestUser.newGuest();
        VideoChatInfo locked = create("locked", new VideoChatSettings.Builder().isLocked(true).build());
        SdkTestUser.newGuest();
        assertEquals(JoinMeetingResponse.Type.MEETING_LOCKED, joinByNumber(locked.meet_number).type);

        SdkTestUser.newGuest();
        VideoChatInfo full = create("full", null);
        // The creator is the first participant, so MAX_PARTICIPANTS - 1 joins fill the meeting
        // exactly; with a limit of 3, two joins succeed and the third joiner below is refused.
        for (int i = 1; i < SdkServer.MAX_PARTICIPANTS; i++) {
            SdkTestUser.newGuest();
            assertEquals(JoinMeetingResponse.Type.SUCCESS, joinByNumber(full.meet_number).type);
        }
        SdkTestUser.newGuest();
        assertEquals(JoinMeetingResponse.Type.PARTICIPANT_LIMIT_EXCEED, joinByNumber(full.meet_number).type);

        String host = SdkTestUser.newGuest();
        VideoChatInfo ended = create("ended", null);
        // The host is the only participant, so its leaving ends the meeting as a hang-up.
        VideoChatInfo after = update(ended.id, UpdateVideoChatRequest.Action.LEAVE);
        assertEquals(VideoChatInfo.EndReason.HANG_UP, after.end_reason);
        assertEquals(Participant.OfflineReason.LEAVE, participant(after, host).offline_reason);
        SdkTestUser.newGuest();
        assertEquals(JoinMeetingResponse.Type.MEETING_ENDED, joinByNumber(ended.meet_number).type);
    }

    @Test
    public void hostLeavingHandsTheMeetingOnAndOnlyTheHostManagesIt() throws Exception {
        String host = SdkTestUser.newGuest();
        VideoChatInfo meeting = create("handover", null);
        String other = SdkTestUser.newGuest();
        joinByNumber(meeting.meet_number);

        // Built once and sent twice, first as a non-host and later as the new host.
        HostManageRequest.Builder lock = new HostManageRequest.Builder().meetingId(meeting.id)
                .action(HostManageRequest.Action.LOCK_MEETING).isLocked(true);
        // Still acting as the joined non-host, so the request is refused and sendRequestSync
        // returns null instead of the parser's "managed".
        assertNull(SdkSender.sendRequestSync(Command.HOST_MANAGE, lock, bytes -> "managed"));

        BlockingQueue<VideoChatInMeetingInfo> inMeeting = new ArrayBlockingQueue<>(8);
        // Registered before the leave so the push caused by it cannot be missed.
        PushDispatcher.getInstance().registerListener(Command.PUSH_VIDEO_CHAT_COMBINED_INFO, (data, contextId, publicLog, debugLog) -> {
            try {
                inMeeting.add(VideoChatCombinedInfo.ADAPTER.decode(data).in_meeting_info);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        VideoChatInfo left;
        try {
            // Switches back to the host, since only its leaving triggers the handover.
            SdkTestUser.as(host);
            left = update(meeting.id, UpdateVideoChatRequest.Action.LEAVE);
            // Pushes of earlier changes may still be on their way; the one for the leave carries
            // the meeting's new sequence number.
            VideoChatInMeetingInfo pushed;
            do {
                // If no push arrives within five seconds poll returns null and the test fails at
                // the version check.
                pushed = inMeeting.poll(5, TimeUnit.SECONDS);
            } while (!left.seq_id.equals(pushed.version));
            // The remaining participant becomes host and is the only one still in the meeting.
            assertEquals(other, pushed.host_id);
            assertEquals(1, pushed.in_meeting_participants.size());
            assertEquals(other, pushed.in_meeting_participants.get(0).id);
        } finally {
            PushDispatcher.getInstance().unregisterListener(Command.PUSH_VIDEO_CHAT_COMBINED_INFO);
        }
        // Unlike a last participant leaving, a handover does not end the meeting, so no end reason
        // is set.
        assertEquals(VideoChatInfo.EndReason.UNKNOWN_END_REASON, left.end_reason);
        assertEquals(other, left.host_id);
        assertTrue(participant(left, other).is_host);

        SdkTestUser.as(other);
        // The same lock request now succeeds and the parser's value is returned.
        assertEquals("managed", SdkSender.sendRequestSync(Command.HOST_MANAGE, lock, bytes -> "managed"));
        SdkTestUser.as(host);
        // The original host, now an outsider, is turned away, which shows the new host's lock took
        // effect.
        assertEquals(JoinMeetingResponse.Type.MEETING_LOCKED, joinByNumber(meeting.meet_number).type);
    }

    @Test
    public void aCallRingsTheCalleeAndARefusalEndsIt() {
        // The callee is created first so the caller is the current user when the call is created.
        String callee = SdkTestUser.newGuest();
        String caller = SdkTestUser.newGuest();
        // The CREATE_VIDEO_CHAT response is decoded directly as a VideoChatInfo with type CALL.
        VideoChatInfo call = SdkSender.sendRequestSync(Command.CREATE_VIDEO_CHAT, new CreateVideoChatRequest.Builder()
                .type(VideoChatInfo.Type.CALL).userIds(Collections.singletonList(callee)), VideoChatInfo.ADAPTER::decode);
        assertEquals(Participant.Status.CALLING, participant(call, caller).status);
        assertEquals(Participant.Status.RINGING, participant(call, callee).status);
        assertEquals(caller, participant(call, callee).inviter_id);

        SdkTestUser.as(callee);
        // Registering as the ringing callee reports BUSY together with the id of the call that is
        // ringing.
        RegisterClientInfoResponse info = SdkSender.sendRequestSync(Command.REGISTER_CLIENT_INFO,
                new RegisterClientInfoRequest.Builder(), RegisterClientInfoResponse.ADAPTER::decode);
        assertEquals(call.id, info.meeting_id);
        assertEquals(RegisterClientInfoResponse.Status.BUSY, info.status);

        // Still acting as the callee, whose refusal ends the call and returns the caller to IDLE.
        VideoChatInfo refused = update(call.id, UpdateVideoChatRequest.Action.REFUSE);
        assertEquals(VideoChatInfo.EndReason.REFUSE, refused.end_reason);
        assertEquals(Participant.Status.IDLE, participant(refused, caller).status);
    }

    @Test
    public void invitingAnUnknownUserAndAnUnknownCommandAreErrors() {
        SdkTestUser.newGuest();
        VideoChatInfo meeting = create("invite", null);
        // Sdk.invoke takes a raw Packet so its status can be read directly; the user id is set
        // explicitly to the host, and "nobody" is a user id that was never created.
        Packet answer = Sdk.invoke(new Packet.Builder().setCmd(Command.INVITE_VIDEO_CHAT).setUserId(meeting.host_id)
                .setPayload(ByteString.of(new InviteVideoChatRequest.Builder().videoChatId(meeting.id)
                        .userIds(Collections.singletonList("nobody")).build().encode())).buildPacket());
        // status is compared as a boxed Integer, so the expected error code is boxed to match.
        assertEquals(Integer.valueOf(SdkServer.ServerError.NOT_FOUND), answer.status);

        // A packet with no payload and a command the server does not handle.
        Packet unknown = Sdk.invoke(new Packet.Builder().setCmd(Command.UNKNOWN_COMMAND).setUserId(meeting.host_id).buildPacket());
        assertEquals(Integer.valueOf(SdkServer.ServerError.UNSUPPORTED), unknown.status);
    }

    @Test
    public void acceptingAnInvitationLinkMakesBothContactsAndRemovalIsPushed() throws Exception {
        String inviter = SdkTestUser.newGuest();
        GetInvitedURLRequest.Builder retrieve = new GetInvitedURLRequest.Builder();
        // RETRIEVE with an empty old URL; asking twice must return the same link, not a new one.
        retrieve.operationType = GetInvitedURLRequest.InvitedURLOperationType.RETRIEVE;
        retrieve.oldInvitedURL = "";
        String url = SdkSender.sendRequestSync(Command.NEO_GET_INVITED_URL, retrieve, bytes -> GetInvitedURLResponse.ADAPTER.decode(bytes).invitedURL);
        assertEquals(url, SdkSender.sendRequestSync(Command.NEO_GET_INVITED_URL, retrieve, bytes -> GetInvitedURLResponse.ADAPTER.decode(bytes).invitedURL));

        // A different user accepts the inviter's link, and the response names the inviter.
        String invitee = SdkTestUser.newGuest();
        AcceptInvitationsRequest.Builder accept = new AcceptInvitationsRequest.Builder();
        accept.invitedURLs = Collections.singletonList(url);
        AcceptInvitationsResponse accepted = SdkSender.sendRequestSync(Command.NEO_ACCEPT_INVITATIONS, accept, AcceptInvitationsResponse.ADAPTER::decode);
        assertEquals(inviter, accepted.inviter_users.get(0).inviter_user_id);

        // From the inviter's side the contact list now starts with the invitee, so accepting made
        // both users contacts.
        SdkTestUser.as(inviter);
        GetContactSnapInfoListResponse contacts = SdkSender.sendRequestSync(Command.NEO_GET_CONTACT_SNAP_INFO,
                new GetContactSnapInfoListRequest.Builder(), GetContactSnapInfoListResponse.ADAPTER::decode);
        assertEquals(invitee, contacts.contact_users.get(0).user_id);

        BlockingQueue<NeoPushContactUpdateInfo> pushes = new ArrayBlockingQueue<>(4);
        // Registered before the removal so the push it triggers is queued.
        PushDispatcher.getInstance().registerListener(Command.NEO_PUSH_CONTACT_INFO_UPDATE, (data, contextId, publicLog, debugLog) -> {
            try {
                pushes.add(NeoPushContactUpdateInfo.ADAPTER.decode(data));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        try {
            RemoveContactsRequest.Builder remove = new RemoveContactsRequest.Builder();
            remove.setUserIds(Collections.singletonList(invitee));
            // The parser returns the raw bytes because only the push is checked, not the response.
            SdkSender.sendRequestSync(Command.NEO_REMOVE_CONTACTS, remove, bytes -> bytes);
            NeoPushContactUpdateInfo pushed = pushes.poll(5, TimeUnit.SECONDS);
            assertTrue(pushed.deleted_users.containsKey(invitee));
            // A removal push names the removed user among deleted_users and moves the contact time
            // forward.
            assertTrue(pushed.new_time > pushed.old_time);
        } finally {
            PushDispatcher.getInstance().unregisterListener(Command.NEO_PUSH_CONTACT_INFO_UPDATE);
        }
    }
}
