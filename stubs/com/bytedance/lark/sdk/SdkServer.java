/*
 * STAND-IN: replaces the meeting server behind the native SDK. It answers each command from the
 * request and from what earlier requests stored (users and their chatters, guest logins, meetings
 * with their participants and invitations), and pushes the meeting changes those requests cause
 * (NOTIFY_VIDEO_CHAT with the meeting's VideoChatInfo) through Sdk.push.
 */
package com.bytedance.lark.sdk;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.ss.android.lark.pb.videoconference.v1.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SdkServer {
    public static class ServerError extends Exception {
        public static final int BAD_REQUEST = 400;
        public static final int UNAUTHORIZED = 401;
        public static final int FORBIDDEN = 403;
        public static final int NOT_FOUND = 404;
        public static final int UNSUPPORTED = 501;
        public final int code;

        public ServerError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The server's own settings, handed out by PULL_VIDEO_CHAT_CONFIG and applied to meetings.
     */
    static final int MAX_PARTICIPANTS = 6;
    static final int RTC_MAX_PARTICIPANTS = 6;
    static final int HEARTBEAT_CYCLE_S = 15;
    static final int HEARTBEAT_EXPIRED_S = 60;

    static class User {
        final String id;
        final boolean guest;
        String name;
        boolean callable = true;
        boolean searchable = true;
        final Map<String, String> customSettings = new LinkedHashMap<>();
        String device;

        User(String id, boolean guest, String name) {
            this.id = id;
            this.guest = guest;
            this.name = name;
        }
    }

    static class Meeting {
        final String id;
        final String meetNumber;
        final VideoChatInfo.Type type;
        final long startTime;
        final String inviterId;
        String hostId;
        String topic;
        boolean locked;
        boolean muteOnEntry;
        VideoChatInfo.EndReason endReason;
        long seq;
        final Map<String, Participant> participants = new LinkedHashMap<>();

        Meeting(String id, String meetNumber, VideoChatInfo.Type type, String hostId, String topic) {
            this.id = id;
            this.meetNumber = meetNumber;
            this.type = type;
            this.hostId = hostId;
            this.inviterId = hostId;
            this.topic = topic;
            this.startTime = System.currentTimeMillis();
        }

        boolean ended() {
            return endReason != null;
        }

        int onTheCall() {
            int n = 0;
            for (Participant p : participants.values()) {
                if (p.status == Participant.Status.ON_THE_CALL) {
                    n++;
                }
            }
            return n;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Meeting> meetings = new LinkedHashMap<>();
    final Map<String, String> interviewMeetings = new HashMap<>();
    final Map<String, String> heartbeats = new HashMap<>();
    String deviceId = "";
    private long nextId = 1000;

    private String newId() {
        return String.valueOf(++nextId);
    }

    synchronized Message handle(Command command, String userId, byte[] payload) throws IOException, ServerError {
        switch (command) {
            case GUEST_LOGIN:
                return guestLogin();
            case SET_DEVICE: {
                SetDeviceRequest request = decode(SetDeviceRequest.ADAPTER, payload);
                deviceId = request.device_id == null ? "" : request.device_id;
                return new SetDeviceResponse();
            }
            case LOGOUT:
                sessions.values().remove(userId);
                return new LogoutResponse();
            case GET_NTP_TIME:
                return new GetNTPTimeResponse(System.currentTimeMillis());
            case MGET_CHATTERS:
                return chatters(decode(MGetChattersRequest.ADAPTER, payload));
            case SET_USER_NAME: {
                User user = caller(userId);
                user.name = decode(SetUserNameRequest.ADAPTER, payload).name;
                return new SetUserNameResponse(user.name);
            }
            case GET_USER_UPDATE_NAME_PERMISSION:
                return new GetUserUpdateNamePermissionResponse.Builder().enable(!caller(userId).guest).build();
            case NEO_GET_SELF_DETAIL: {
                User user = caller(userId);
                return new GetSelfDetailResponse(new Privacy(user.callable, user.searchable));
            }
            case NEO_PRIVACY_SETTING: {
                User user = caller(userId);
                UserPrivacySettingsRequest request = decode(UserPrivacySettingsRequest.ADAPTER, payload);
                if (request.is_callable != null) {
                    user.callable = request.is_callable;
                }
                if (request.is_searchable != null) {
                    user.searchable = request.is_searchable;
                }
                return new UserPrivacySettingsResponse(user.callable, user.searchable);
            }
            case NEO_SET_CUSTOM_SETTINGS: {
                User user = caller(userId);
                List<String> keys = new ArrayList<>();
                for (CustomSettingItem item : decode(SetCustomSettingsRequest.ADAPTER, payload).items) {
                    user.customSettings.put(item.key, item.value);
                    keys.add(item.key);
                }
                return new SetCustomSettingsResponse(keys);
            }
            case NEO_GET_CUSTOM_SETTINGS: {
                User user = caller(userId);
                List<CustomSettingItem> items = new ArrayList<>();
                for (String key : decode(GetCustomSettingsRequest.ADAPTER, payload).keys) {
                    if (user.customSettings.containsKey(key)) {
                        items.add(new CustomSettingItem(key, user.customSettings.get(key)));
                    }
                }
                return new GetCustomSettingsResponse(items);
            }
            case PULL_VIDEO_CHAT_CONFIG:
                return new PullVideoChatConfigResponse.Builder()
                        .maxParticipantCount(MAX_PARTICIPANTS)
                        .rtcMaxParticipantCount(RTC_MAX_PARTICIPANTS)
                        .meetingHeartbeatCycle(HEARTBEAT_CYCLE_S)
                        .meetingHeartbeatExpiredTime(HEARTBEAT_EXPIRED_S)
                        .callHeartbeatCycle(HEARTBEAT_CYCLE_S)
                        .callHeartbeatExpiredTime(HEARTBEAT_EXPIRED_S)
                        .build();
            case CREATE_VIDEO_CHAT:
                return createVideoChat(caller(userId), decode(CreateVideoChatRequest.ADAPTER, payload));
            case JOIN_MEETING:
                return joinMeeting(caller(userId), decode(JoinMeetingRequest.ADAPTER, payload));
            case JOIN_INTERVIEW_GROUP_MEETING:
                return joinInterview(caller(userId), decode(JoinInterviewGroupMeetingRequest.ADAPTER, payload));
            case UPDATE_VIDEO_CHAT:
                return updateVideoChat(caller(userId), decode(UpdateVideoChatRequest.ADAPTER, payload));
            case INVITE_VIDEO_CHAT: {
                InviteVideoChatRequest request = decode(InviteVideoChatRequest.ADAPTER, payload);
                Meeting meeting = ongoing(request.video_chat_id);
                User user = caller(userId);
                member(meeting, user.id);
                invite(meeting, user.id, request.user_ids);
                changed(meeting);
                return new UpdateVideoChatResponse(info(meeting));
            }
            case REJOIN_VIDEO_CHAT: {
                RejoinVideoChatRequest request = decode(RejoinVideoChatRequest.ADAPTER, payload);
                Meeting meeting = ongoing(request.video_chat_id);
                User user = caller(userId);
                Participant old = member(meeting, user.id);
                ParticipantSettings settings = old.settings == null ? new ParticipantSettings.Builder().build() : old.settings;
                settings = settings.newBuilder().microphoneMuted(request.microphone_closed).build();
                meeting.participants.put(user.id, participant(meeting, user, Participant.Status.ON_THE_CALL, settings, old.inviter_id));
                changed(meeting);
                return new RejoinVideoChatResponse(info(meeting));
            }
            case HOST_MANAGE:
                return hostManage(caller(userId), decode(HostManageRequest.ADAPTER, payload));
            case PARTICIPANT_CHANGE_SETTINGS: {
                ParticipantChangeSettingsRequest request = decode(ParticipantChangeSettingsRequest.ADAPTER, payload);
                Meeting meeting = ongoing(request.meeting_id);
                Participant p = member(meeting, caller(userId).id);
                meeting.participants.put(p.id, p.newBuilder().settings(merge(p.settings, request.participant_settings)).build());
                changed(meeting);
                return new ParticipantChangeSettingsResponse();
            }
            case REGISTER_CLIENT_INFO:
                return registerClientInfo(caller(userId));
            case GET_ASSOCIATED_VC: {
                GetAssociatedVideoChatRequest request = decode(GetAssociatedVideoChatRequest.ADAPTER, payload);
                String id = request.id_type == GetAssociatedVideoChatRequest.IDType.INTERVIEW_UID
                        ? interviewMeetings.get(request.id) : request.id;
                return new GetAssociatedVideoChatResponse.Builder().topic(find(id).topic).build();
            }
            case MGET_ROOMS: {
                // Rooms are meeting-room devices; no request ever registers one here.
                decode(MGetRoomsRequest.ADAPTER, payload);
                return new MGetRoomsResponse.Builder().build();
            }
            case START_BYTEVIEW_HEARTBEAT: {
                StartByteviewHeartbeatRequest request = decode(StartByteviewHeartbeatRequest.ADAPTER, payload);
                ongoing(request.meeting_id);
                heartbeats.put(caller(userId).id, request.meeting_id);
                return new StartByteviewHeartbeatResponse();
            }
            case STOP_BYTEVIEW_HEARTBEAT:
                heartbeats.remove(caller(userId).id);
                return new StopByteviewHeartbeatResponse();
            case START_BYTEVIEW_POLLING:
                ongoing(decode(StartByteviewPollingRequest.ADAPTER, payload).meeting_id);
                return new StartByteviewPollingResponse();
            case STOP_BYTEVIEW_POLLING:
                return new StopByteviewPollingResponse();
            default:
                throw new ServerError(ServerError.UNSUPPORTED, "unsupported command " + command);
        }
    }

    static <M> M decode(ProtoAdapter<M> adapter, byte[] payload) throws IOException {
        return adapter.decode(payload);
    }

    private Message guestLogin() {
        int n = 1;
        for (User user : users.values()) {
            if (user.guest) {
                n++;
            }
        }
        User user = new User(newId(), true, "Guest " + n);
        user.device = deviceId.isEmpty() ? null : deviceId;
        users.put(user.id, user);
        String sessionKey = UUID.randomUUID().toString();
        sessions.put(sessionKey, user.id);
        return new GuestLoginResponse(user.id, sessionKey);
    }

    /**
     * The user a request comes from. A user id the server has not seen yet (one signed in through
     * the passport service) is registered on its first request.
     */
    User caller(String userId) throws ServerError {
        if (userId == null || userId.isEmpty()) {
            throw new ServerError(ServerError.UNAUTHORIZED, "not signed in");
        }
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId, false, userId);
            users.put(userId, user);
        }
        if (user.device == null && !deviceId.isEmpty()) {
            user.device = deviceId;
        }
        return user;
    }

    private Message chatters(MGetChattersRequest request) {
        Map<String, Chatter> chatters = new LinkedHashMap<>();
        for (String id : request.chatter_ids) {
            User user = users.get(id);
            if (user != null) {
                chatters.put(id, new Chatter.Builder().id(user.id).name(user.name).type(Chatter.Type.USER)
                        .isRegistered(!user.guest).build());
            }
        }
        return new MGetChattersResponse(chatters);
    }

    private Message createVideoChat(User user, CreateVideoChatRequest request) throws ServerError {
        busy(user.id);
        for (String id : request.user_ids) {
            known(id);
        }
        VideoChatInfo.Type type = request.type == VideoChatInfo.Type.CALL ? VideoChatInfo.Type.CALL : VideoChatInfo.Type.MEET;
        Meeting meeting = newMeeting(type, user.id, request.topic, request.video_chat_settings);
        Participant.Status status = type == VideoChatInfo.Type.CALL ? Participant.Status.CALLING : Participant.Status.ON_THE_CALL;
        meeting.participants.put(user.id, participant(meeting, user, status, request.participant_settings, null));
        invite(meeting, user.id, request.user_ids);
        changed(meeting);
        return info(meeting);
    }

    private Message joinMeeting(User user, JoinMeetingRequest request) throws ServerError {
        JoinMeetingRequest.SelfParticipantInfo self = request.self_participant_info;
        ParticipantSettings settings = self == null ? null : self.participant_settings;
        if (request.join_type == JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY) {
            if (busyIn(user.id) != null) {
                return joinResponse(JoinMeetingResponse.Type.VC_BUSY, null);
            }
            JoinMeetingRequest.CreationMetaData meta = request.creation_meta_data;
            VideoChatSettings meetingSettings = meta == null ? null : meta.meeting_settings;
            String topic = meta == null ? null : meta.topic;
            if (topic == null && meetingSettings != null) {
                topic = meetingSettings.topic;
            }
            Meeting meeting = newMeeting(VideoChatInfo.Type.MEET, user.id, topic, meetingSettings);
            meeting.participants.put(user.id, participant(meeting, user, Participant.Status.ON_THE_CALL, settings, null));
            changed(meeting);
            return joinResponse(JoinMeetingResponse.Type.SUCCESS, meeting);
        }
        JoinMeetingRequest.Handle handle = request.handle;
        Meeting meeting = null;
        if (request.join_type == JoinMeetingRequest.JoinType.JOIN_VC_VIA_MEETING_NUMBER) {
            String number = handle == null ? null : handle.meeting_number;
            for (Meeting m : meetings.values()) {
                if (m.meetNumber.equals(number)) {
                    meeting = m;
                }
            }
            if (meeting == null) {
                return joinResponse(JoinMeetingResponse.Type.MEETING_NUMBER_INVALID, null);
            }
        } else {
            meeting = handle == null ? null : meetings.get(handle.meeting_id);
            if (meeting == null) {
                throw new ServerError(ServerError.NOT_FOUND, "no meeting " + (handle == null ? null : handle.meeting_id));
            }
        }
        return join(user, meeting, settings);
    }

    private Message joinInterview(User user, JoinInterviewGroupMeetingRequest request) throws ServerError {
        String id = interviewMeetings.get(request.interview_id);
        Meeting meeting = id == null ? null : meetings.get(id);
        if (meeting == null || meeting.ended()) {
            meeting = newMeeting(VideoChatInfo.Type.MEET, user.id, null, null);
            interviewMeetings.put(request.interview_id, meeting.id);
        }
        JoinMeetingResponse response = (JoinMeetingResponse) join(user, meeting, request.participant_settings);
        return new JoinInterviewGroupMeetingResponse(response.type, response.video_chat_info);
    }

    /**
     * Joining fails, with the reason as the response type, when the meeting has ended, when the
     * user is on the call in another meeting, when the meeting is locked to those not in it
     * already, or when it is full.
     */
    private Message join(User user, Meeting meeting, ParticipantSettings settings) {
        if (meeting.ended()) {
            return joinResponse(JoinMeetingResponse.Type.MEETING_ENDED, null);
        }
        String other = busyIn(user.id);
        if (other != null && !other.equals(meeting.id)) {
            return joinResponse(JoinMeetingResponse.Type.VC_BUSY, null);
        }
        Participant old = meeting.participants.get(user.id);
        if (meeting.locked && (old == null || old.status == Participant.Status.IDLE)) {
            return joinResponse(JoinMeetingResponse.Type.MEETING_LOCKED, null);
        }
        if ((old == null || old.status != Participant.Status.ON_THE_CALL) && meeting.onTheCall() >= MAX_PARTICIPANTS) {
            return joinResponse(JoinMeetingResponse.Type.PARTICIPANT_LIMIT_EXCEED, null);
        }
        if (meeting.muteOnEntry) {
            settings = (settings == null ? new ParticipantSettings.Builder() : settings.newBuilder()).microphoneMuted(true).build();
        }
        meeting.participants.put(user.id, participant(meeting, user, Participant.Status.ON_THE_CALL, settings, old == null ? null : old.inviter_id));
        if (meeting.hostId == null) {
            meeting.hostId = user.id;
        }
        changed(meeting);
        return joinResponse(JoinMeetingResponse.Type.SUCCESS, meeting);
    }

    private JoinMeetingResponse joinResponse(JoinMeetingResponse.Type type, Meeting meeting) {
        return new JoinMeetingResponse.Builder().type(type).videoChatInfo(meeting == null ? null : info(meeting)).build();
    }

    private Message updateVideoChat(User user, UpdateVideoChatRequest request) throws ServerError {
        Meeting meeting = ongoing(request.video_chat_id);
        Participant self = member(meeting, user.id);
        boolean call = meeting.type == VideoChatInfo.Type.CALL;
        switch (request.action) {
            case ACCEPT: {
                if (self.status != Participant.Status.RINGING) {
                    throw new ServerError(ServerError.BAD_REQUEST, "not invited to " + meeting.id);
                }
                if (busyIn(user.id) != null) {
                    throw new ServerError(ServerError.BAD_REQUEST, "busy in another meeting");
                }
                ParticipantSettings settings = merge(self.settings, request.participant_settings);
                meeting.participants.put(user.id, participant(meeting, user, Participant.Status.ON_THE_CALL, settings, self.inviter_id));
                if (call) {
                    // The caller joins the call once it is answered.
                    setStatus(meeting, meeting.hostId, Participant.Status.ON_THE_CALL, null);
                }
                break;
            }
            case REFUSE:
                if (self.status != Participant.Status.RINGING) {
                    throw new ServerError(ServerError.BAD_REQUEST, "not invited to " + meeting.id);
                }
                setStatus(meeting, user.id, Participant.Status.IDLE, Participant.OfflineReason.REFUSE);
                if (call) {
                    end(meeting, VideoChatInfo.EndReason.REFUSE, Participant.OfflineReason.REFUSE);
                }
                break;
            case CANCEL:
                if (request.user_ids.isEmpty()) {
                    if (!user.id.equals(meeting.hostId)) {
                        throw new ServerError(ServerError.FORBIDDEN, "only the host cancels " + meeting.id);
                    }
                    end(meeting, VideoChatInfo.EndReason.CANCEL, Participant.OfflineReason.CANCEL);
                } else {
                    for (String id : request.user_ids) {
                        Participant p = meeting.participants.get(id);
                        if (p != null && p.status == Participant.Status.RINGING) {
                            setStatus(meeting, id, Participant.Status.IDLE, Participant.OfflineReason.CANCEL);
                        }
                    }
                }
                break;
            case LEAVE:
                setStatus(meeting, user.id, Participant.Status.IDLE, Participant.OfflineReason.LEAVE);
                if (call || meeting.onTheCall() == 0) {
                    end(meeting, VideoChatInfo.EndReason.HANG_UP, Participant.OfflineReason.END);
                } else if (user.id.equals(meeting.hostId)) {
                    for (Participant p : meeting.participants.values()) {
                        if (p.status == Participant.Status.ON_THE_CALL) {
                            transferHost(meeting, p.id);
                            break;
                        }
                    }
                }
                break;
            case END:
                if (!user.id.equals(meeting.hostId)) {
                    throw new ServerError(ServerError.FORBIDDEN, "only the host ends " + meeting.id);
                }
                end(meeting, VideoChatInfo.EndReason.HANG_UP, Participant.OfflineReason.END);
                break;
            default:
                throw new ServerError(ServerError.BAD_REQUEST, "unknown action " + request.action);
        }
        changed(meeting);
        return new UpdateVideoChatResponse(info(meeting));
    }

    private Message hostManage(User user, HostManageRequest request) throws ServerError {
        Meeting meeting = ongoing(request.meeting_id);
        if (!user.id.equals(meeting.hostId)) {
            throw new ServerError(ServerError.FORBIDDEN, "only the host manages " + meeting.id);
        }
        switch (request.action) {
            case MUTE_MICROPHONE:
            case MUTE_CAMERA: {
                Participant p = member(meeting, request.participant_id);
                ParticipantSettings.Builder settings = p.settings == null ? new ParticipantSettings.Builder() : p.settings.newBuilder();
                if (request.action == HostManageRequest.Action.MUTE_MICROPHONE) {
                    settings.microphoneMuted(request.is_muted);
                } else {
                    settings.cameraMuted(request.is_muted);
                }
                meeting.participants.put(p.id, p.newBuilder().settings(settings.build()).build());
                break;
            }
            case KICK_OUT_PARTICIPANT:
                member(meeting, request.participant_id);
                setStatus(meeting, request.participant_id, Participant.Status.IDLE, Participant.OfflineReason.KICK_OUT);
                break;
            case TRANSFER_HOST: {
                Participant p = member(meeting, request.participant_id);
                if (p.status != Participant.Status.ON_THE_CALL) {
                    throw new ServerError(ServerError.BAD_REQUEST, p.id + " is not on the call");
                }
                transferHost(meeting, p.id);
                break;
            }
            case MUTE_ALL_MICROPHONE:
                for (Participant p : new ArrayList<>(meeting.participants.values())) {
                    if (!p.id.equals(user.id)) {
                        ParticipantSettings.Builder settings = p.settings == null ? new ParticipantSettings.Builder() : p.settings.newBuilder();
                        meeting.participants.put(p.id, p.newBuilder().settings(settings.microphoneMuted(request.is_muted).build()).build());
                    }
                }
                break;
            case LOCK_MEETING:
                meeting.locked = Boolean.TRUE.equals(request.is_locked);
                break;
            case MUTE_ON_ENTRY:
                meeting.muteOnEntry = Boolean.TRUE.equals(request.is_mute_on_entry);
                break;
            case CHANGE_TOPIC:
                meeting.topic = request.topic;
                break;
            default:
                throw new ServerError(ServerError.BAD_REQUEST, "unknown action " + request.action);
        }
        changed(meeting);
        return new HostManageResponse();
    }

    private Message registerClientInfo(User user) {
        List<VideoChatInfo> infos = new ArrayList<>();
        String meetingId = "";
        for (Meeting meeting : meetings.values()) {
            Participant p = meeting.participants.get(user.id);
            if (!meeting.ended() && p != null && p.status != Participant.Status.IDLE) {
                infos.add(info(meeting));
                if (meetingId.isEmpty()) {
                    meetingId = meeting.id;
                }
            }
        }
        return new RegisterClientInfoResponse.Builder().infos(infos).meetingId(meetingId)
                .status(infos.isEmpty() ? RegisterClientInfoResponse.Status.IDLE : RegisterClientInfoResponse.Status.BUSY).build();
    }

    private Meeting newMeeting(VideoChatInfo.Type type, String hostId, String topic, VideoChatSettings settings) {
        String id = newId();
        // Nine digits, unique among the meetings held.
        String number = String.valueOf(100000000L + Long.parseLong(id) * 7919 % 900000000L);
        Meeting meeting = new Meeting(id, number, type, hostId, topic != null ? topic : settings != null ? settings.topic : null);
        if (settings != null) {
            meeting.locked = Boolean.TRUE.equals(settings.is_locked);
            meeting.muteOnEntry = Boolean.TRUE.equals(settings.is_mute_on_entry);
        }
        meetings.put(id, meeting);
        return meeting;
    }

    private void invite(Meeting meeting, String inviterId, List<String> userIds) throws ServerError {
        for (String id : userIds) {
            User invitee = known(id);
            Participant p = meeting.participants.get(id);
            if (p == null || p.status == Participant.Status.IDLE) {
                meeting.participants.put(id, participant(meeting, invitee, Participant.Status.RINGING, null, inviterId));
            }
        }
    }

    private Participant participant(Meeting meeting, User user, Participant.Status status, ParticipantSettings settings, String inviterId) {
        Participant old = meeting.participants.get(user.id);
        return new Participant.Builder()
                .id(user.id)
                .deviceId(user.device != null ? user.device : "device-" + user.id)
                .isHost(user.id.equals(meeting.hostId))
                .status(status)
                .type(user.guest ? ParticipantType.NEO_GUEST_USER : ParticipantType.NEO_USER)
                .settings(settings != null ? settings : old != null ? old.settings : null)
                .inviterId(inviterId)
                .inviterType(ParticipantType.NEO_USER)
                .role(ParticipantRole.UNKNOW_ROLE)
                .joinTime(status == Participant.Status.ON_THE_CALL ? Long.valueOf(System.currentTimeMillis()) : old != null ? old.join_time : null)
                .build();
    }

    private void setStatus(Meeting meeting, String userId, Participant.Status status, Participant.OfflineReason reason) {
        Participant p = meeting.participants.get(userId);
        if (p != null) {
            meeting.participants.put(userId, p.newBuilder().status(status).offlineReason(reason).build());
        }
    }

    private void transferHost(Meeting meeting, String userId) {
        String old = meeting.hostId;
        meeting.hostId = userId;
        for (String id : new String[]{old, userId}) {
            Participant p = meeting.participants.get(id);
            if (p != null) {
                meeting.participants.put(id, p.newBuilder().isHost(id.equals(userId)).build());
            }
        }
    }

    private void end(Meeting meeting, VideoChatInfo.EndReason reason, Participant.OfflineReason offlineReason) {
        for (Participant p : new ArrayList<>(meeting.participants.values())) {
            if (p.status != Participant.Status.IDLE) {
                setStatus(meeting, p.id, Participant.Status.IDLE, offlineReason);
            }
        }
        meeting.endReason = reason;
    }

    private static ParticipantSettings merge(ParticipantSettings old, ParticipantSettings change) {
        if (change == null) {
            return old;
        }
        if (old == null) {
            return change;
        }
        ParticipantSettings.Builder b = old.newBuilder();
        if (change.is_microphone_muted != null) b.microphoneMuted(change.is_microphone_muted);
        if (change.is_camera_muted != null) b.cameraMuted(change.is_camera_muted);
        if (change.microphone_status != null) b.microphoneStatus(change.microphone_status);
        if (change.camera_status != null) b.cameraStatus(change.camera_status);
        if (change.nickname != null) b.nickname(change.nickname);
        if (change.follow_disabled != null) b.followDisabled(change.follow_disabled);
        return b.build();
    }

    private User known(String id) throws ServerError {
        User user = users.get(id);
        if (user == null) {
            throw new ServerError(ServerError.NOT_FOUND, "no user " + id);
        }
        return user;
    }

    private Meeting find(String id) throws ServerError {
        Meeting meeting = id == null ? null : meetings.get(id);
        if (meeting == null) {
            throw new ServerError(ServerError.NOT_FOUND, "no meeting " + id);
        }
        return meeting;
    }

    private Meeting ongoing(String id) throws ServerError {
        Meeting meeting = find(id);
        if (meeting.ended()) {
            throw new ServerError(ServerError.BAD_REQUEST, "meeting " + id + " has ended");
        }
        return meeting;
    }

    private Participant member(Meeting meeting, String userId) throws ServerError {
        Participant p = userId == null ? null : meeting.participants.get(userId);
        if (p == null) {
            throw new ServerError(ServerError.FORBIDDEN, userId + " is not in meeting " + meeting.id);
        }
        return p;
    }

    /**
     * The ongoing meeting the user is on the call in, or null.
     */
    private String busyIn(String userId) {
        for (Meeting meeting : meetings.values()) {
            Participant p = meeting.participants.get(userId);
            if (!meeting.ended() && p != null
                    && (p.status == Participant.Status.ON_THE_CALL || p.status == Participant.Status.CALLING)) {
                return meeting.id;
            }
        }
        return null;
    }

    private void busy(String userId) throws ServerError {
        if (busyIn(userId) != null) {
            throw new ServerError(ServerError.BAD_REQUEST, userId + " is in meeting " + busyIn(userId));
        }
    }

    VideoChatInfo info(Meeting meeting) {
        List<Participant> participants = new ArrayList<>();
        String hostDevice = null;
        for (Participant p : meeting.participants.values()) {
            Participant q = p.newBuilder().isHost(p.id.equals(meeting.hostId)).build();
            participants.add(q);
            if (q.is_host) {
                hostDevice = q.device_id;
            }
        }
        User host = meeting.hostId == null ? null : users.get(meeting.hostId);
        return new VideoChatInfo.Builder()
                .id(meeting.id)
                .hostId(meeting.hostId)
                .hostDeviceId(hostDevice)
                .hostType(host != null && host.guest ? ParticipantType.NEO_GUEST_USER : ParticipantType.NEO_USER)
                .type(meeting.type)
                .participants(participants)
                .inviterId(meeting.inviterId)
                .inviterType(ParticipantType.NEO_USER)
                .endReason(meeting.endReason)
                .seqId(meeting.seq)
                .startTime(meeting.startTime)
                .meetNumber(meeting.meetNumber)
                .meetingSource(VideoChatInfo.MeetingSource.VC_FROM_USER)
                .settings(new VideoChatSettings.Builder().topic(meeting.topic).isLocked(meeting.locked)
                        .isMuteOnEntry(meeting.muteOnEntry).maxParticipantNum(MAX_PARTICIPANTS).build())
                .build();
    }

    /**
     * Every change to a meeting moves its sequence number on and is pushed to the app.
     */
    private void changed(Meeting meeting) {
        meeting.seq++;
        Sdk.push(Command.NOTIFY_VIDEO_CHAT, info(meeting));
    }
}
