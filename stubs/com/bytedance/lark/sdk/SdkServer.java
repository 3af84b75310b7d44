/*
 * STAND-IN: replaces the meeting server behind the native SDK. It answers each command from the
 * request and from what earlier requests stored (users and their chatters, guest logins, meetings
 * with their participants and invitations, contacts), and pushes the changes those requests cause
 * through Sdk.push: NOTIFY_VIDEO_CHAT with the meeting's VideoChatInfo and, while it lasts,
 * PUSH_VIDEO_CHAT_COMBINED_INFO with its in-meeting state; NEO_PUSH_CONTACT_INFO_UPDATE for
 * contacts; PUSH_GROOT_CELLS for cells sent on an open channel; PUSH_SESSION_EXPIRED when a user
 * is signed out from another device. Stored avatars are handed out as resource files
 * (MGET_RESOURCES); the build its operators published and the settings they stored answer the
 * update check and the settings request.
 */
package com.bytedance.lark.sdk;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.ss.android.lark.pb.videoconference.v1.*;

import com.bytedance.lark.pb.media.v1.MGetResourcesRequest;
import com.bytedance.lark.pb.media.v1.MGetResourcesResponse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okio.ByteString;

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
        /** Contact user id to its block type. */
        final Map<String, Contact.BlockType> contacts = new LinkedHashMap<>();
        long contactsTime;
        String device;
        String avatarKey;
        String invitedUrl;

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
        boolean live;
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
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<String, String> feedbacks = new LinkedHashMap<>();
    /** The feature gates set on this server (none at the start): the app's feature gating asks for them. */
    public final Map<String, Boolean> featureGates = new HashMap<>();
    final Map<String, LiveBindingData.LiveAccountData> liveBindings = new HashMap<>();
    final Map<String, ChannelMeta> openChannels = new HashMap<>();
    NoticeClientEventRequest.Event clientEvent;
    String coldSource;
    /**
     * Where the links this server hands out point; a setting, so no run names a fixed address.
     */
    static final String BASE_URL = System.getProperty("sdk.server.url", "http://localhost");
    /**
     * Set by SET_DEVICE and shared by the whole server: a user first seen after it, or a guest
     * made after it, takes this device, whichever device they use.
     */
    String deviceId = "";
    // Far from the passport stand-in's user ids, so that a guest never takes a signed-in user's id.
    private long nextId = 5000000;
    /** The app settings the operators have stored, by key. */
    final Map<String, String> settings = new HashMap<>();
    /** The newest build published for download; null until one is. */
    volatile LatestVersion release;

    /** What the operators of the server do: publish a build, or store a setting. */
    public void publishRelease(LatestVersion latest) {
        release = latest;
    }

    public synchronized void storeSetting(String key, String value) {
        settings.put(key, value);
    }

    /**
     * A user signed in through the passport service, which shares its accounts with this server:
     * one it has not seen yet is registered under the account's name.
     */
    public synchronized void signedIn(String userId, String name) {
        // A user id already known keeps its name; the given name only names a user registered
        // here.
        users.computeIfAbsent(userId, id -> new User(id, false, name != null ? name : id));
    }

    /** Dotted version numbers, part by part; an empty or missing version is older than any. */
    static int compareVersions(String a, String b) {
        String[] x = a == null || a.isEmpty() ? new String[0] : a.split("\\.");
        String[] y = b == null || b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as -1, so "1.2" is older than "1.2.0" (third part: -1 < 0). A
            // part that is not a number throws NumberFormatException, which Sdk.invoke answers as
            // a bad request.
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : -1, i < y.length ? Integer.parseInt(y[i]) : -1);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private String newId() {
        // One counter for guest ids, meeting ids, avatar keys and feedback ids, so none of them
        // repeats another. The first id handed out is 5000001.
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
            case SET_ACCESS_TOKEN: {
                // A token is valid for the user it was issued to; a passport token seen for the
                // first time is bound to the user it comes with.
                SetAccessTokenRequest request = decode(SetAccessTokenRequest.ADAPTER, payload);
                String owner = sessions.get(request.access_token);
                boolean valid = request.access_token != null && !request.access_token.isEmpty()
                        && request.user_id != null && (owner == null || owner.equals(request.user_id));
                if (valid) {
                    sessions.put(request.access_token, request.user_id);
                    // Registers the user on first sight and gives them the current device.
                    caller(request.user_id);
                }
                return new SetAccessTokenResponse(valid, false);
            }
            case NEO_GET_BANNERS:
                // No banner is published on this server.
                return new NeoGetBannersResponse(Collections.<Banner>emptyList());
            case LOGOUT: {
                User user = users.get(userId);
                // A user with no device recorded, or whose device is the current device id, takes
                // the else branch.
                if (user != null && user.device != null && !user.device.equals(deviceId)) {
                    // A logout sent from another device signs the user out everywhere: the
                    // user's own device is told its session is gone.
                    sessions.values().removeAll(Collections.singleton(userId));
                    Sdk.push(Command.PUSH_SESSION_EXPIRED, new PushSessionExpired.Builder().setShouldDeleteAllData(false)
                            .setReason(PushSessionExpired.Reason.SESSION_EXPIRED).setDisplayMessage("").buildPushSessionExpired());
                } else {
                    // Collection.remove drops only the first session that maps to this user, so a
                    // user holding several tokens keeps the others.
                    sessions.values().remove(userId);
                }
                return new LogoutResponse();
            }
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
            case JOIN_MEETING_PRE_CHECK: {
                // An interview's meeting is made when the first one joins, so an interview with
                // none yet may be joined; any other id must name a meeting that goes on.
                JoinMeetingPreCheckRequest request = decode(JoinMeetingPreCheckRequest.ADAPTER, payload);
                caller(userId);
                boolean interview = request.id_type == JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.InterviewUID;
                String id = interview ? interviewMeetings.get(request.id) : request.id;
                Meeting meeting = id == null ? null : meetings.get(id);
                if (meeting == null || meeting.ended()) {
                    // An interview id with no meeting, or only an ended one, passes with no info,
                    // because joinInterview makes a fresh meeting for it.
                    return new JoinMeetingPreCheckResponse(interview ? JoinMeetingResponse.Type.SUCCESS
                            : JoinMeetingResponse.Type.MEETING_ENDED, null);
                }
                return new JoinMeetingPreCheckResponse(JoinMeetingResponse.Type.SUCCESS, info(meeting));
            }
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
                // Only the microphone comes from the request. The other settings and the inviter
                // are the participant's own, and unlike join() no lock, size or busy check is
                // made.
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
                // Only the fields the request sets are changed, as merge() shows.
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
                // A null id, or an interview with no meeting, gives NOT_FOUND from find().
                return new GetAssociatedVideoChatResponse.Builder().topic(find(id).topic).build();
            }
            case NEO_SEARCH_USER:
                return searchUser(caller(userId), decode(SearchUserRequest.ADAPTER, payload).search_key);
            case NEO_ADD_CONTACTS: {
                User user = caller(userId);
                AddNeoContactsRequest request = decode(AddNeoContactsRequest.ADAPTER, payload);
                List<String> ids = new ArrayList<>(request.user_ids);
                for (AddNeoContactsRequest.UserInfo info : request.user_infos) {
                    ids.add(info.user_id);
                }
                List<Contact> added = new ArrayList<>();
                for (String id : ids) {
                    User other = known(id);
                    // The caller and ids already in the list are skipped, so they show up neither
                    // in the answer nor in the push.
                    if (!other.id.equals(user.id) && !user.contacts.containsKey(id)) {
                        user.contacts.put(id, Contact.BlockType.UNBLOCKED);
                        added.add(contact(other, user.contacts.get(id)));
                    }
                }
                contactsChanged(user, added, Collections.<Contact>emptyList());
                return new AddNeoContactsResponse(added);
            }
            case NEO_REMOVE_CONTACTS: {
                User user = caller(userId);
                List<String> removed = new ArrayList<>();
                List<Contact> deleted = new ArrayList<>();
                for (String id : decode(RemoveContactsRequest.ADAPTER, payload).user_ids) {
                    Contact.BlockType block = user.contacts.remove(id);
                    if (block != null) {
                        removed.add(id);
                        deleted.add(contact(users.get(id), block));
                    }
                }
                contactsChanged(user, Collections.<Contact>emptyList(), deleted);
                return new RemoveContactsResponse(removed);
            }
            case NEO_MODIFY_CONTACT: {
                User user = caller(userId);
                ModifyContactRequest request = decode(ModifyContactRequest.ADAPTER, payload);
                if (!user.contacts.containsKey(request.user_id)) {
                    throw new ServerError(ServerError.NOT_FOUND, request.user_id + " is not a contact");
                }
                user.contacts.put(request.user_id, request.block_type);
                contactsChanged(user, Collections.singletonList(contact(users.get(request.user_id), request.block_type)), Collections.<Contact>emptyList());
                return new ModifyContactResponse();
            }
            case NEO_GET_CONTACT_SNAP_INFO: {
                User user = caller(userId);
                List<Contact> contacts = new ArrayList<>();
                for (Map.Entry<String, Contact.BlockType> entry : user.contacts.entrySet()) {
                    contacts.add(contact(users.get(entry.getKey()), entry.getValue()));
                }
                return new GetContactSnapInfoListResponse(contacts, user.contactsTime);
            }
            case NEO_PROMOTE_CONTACT: {
                User user = caller(userId);
                Integer count = decode(PromoteContactRequest.ADAPTER, payload).count;
                List<Contact> promoted = new ArrayList<>();
                for (User other : users.values()) {
                    // A null count means no limit. Candidates come in registration order.
                    if (count != null && promoted.size() >= count) {
                        break;
                    }
                    if (!other.id.equals(user.id) && other.searchable && !other.guest && !user.contacts.containsKey(other.id)) {
                        promoted.add(contact(other, null));
                    }
                }
                return new PromoteContactResponse(promoted);
            }
            case NEO_MATCH_CONTACTS: {
                // Address-book entries match users by phone or e-mail, which no request here
                // registers, so every entry stays unmatched.
                MatchContactsRequest request = decode(MatchContactsRequest.ADAPTER, payload);
                caller(userId);
                // The last flag is true when the request holds any entry, even though none of them
                // matched.
                return new MatchContactsResponse(Collections.<Contact>emptyList(), Collections.<Contact>emptyList(), !request.infos.isEmpty());
            }
            case NEO_GET_INVITED_URL: {
                User user = caller(userId);
                GetInvitedURLRequest request = decode(GetInvitedURLRequest.ADAPTER, payload);
                if (user.invitedUrl == null || request.operationType == GetInvitedURLRequest.InvitedURLOperationType.RESET) {
                    // The link stays the same until a RESET is asked for. Its last part is the
                    // first 8 characters of a random UUID.
                    user.invitedUrl = BASE_URL + "/invite/" + user.id + "/" + UUID.randomUUID().toString().substring(0, 8);
                }
                return new GetInvitedURLResponse(user.invitedUrl, GetInvitedURLResponse.InvitedURLInvalidReason.VALID);
            }
            case NEO_ACCEPT_INVITATIONS: {
                User user = caller(userId);
                List<AcceptInvitationsResponse.InvitedUser> inviters = new ArrayList<>();
                for (String url : decode(AcceptInvitationsRequest.ADAPTER, payload).invitedURLs) {
                    for (User inviter : users.values()) {
                        // Both users become contacts of each other, but only the accepting user's
                        // contact time moves and only their change is pushed.
                        if (url.equals(inviter.invitedUrl) && !inviter.id.equals(user.id)) {
                            user.contacts.put(inviter.id, Contact.BlockType.UNBLOCKED);
                            inviter.contacts.put(user.id, Contact.BlockType.UNBLOCKED);
                            inviters.add(new AcceptInvitationsResponse.InvitedUser(url, inviter.id));
                            contactsChanged(user, Collections.singletonList(contact(inviter, null)), Collections.<Contact>emptyList());
                        }
                    }
                }
                return new AcceptInvitationsResponse(inviters);
            }
            case NEO_GET_MEETING_INVITE_URL: {
                String number = decode(GetMeetingInviteURLRequest.ADAPTER, payload).meeting_no;
                for (Meeting meeting : meetings.values()) {
                    // Only a meeting that is still going on gets a link; an ended meeting with
                    // that number gives NOT_FOUND.
                    if (meeting.meetNumber.equals(number) && !meeting.ended()) {
                        return new GetMeetingInviteURLResponse(BASE_URL + "/j/" + number);
                    }
                }
                throw new ServerError(ServerError.NOT_FOUND, "no meeting numbered " + number);
            }
            case SHARE_VIDEO_CHAT: {
                ShareVideoChatRequest request = decode(ShareVideoChatRequest.ADAPTER, payload);
                ongoing(request.video_chat_id);
                for (String id : request.share_user_ids) {
                    known(id);
                }
                // No group chats exist on this server, so a card can reach none of the groups.
                return new ShareVideoChatResponse.Builder().bannedGroupIds(request.share_chat_ids).build();
            }
            case REPLY_VIDEO_CHAT_NOTICE:
                decode(ReplyVideoChatNoticeRequest.ADAPTER, payload);
                return new ReplyVideoChatNoticeResponse();
            case UPLOAD_AVATAR: {
                User user = caller(userId);
                UploadAvatarRequest request = decode(UploadAvatarRequest.ADAPTER, payload);
                // Each upload gets a new key; the bytes stored under an older key stay in avatars.
                user.avatarKey = "avatar-" + newId();
                avatars.put(user.avatarKey, request.avatar.toByteArray());
                return new UploadAvatarResponse(user.avatarKey);
            }
            case STITCH_AVATAR_URL: {
                // The stored picture itself, as a data URL.
                Map<String, String> urls = new LinkedHashMap<>();
                for (String key : decode(StitchAvatarUrlsRequest.ADAPTER, payload).avatar_keys) {
                    byte[] image = avatars.get(key);
                    if (image != null) {
                        urls.put(key, "data:image/*;base64," + ByteString.of(image).base64());
                    }
                }
                return new StitchAvatarUrlsResponse(urls);
            }
            case MGET_RESOURCES:
                return resources(decode(MGetResourcesRequest.ADAPTER, payload));
            case NOTICE_CLIENT_EVENT:
                // Only the latest event is kept, each one replacing the one before; the same holds
                // for the cold source below.
                clientEvent = decode(NoticeClientEventRequest.ADAPTER, payload).event;
                return new NoticeClientEventResponse();
            case REGISTER_COLD_SOURCE:
                coldSource = decode(RegisterColdSourceRequest.ADAPTER, payload).raw_af;
                return new RegisterColdSourceResponse();
            case SUBMIT_NEO_FEEDBACKS: {
                SubmitNeoFeedbacksRequest request = decode(SubmitNeoFeedbacksRequest.ADAPTER, payload);
                String id = newId();
                // A request with no reason is stored as the text "null".
                feedbacks.put(id, String.valueOf(request.reason));
                return new SubmitNeoFeedbacksResponse(id);
            }
            case CHECK_UPDATE: {
                // A build older than the one published is told to update to it.
                CheckUpdateRequest request = decode(CheckUpdateRequest.ADAPTER, payload);
                LatestVersion latest = release;
                // With nothing published, no build is told to update. For example, with "2.1"
                // published, a build at "2.0.9" gets needUpdate true along with the published
                // build.
                boolean older = latest != null && compareVersions(request.version, latest.version_number) < 0;
                return new CheckUpdateResponse.Builder().setNeedUpdate(older).setVersion(older ? latest : null)
                        .setPolicyVersion(request.policy_version).buildResponse();
            }
            case GET_SETTINGS: {
                // The stored value of each setting asked for; a setting never stored is left out.
                return new GetSettingsResponse(asked(settings, decode(GetSettingsRequest.ADAPTER, payload).keys));
            }
            case GET_FEATURE_GATING_CONFIG: {
                // The gates this server has set, of those asked for; the app takes the rest as off.
                return new GetFeatureGatingConfigResponse(asked(featureGates, decode(GetFeatureGatingConfigRequest.ADAPTER, payload).feature_keys),
                        Collections.<String, String>emptyMap());
            }
            case GET_FULL_FEATURE_GATING_CONFIG:
                return new GetFullFeatureGatingConfigResponse(new HashMap<>(featureGates), Collections.<String, String>emptyMap());
            case GET_VIEW_I18N_TEMPLATE:
                // No server-side text templates; the app falls back to its own strings.
                return new GetViewI18nTemplateResponse.Builder().build();
            case GET_RTC_DNS:
                // No media server host to resolve.
                return new GetRTCDNSResponse.Builder().build();
            case OPEN_GROOT_CHANNEL: {
                OpenGrootChannelRequest request = decode(OpenGrootChannelRequest.ADAPTER, payload);
                // Opening a channel id that is already open replaces its meta.
                openChannels.put(request.channel_meta.channel_id, request.channel_meta);
                return new OpenGrootChannelResponse(channelStatus(request.channel_meta, PushGrootChannelStatus.Status.CONNECTED));
            }
            case CLOSE_GROOT_CHANNEL: {
                CloseGrootChannelRequest request = decode(CloseGrootChannelRequest.ADAPTER, payload);
                openChannels.remove(request.channel_meta.channel_id);
                return new CloseGrootChannelResponse(channelStatus(request.channel_meta, PushGrootChannelStatus.Status.CLOSED));
            }
            case SEND_GROOT_CELLS: {
                SendGrootCellsRequest request = decode(SendGrootCellsRequest.ADAPTER, payload);
                if (!openChannels.containsKey(request.channel_meta.channel_id)) {
                    throw new ServerError(ServerError.NOT_FOUND, "channel " + request.channel_meta.channel_id + " is not open");
                }
                // The cells go straight back to the one push observer; an empty list pushes
                // nothing.
                if (!request.cells.isEmpty()) {
                    Sdk.push(Command.PUSH_GROOT_CELLS, new PushGrootCells.Builder().channelMeta(request.channel_meta).cells(request.cells).build());
                }
                return new SendGrootCellsResponse();
            }
            case LIVE_MEETING_JOIN_PRE_CHECK: {
                VideoChatLivePreCheckRequest request = decode(VideoChatLivePreCheckRequest.ADAPTER, payload);
                Meeting meeting = find(request.video_chat_id);
                // find(), not ongoing(), so an ended meeting answers canLive false with "meeting
                // ended" instead of an error.
                boolean host = caller(userId).id.equals(meeting.hostId);
                return new VideoChatLivePreCheckResponse.Builder().canLive(!meeting.ended() && host)
                        .reason(meeting.ended() ? "meeting ended" : host ? "" : "only the host goes live").build();
            }
            case LIVE_MEETING_ACTION: {
                VideoChatLiveActionRequest request = decode(VideoChatLiveActionRequest.ADAPTER, payload);
                Meeting meeting = ongoing(request.video_chat_id);
                User user = caller(userId);
                // A participant who is not the host may only ask for a live; the host's
                // HOST_ACCEPT then sets it live.
                if (!user.id.equals(meeting.hostId) && request.action != VideoChatLiveActionRequest.Action.PARTICIPANT_REQUEST_START) {
                    throw new ServerError(ServerError.FORBIDDEN, "only the host starts or stops a live");
                }
                if (request.action == VideoChatLiveActionRequest.Action.START || request.action == VideoChatLiveActionRequest.Action.HOST_ACCEPT) {
                    meeting.live = true;
                } else if (request.action == VideoChatLiveActionRequest.Action.STOP) {
                    meeting.live = false;
                } else if (request.action == VideoChatLiveActionRequest.Action.PARTICIPANT_REQUEST_START) {
                    // The host is asked, with the meeting's in-meeting data.
                    Participant requester = member(meeting, user.id);
                    InMeetingData asked = new InMeetingData.Builder().meetingId(meeting.id).type(InMeetingData.Type.LIVE_MEETING)
                            .liveData(new InMeetingData.LiveMeetingData.Builder().type(InMeetingData.LiveMeetingData.Type.fromValue(
                                    com.ss.android.vc.entity.InMeetingData.LiveMeetingData.Type.PARTICIPANT_REQUEST.getNumber()))
                                    .requester(new ByteviewUser(user.id, requester.device_id, requester.type)).build()).build();
                    Sdk.push(Command.PUSH_VIDEO_CHAT_COMBINED_INFO, new VideoChatCombinedInfo.Builder().extraInfo(new VideoChatExtraInfo.Builder()
                            .type(VideoChatExtraInfo.Type.IN_MEETING_CHANGED).inMeetingData(Collections.singletonList(asked)).build())
                            .inMeetingInfo(inMeetingInfo(info(meeting))).build());
                }
                changed(meeting);
                return new VideoChatLiveActionResponse.Builder().liveInfo(liveInfo(meeting)).build();
            }
            case LIVE_MEETING_STREAM_SETTING: {
                VideoChatStreamBindingRequest request = decode(VideoChatStreamBindingRequest.ADAPTER, payload);
                User user = caller(userId);
                if (request.bind_action == VideoChatStreamBindingRequest.BINDING_ACTION.UNBIND) {
                    liveBindings.remove(user.id);
                    return new VideoChatStreamBindingResponse(request.binding_id, null);
                }
                // The app binds with the platform's authorization code (sent as the device id): the
                // platform account it stands for gets an id here and the user's name as nickname.
                String code = empty(request.auth_code) ? request.device_id : request.auth_code;
                LiveBindingData.LiveAccountData account = new LiveBindingData.LiveAccountData.Builder()
                        .bindingId(empty(request.binding_id) ? "open-" + code : request.binding_id).bindingType(request.binding_type)
                        .nickName(empty(request.binding_name) ? user.name : request.binding_name).build();
                liveBindings.put(user.id, account);
                // The answer carries the request's binding id, which may be empty, while the
                // account holds the one made above.
                return new VideoChatStreamBindingResponse(request.binding_id, binding(account));
            }
            case LIVE_MEETING_ACCOUNT_BINDING_INFO: {
                LiveBindingData.LiveAccountData account = liveBindings.get(caller(userId).id);
                return new VideoChatBindingInfoResponse(binding(account));
            }
            case MGET_ROOMS: {
                // Rooms are meeting-room devices; no request ever registers one here.
                decode(MGetRoomsRequest.ADAPTER, payload);
                return new MGetRoomsResponse.Builder().build();
            }
            case START_BYTEVIEW_HEARTBEAT: {
                StartByteviewHeartbeatRequest request = decode(StartByteviewHeartbeatRequest.ADAPTER, payload);
                ongoing(request.meeting_id);
                // One entry per user, overwritten by each start. Nothing here expires an entry,
                // whatever HEARTBEAT_EXPIRED_S advertises.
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
                // The payload is not read.
                return new StopByteviewPollingResponse();
            case GET_FEEDBACK_REASONS:
            case SUBMIT_FEEDBACKS:
                return callFeedback(command, caller(userId), payload);
            default:
                throw new ServerError(ServerError.UNSUPPORTED, "unsupported command " + command);
        }
    }

    static <M> M decode(ProtoAdapter<M> adapter, byte[] payload) throws IOException {
        return adapter.decode(payload);
    }

    private Message searchUser(User user, String key) {
        List<SearchUserResponse.FoundUser> found = new ArrayList<>();
        // The key is trimmed and lower-cased. It matches a user id exactly, or any part of a name
        // in any case. An empty key finds no one.
        String k = key == null ? "" : key.trim().toLowerCase();
        if (!k.isEmpty()) {
            for (User other : users.values()) {
                if (!other.id.equals(user.id) && other.searchable
                        && (other.id.equals(k) || other.name.toLowerCase().contains(k))) {
                    found.add(new SearchUserResponse.FoundUser(user.contacts.containsKey(other.id), contact(other, user.contacts.get(other.id))));
                }
            }
        }
        return new SearchUserResponse(found);
    }

    private static Contact contact(User user, Contact.BlockType block) {
        return new Contact.Builder().setUserId(user.id).setName(user.name).setBlockType(block).buildContact();
    }

    /**
     * A change to a user's contacts moves their contact time on and is pushed to the app.
     */
    private void contactsChanged(User user, List<Contact> modified, List<Contact> deleted) {
        if (modified.isEmpty() && deleted.isEmpty()) {
            return;
        }
        long old = user.contactsTime;
        // The time always moves forward by at least 1. For example, two changes within the same
        // millisecond T get T and T+1.
        user.contactsTime = Math.max(old + 1, System.currentTimeMillis());
        NeoPushContactUpdateInfo.Builder info = new NeoPushContactUpdateInfo.Builder().setOldTime(old).setNewTime(user.contactsTime);
        for (Contact c : modified) {
            info.modified_users.put(c.user_id, c);
        }
        for (Contact c : deleted) {
            info.deleted_users.put(c.user_id, c);
        }
        Sdk.push(Command.NEO_PUSH_CONTACT_INFO_UPDATE, info.buildInfo());
    }

    private static PushGrootChannelStatus channelStatus(ChannelMeta meta, PushGrootChannelStatus.Status status) {
        return new PushGrootChannelStatus.Builder().channelMeta(meta).status(status).build();
    }

    /** The entries of the given keys that the map holds, in the order asked. */
    private static <V> Map<String, V> asked(Map<String, V> map, List<String> keys) {
        Map<String, V> found = new LinkedHashMap<>();
        for (String key : keys) {
            if (map.containsKey(key)) {
                found.put(key, map.get(key));
            }
        }
        return found;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static LiveBindingData binding(LiveBindingData.LiveAccountData account) {
        if (account == null) {
            return new LiveBindingData.Builder().bindingType(LiveBindingData.BINDING_TYPE.UNKNOWN).build();
        }
        return new LiveBindingData.Builder().bindingType(account.binding_type)
                .liveAccountData(Collections.singletonList(account)).build();
    }

    private Message guestLogin() {
        // Guests are never removed, so with two guests made before, the new one is named "Guest
        // 3".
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
        // Sdk.invoke turns this into a response with status 401.
        if (userId == null || userId.isEmpty()) {
            throw new ServerError(ServerError.UNAUTHORIZED, "not signed in");
        }
        User user = users.get(userId);
        if (user == null) {
            // An unknown id is registered as a signed-in user named by its own id; signedIn()
            // gives the account's name if it is called first.
            user = new User(userId, false, userId);
            users.put(userId, user);
        }
        if (user.device == null && !deviceId.isEmpty()) {
            user.device = deviceId;
        }
        return user;
    }

    /**
     * Stores each stored avatar that is asked for as a file named by its key, in the folder the
     * request gives (the SDK's own cache folder when it gives none); a local-only request gets only
     * the files already there. Keys with no avatar are left out of the answer.
     */
    private Message resources(MGetResourcesRequest request) throws IOException {
        Map<String, com.bytedance.lark.pb.media.v1.Resource> found = new LinkedHashMap<>();
        for (MGetResourcesRequest.Set set : request.sets) {
            byte[] image = avatars.get(set.key);
            if (image == null) {
                continue;
            }
            // With no folder given, files go under the JVM's temporary folder, in sdk-resources.
            File dir = new File(set.path != null ? set.path : System.getProperty("java.io.tmpdir") + "/sdk-resources");
            File file = new File(dir, set.key);
            // A file already there is handed out as it is and not rewritten.
            if (!file.exists()) {
                if (Boolean.TRUE.equals(request.from_local)) {
                    continue;
                }
                dir.mkdirs();
                Files.write(file.toPath(), image);
            }
            found.put(set.key, new com.bytedance.lark.pb.media.v1.Resource.Builder().key(set.key).path(file.getPath()).build());
        }
        return new MGetResourcesResponse.Builder().resources(found).build();
    }

    private Message chatters(MGetChattersRequest request) {
        Map<String, Chatter> chatters = new LinkedHashMap<>();
        for (String id : request.chatter_ids) {
            User user = users.get(id);
            if (user != null) {
                // One name per user here, so it is also the name shown in every locale.
                chatters.put(id, new Chatter.Builder().id(user.id).name(user.name).localizedName(user.name).type(Chatter.Type.USER)
                        .isRegistered(!user.guest).avatarKey(user.avatarKey).build());
            }
        }
        return new MGetChattersResponse(chatters);
    }

    private Message createVideoChat(User user, CreateVideoChatRequest request) throws ServerError {
        // The caller may not already be calling or on the call in another ongoing meeting; this
        // throws BAD_REQUEST instead of returning a busy type.
        busy(user.id);
        for (String id : request.user_ids) {
            known(id);
        }
        // Any type but CALL makes a meeting. In a call, the caller stays CALLING until an invitee
        // accepts.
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
            // Create-only answers busy with the VC_BUSY type instead of throwing.
            if (busyIn(user.id) != null) {
                return joinResponse(JoinMeetingResponse.Type.VC_BUSY, null);
            }
            JoinMeetingRequest.CreationMetaData meta = request.creation_meta_data;
            VideoChatSettings meetingSettings = meta == null ? null : meta.meeting_settings;
            String topic = meta == null ? null : meta.topic;
            // The topic comes first from the metadata, then from the meeting settings.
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
            // Meeting numbers differ for ids fewer than 900000000 apart, so at most one meeting
            // matches; an ended match then gets MEETING_ENDED from join().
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
            // The joiner is made host of the new meeting and is the one who joins it.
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
        // Only those who are absent or IDLE are shut out; a ringing invitee may still join a
        // locked meeting.
        if (meeting.locked && (old == null || old.status == Participant.Status.IDLE)) {
            return joinResponse(JoinMeetingResponse.Type.MEETING_LOCKED, null);
        }
        // Only participants on the call count. With 6 on the call, a seventh gets
        // PARTICIPANT_LIMIT_EXCEED, while one of the six who joins again passes.
        if ((old == null || old.status != Participant.Status.ON_THE_CALL) && meeting.onTheCall() >= MAX_PARTICIPANTS) {
            return joinResponse(JoinMeetingResponse.Type.PARTICIPANT_LIMIT_EXCEED, null);
        }
        if (meeting.muteOnEntry) {
            // Mute on entry forces the microphone muted, whatever the joiner asked for.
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
                // Only a ringing invitee may accept or refuse.
                if (self.status != Participant.Status.RINGING) {
                    throw new ServerError(ServerError.BAD_REQUEST, "not invited to " + meeting.id);
                }
                // The accepting user is RINGING here, so only a call or meeting elsewhere makes
                // them busy.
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
                // Refusing a call ends it for everyone; refusing a meeting only drops the invitee.
                setStatus(meeting, user.id, Participant.Status.IDLE, Participant.OfflineReason.REFUSE);
                if (call) {
                    end(meeting, VideoChatInfo.EndReason.REFUSE, Participant.OfflineReason.REFUSE);
                }
                break;
            case CANCEL:
                // With no user ids, the host cancels the whole meeting. With ids, any member stops
                // the ringing of those listed who are still ringing.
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
                // A call ends when anyone leaves. A meeting ends when its last one on the call
                // leaves; before that, a host who leaves passes the host role to the first one
                // still on the call, in the order they were added.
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
                // A kicked user is IDLE, so they can join again unless the meeting is locked.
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
                // The host's own microphone is left as it is.
                for (Participant p : new ArrayList<>(meeting.participants.values())) {
                    if (!p.id.equals(user.id)) {
                        ParticipantSettings.Builder settings = p.settings == null ? new ParticipantSettings.Builder() : p.settings.newBuilder();
                        meeting.participants.put(p.id, p.newBuilder().settings(settings.microphoneMuted(request.is_muted).build()).build());
                    }
                }
                break;
            case LOCK_MEETING:
                // A missing flag unlocks the meeting; mute on entry below works the same way.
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
            // Ringing, calling and on-the-call all count. The meeting id reported is the first
            // such meeting in creation order.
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
            // A user who is already ringing or on the call is left as they are; only absent or
            // IDLE users are rung again.
            if (p == null || p.status == Participant.Status.IDLE) {
                meeting.participants.put(id, participant(meeting, invitee, Participant.Status.RINGING, null, inviterId));
            }
        }
    }

    /**
     * Settings come from the argument, then from the participant's earlier entry, then from empty
     * defaults. Join time is now for ON_THE_CALL, and otherwise the earlier one is kept.
     */
    private Participant participant(Meeting meeting, User user, Participant.Status status, ParticipantSettings settings, String inviterId) {
        Participant old = meeting.participants.get(user.id);
        return new Participant.Builder()
                .id(user.id)
                .deviceId(user.device != null ? user.device : "device-" + user.id)
                .isHost(user.id.equals(meeting.hostId))
                .status(status)
                .type(user.guest ? ParticipantType.NEO_GUEST_USER : ParticipantType.NEO_USER)
                .settings(settings != null ? settings : old != null && old.settings != null ? old.settings : new ParticipantSettings.Builder().build())
                .inviterId(inviterId)
                .inviterType(ParticipantType.NEO_USER)
                .role(ParticipantRole.UNKNOW_ROLE)
                .joinTime(status == Participant.Status.ON_THE_CALL ? Long.valueOf(System.currentTimeMillis()) : old != null ? old.join_time : null)
                .build();
    }

    private void setStatus(Meeting meeting, String userId, Participant.Status status, Participant.OfflineReason reason) {
        Participant p = meeting.participants.get(userId);
        if (p != null) {
            // A user id that is not a participant is ignored without error.
            meeting.participants.put(userId, p.newBuilder().status(status).offlineReason(reason).build());
        }
    }

    private void transferHost(Meeting meeting, String userId) {
        String old = meeting.hostId;
        meeting.hostId = userId;
        // When the host role goes to the current host, both passes mark that participant as host.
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
        if (change.is_translation_on != null) b.isTranslationOn(change.is_translation_on);
        if (change.spoken_language != null) b.spokenLanguage(change.spoken_language);
        if (change.subtitle_language != null) b.subtitleLanguage(change.subtitle_language);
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
        // A null user id is reported as not in the meeting.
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
            // Ringing does not make a user busy, so a user can be rung into several meetings at
            // once.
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
            // The host flag is worked out from hostId every time, so the flags stored on
            // participants never reach the app.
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
        // The sequence number starts at 0, so the push that a meeting's creation makes carries seq
        // 1.
        meeting.seq++;
        VideoChatInfo info = info(meeting);
        Sdk.push(Command.NOTIFY_VIDEO_CHAT, info);
        // An ended meeting is pushed only as NOTIFY_VIDEO_CHAT.
        if (!meeting.ended()) {
            Sdk.push(Command.PUSH_VIDEO_CHAT_COMBINED_INFO, new VideoChatCombinedInfo.Builder().inMeetingInfo(inMeetingInfo(info).newBuilder()
                    .liveInfo(liveInfo(meeting)).build()).build());
        }
    }

    /** Whether the meeting is live, under its id and topic. */
    private static LiveInfo liveInfo(Meeting meeting) {
        return new LiveInfo.Builder().liveId(meeting.id).liveName(meeting.topic).isLiving(meeting.live).build();
    }

    /**
     * The in-meeting state of an ongoing meeting: who is on the call or being rung into it, the host
     * and the settings (changed() adds whether it is live).
     */
    private static VideoChatInMeetingInfo inMeetingInfo(VideoChatInfo info) {
        List<Participant> inMeeting = new ArrayList<>();
        for (Participant p : info.participants) {
            // A caller still CALLING is left out of the in-meeting list.
            if (p.status == Participant.Status.ON_THE_CALL || p.status == Participant.Status.RINGING) {
                inMeeting.add(p);
            }
        }
        return new VideoChatInMeetingInfo.Builder()
                .id(info.id)
                .hostId(info.host_id)
                .hostDeviceId(info.host_device_id)
                .hostType(info.host_type)
                .version(info.seq_id)
                .vcType(info.type)
                .meetingSettings(info.settings)
                .participants(info.participants)
                .inMeetingParticipants(inMeeting)
                .build();
    }
    // meetingb: the call feedback dialog. The reasons it offers are this server's own list; a
    // rating is kept per meeting and user, and names only reasons of that list.
    static final int FEEDBACK_DISMISS_S = 10;
    /**
     * The first string of each pair is the key a rating must name; the second is the text offered
     * for it.
     */
    static final String[][] AV_REASONS = {
            {"av_no_audio", "Could not hear others"},
            {"av_echo", "Echo or noise"},
            {"av_audio_delay", "Audio delay"},
            {"av_no_video", "Could not see others"},
            {"av_video_lag", "Video froze or lagged"},
            {"av_blurry", "Blurry video"}};
    static final String[][] SHARE_REASONS = {
            {"share_no_content", "Could not see the shared screen"},
            {"share_lag", "Shared screen lagged"},
            {"share_blurry", "Shared screen was blurry"}};
    public final Map<String, SubmitFeedbacksRequest> callFeedbacks = new LinkedHashMap<>();

    private Message callFeedback(Command command, User user, byte[] payload) throws IOException, ServerError {
        if (command == Command.GET_FEEDBACK_REASONS) {
            decode(GetFeedbackReasonsRequest.ADAPTER, payload);
            return new GetFeedbackReasonsResponse(FEEDBACK_DISMISS_S, feedbackItems(AV_REASONS), feedbackItems(SHARE_REASONS));
        }
        SubmitFeedbacksRequest request = decode(SubmitFeedbacksRequest.ADAPTER, payload);
        // The meeting may have ended, but the user must be among its participants.
        member(find(request.meeting_id), user.id);
        if (request.quality == null || request.quality == SubmitFeedbacksRequest.Quality.Unknown) {
            throw new ServerError(ServerError.BAD_REQUEST, "no quality given");
        }
        checkFeedbackKeys(request.av_keys, AV_REASONS);
        checkFeedbackKeys(request.share_content_keys, SHARE_REASONS);
        // The key is meeting id and user id, so a second rating replaces the first.
        callFeedbacks.put(request.meeting_id + "/" + user.id, request);
        return new SubmitFeedbacksResponse();
    }

    private static List<GetFeedbackReasonsResponse.Item> feedbackItems(String[][] reasons) {
        List<GetFeedbackReasonsResponse.Item> items = new ArrayList<>();
        for (String[] reason : reasons) {
            items.add(new GetFeedbackReasonsResponse.Item(reason[0], reason[1]));
        }
        return items;
    }

    private static void checkFeedbackKeys(List<String> keys, String[][] reasons) throws ServerError {
        for (String key : keys) {
            boolean known = false;
            for (String[] reason : reasons) {
                // A key is known only when it is the first string of one of the pairs; an empty
                // key list always passes.
                known |= reason[0].equals(key);
            }
            if (!known) {
                throw new ServerError(ServerError.BAD_REQUEST, "unknown feedback reason " + key);
            }
        }
    }
    // meetingb end
}
