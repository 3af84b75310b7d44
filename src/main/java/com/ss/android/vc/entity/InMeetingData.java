/*
 * Models one push about a running meeting: meetingId says which meeting, type says what happened,
 * and one of nine nullable holder objects carries the details. Nothing in the class ties type to a
 * holder or checks that only one holder is set, and each holder is filled through its own setter.
 * The livestream, recording and subtitle holders each come with a static parser that turns the
 * wire message of the same name from the pb package into the entity. These parsers map wire enum
 * numbers through the local valueOf(int), so an unknown number becomes UNKNOWN instead of failing.
 */
package com.ss.android.vc.entity;

import com.ss.android.vc.entity.livestream.LiveInfo;
import com.ss.android.vc.entity.livestream.LiveVote;
import java.io.Serializable;
import java.util.List;

/**
 * One change inside a running meeting, as the server pushes it: its type and the data of that type.
 */
public class InMeetingData implements Serializable {
    /**
     * Twelve change kinds numbered 1 to 12 in declaration order, plus UNKNOWN(0). The unmute
     * confirmations and REQUEST_FOLLOW_TOKEN have no holder field of their own below.
     */
    public enum Type implements EnumInterface {
        UNKNOWN(0),
        HOST_TRANSFERRED(1),
        ALL_MICROPHONE_MUTED(2),
        PARTICIPANTS_CHANGED(3),
        SCREEN_SHARED(4),
        SETTINGS_CHANGED(5),
        UNMUTE_CAMERA_CONFIRMED(6),
        UNMUTE_MICROPHONE_CONFIRMED(7),
        REQUEST_FOLLOW_TOKEN(8),
        FOLLOW(9),
        LIVE_MEETING(10),
        RECORD_MEETING(11),
        SUBTITLE_STATUS_CONFIRMED(12);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static Type valueOf(int value) {
            // Linear scan over all thirteen constants. For example, 3 gives PARTICIPANTS_CHANGED,
            // and 13 or -1 give UNKNOWN.
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    /** The host passed to another participant. */
    public static class HostTransferredData implements Serializable {
        /**
         * hostId, hostDeviceId and hostType together name the new host on one device. These are
         * the same three parts a ByteviewUser holds, kept here as separate fields.
         */
        private String hostId;
        private String hostDeviceId;
        private ParticipantType hostType;

        public String getHostId() {
            return hostId;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        public String getHostDeviceId() {
            return hostDeviceId;
        }

        public void setHostDeviceId(String hostDeviceId) {
            this.hostDeviceId = hostDeviceId;
        }

        public ParticipantType getHostType() {
            return hostType;
        }

        public void setHostType(ParticipantType hostType) {
            this.hostType = hostType;
        }
    }

    /** The host muted or unmuted everyone. */
    public static class AllMicrophoneMutedData implements Serializable {
        /**
         * Primitive, so a holder that was never filled reads as not muted.
         */
        private boolean muted;

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }

    /** Participants that joined, left or changed. */
    public static class ParticipantsChangedData implements Serializable {
        /**
         * Keeps the list given to setParticipants itself, not a copy; null stays null.
         */
        private List<Participant> participants;

        public List<Participant> getParticipants() {
            return participants;
        }

        public void setParticipants(List<Participant> participants) {
            this.participants = participants;
        }
    }

    /** A participant started or stopped sharing the screen. */
    public static class ScreenSharedData implements Serializable {
        /**
         * The primitive flags and sizes default to false and 0 until set. A holder built without
         * them reports not sharing and a 0 by 0 size.
         */
        private boolean sharing;
        /**
         * The sharer is named by id, device id and type, as the host is in HostTransferredData.
         */
        private String participantId;
        private String participantDeviceId;
        private ParticipantType participantType;
        private int width;
        private int height;
        private String shareScreenId;
        /**
         * canSketch and sketch are two separate flags that the class stores independently.
         */
        private boolean canSketch;
        private boolean sketch;

        public boolean isSharing() {
            return sharing;
        }

        public void setSharing(boolean sharing) {
            this.sharing = sharing;
        }

        public String getParticipantId() {
            return participantId;
        }

        public void setParticipantId(String participantId) {
            this.participantId = participantId;
        }

        public String getParticipantDeviceId() {
            return participantDeviceId;
        }

        public void setParticipantDeviceId(String participantDeviceId) {
            this.participantDeviceId = participantDeviceId;
        }

        public ParticipantType getParticipantType() {
            return participantType;
        }

        public void setParticipantType(ParticipantType participantType) {
            this.participantType = participantType;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getShareScreenId() {
            return shareScreenId;
        }

        public void setShareScreenId(String shareScreenId) {
            this.shareScreenId = shareScreenId;
        }

        public boolean isCanSketch() {
            return canSketch;
        }

        public void setCanSketch(boolean canSketch) {
            this.canSketch = canSketch;
        }

        public boolean isSketch() {
            return sketch;
        }

        public void setSketch(boolean sketch) {
            this.sketch = sketch;
        }
    }

    /** The meeting settings changed. */
    public static class SettingsChangedData implements Serializable {
        /**
         * Wraps the whole new VideoChatSettings object and adds nothing else.
         */
        private VideoChatSettings videoChatSettings;

        public VideoChatSettings getVideoChatSettings() {
            return videoChatSettings;
        }

        public void setVideoChatSettings(VideoChatSettings videoChatSettings) {
            this.videoChatSettings = videoChatSettings;
        }
    }

    /** A shared document to follow, its actions, and the follow token's request and grant. */
    public static class FollowData implements Serializable {
        /**
         * Each of the four parts stays null until its setter runs, so a reader must check each one
         * on its own.
         */
        private FollowInfo followInfo;
        private List<FollowAction> followActions;
        /**
         * The requester and granter are both ByteviewUsers, each one a user on one device.
         */
        private ByteviewUser tokenRequester;
        private ByteviewUser tokenGranter;

        public FollowInfo getFollowInfo() {
            return followInfo;
        }

        public void setFollowInfo(FollowInfo followInfo) {
            this.followInfo = followInfo;
        }

        public List<FollowAction> getFollowActions() {
            return followActions;
        }

        public void setFollowActions(List<FollowAction> followActions) {
            this.followActions = followActions;
        }

        public ByteviewUser getTokenRequester() {
            return tokenRequester;
        }

        public void setTokenRequester(ByteviewUser tokenRequester) {
            this.tokenRequester = tokenRequester;
        }

        public ByteviewUser getTokenGranter() {
            return tokenGranter;
        }

        public void setTokenGranter(ByteviewUser tokenGranter) {
            this.tokenGranter = tokenGranter;
        }
    }

    /** The livestream of the meeting changed, or someone asks to start it. */
    public static class LiveMeetingData implements Serializable {
        /**
         * This nested Type shadows InMeetingData.Type inside LiveMeetingData, so the Type.valueOf
         * in its parser resolves to this enum. Numbering starts again at UNKNOWN(0).
         */
        public enum Type implements EnumInterface {
            UNKNOWN(0),
            LIVE_INFO_CHANGE(1),
            PARTICIPANT_REQUEST(2),
            HOST_RESPONSE(3);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public int getNumber() {
                return value;
            }

            /** The constant of this number, or UNKNOWN for an unknown one. */
            public static Type valueOf(int value) {
                // For example, 2 gives PARTICIPANT_REQUEST and 4 gives UNKNOWN.
                for (Type item : values()) {
                    if (item.value == value) {
                        return item;
                    }
                }
                return UNKNOWN;
            }

        }

        /**
         * Stays null, not UNKNOWN, when the parsed message had no type.
         */
        private Type type;
        private LiveInfo liveInfo;
        private ByteviewUser requester;
        private LiveVote liveVote;

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public LiveInfo getLiveInfo() {
            return liveInfo;
        }

        public void setLiveInfo(LiveInfo liveInfo) {
            this.liveInfo = liveInfo;
        }

        public ByteviewUser getRequester() {
            return requester;
        }

        public void setRequester(ByteviewUser requester) {
            this.requester = requester;
        }

        public LiveVote getLiveVote() {
            return liveVote;
        }

        public void setLiveVote(LiveVote liveVote) {
            this.liveVote = liveVote;
        }

    /**
     * False when no LiveInfo is attached; otherwise the answer comes from LiveInfo.isLiving.
     */
    public boolean isLiving() {
        return liveInfo != null && liveInfo.isLiving();
    }

    /**
     * Converts the wire LiveMeetingData. A null message gives null rather than an empty holder.
     */
    public static LiveMeetingData parser(com.ss.android.lark.pb.videoconference.v1.InMeetingData.LiveMeetingData data) {
        if (data == null) {
            return null;
        }
        LiveMeetingData result = new LiveMeetingData();
        // The wire type is read through getValue and looked up by number, so a number this enum
        // lacks becomes UNKNOWN. A missing type skips the set and leaves type null.
        if (data.type != null) {
            result.setType(Type.valueOf(data.type.getValue()));
        }
        result.setLiveInfo(LiveInfo.parse(data.live_info));
        // ByteviewUser.parser returns null for a missing requester, so requester can be null on an
        // otherwise filled result.
        result.setRequester(ByteviewUser.parser(data.requester));
        result.setLiveVote(LiveVote.parse(data.live_vote));
        return result;
    }
    }

    /** Recording started or stopped, or someone asks to record. */
    public static class RecordMeetingData implements Serializable {
        /**
         * Shadows InMeetingData.Type inside RecordMeetingData, as in LiveMeetingData, with three
         * kinds after UNKNOWN(0).
         */
        public enum Type implements EnumInterface {
            UNKNOWN(0),
            RECORDING_STATUS_CHANGE(1),
            PARTICIPANT_REQUEST(2),
            HOST_RESPONSE(3);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public int getNumber() {
                return value;
            }

            /** The constant of this number, or UNKNOWN for an unknown one. */
            public static Type valueOf(int value) {
                // For example, 1 gives RECORDING_STATUS_CHANGE and 7 gives UNKNOWN.
                for (Type item : values()) {
                    if (item.value == value) {
                        return item;
                    }
                }
                return UNKNOWN;
            }

        }

        private Type type;
        private ByteviewUser requestParticipant;
        /**
         * Primitive, so a holder built without setRecording reads as not recording.
         */
        private boolean recording;

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public ByteviewUser getRequestParticipant() {
            return requestParticipant;
        }

        public void setRequestParticipant(ByteviewUser requestParticipant) {
            this.requestParticipant = requestParticipant;
        }

        public boolean isRecording() {
            return recording;
        }

        public void setRecording(boolean recording) {
            this.recording = recording;
        }

    /**
     * Same shape as LiveMeetingData.parser: null in gives null out, and type stays null when the
     * wire type is missing.
     */
    public static RecordMeetingData parser(com.ss.android.lark.pb.videoconference.v1.InMeetingData.RecordMeetingData data) {
        if (data == null) {
            return null;
        }
        RecordMeetingData result = new RecordMeetingData();
        if (data.type != null) {
            result.setType(Type.valueOf(data.type.getValue()));
        }
        // The wire field is named requester, but its value is stored as requestParticipant.
        result.setRequestParticipant(ByteviewUser.parser(data.requester));
        result.setRecording(data.is_recording);
        return result;
    }
    }

    /** The subtitle service confirmed a participant's subtitle status. */
    public static class SubtitleStatusData implements Serializable {
        /**
         * Outcome numbers 0 to 3 for the confirmed subtitle status.
         */
        public enum Status implements EnumInterface {
            UNKNOWN(0),
            OPEN_SUCCESS(1),
            OPEN_FAILED(2),
            EXCEPTION(3);

            private final int value;

            Status(int value) {
                this.value = value;
            }

            @Override
            public int getNumber() {
                return value;
            }

            /** The constant of this number, or UNKNOWN for an unknown one. */
            public static Status valueOf(int value) {
                // For example, 1 gives OPEN_SUCCESS and 9 gives UNKNOWN.
                for (Status item : values()) {
                    if (item.value == value) {
                        return item;
                    }
                }
                return UNKNOWN;
            }

        }

    /**
     * Unlike the type in the other two holders, this starts at UNKNOWN. The parser only overwrites
     * it with a valueOf result, which is never null, so a parsed holder always has a status.
     */
    public Status mStatus = Status.UNKNOWN;
    /**
     * These fields are public and written directly by the parser; the holder has no setters.
     */
    public boolean mIsSubtitleOn;
    public String mGlobalSpokenLanguage;

    public static SubtitleStatusData parser(com.ss.android.lark.pb.videoconference.v1.InMeetingData.SubtitleStatusData data) {
        if (data == null) {
            return null;
        }
        SubtitleStatusData result = new SubtitleStatusData();
        if (data.status != null) {
            result.mStatus = Status.valueOf(data.status.getValue());
        }
        result.mIsSubtitleOn = data.is_subtitle_on;
        // The language string is stored as the reference given, with no check.
        result.mGlobalSpokenLanguage = data.global_spoken_language;
        return result;
    }
    }

    /**
     * Which meeting the change belongs to, set separately from type and the holders.
     */
    private String meetingId;
    /**
     * Null until setType runs. It is the only field that says what kind of change this object
     * describes.
     */
    private Type type;
    private HostTransferredData hostTransferredData;
    private AllMicrophoneMutedData allMicrophoneMutedData;
    private ParticipantsChangedData participantsChangedData;
    private ScreenSharedData screenSharedData;
    private SettingsChangedData settingsChangedData;
    private FollowData followData;
    private LiveMeetingData liveMeetingData;
    private RecordMeetingData recordMeetingData;
    private SubtitleStatusData subtitleStatusData;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public HostTransferredData getHostTransferredData() {
        return hostTransferredData;
    }

    /**
     * Each setter only stores its own holder. Setting one does not clear the others, so an object
     * filled more than once keeps the earlier holders.
     */
    public void setHostTransferredData(HostTransferredData hostTransferredData) {
        this.hostTransferredData = hostTransferredData;
    }

    public AllMicrophoneMutedData getAllMicrophoneMutedData() {
        return allMicrophoneMutedData;
    }

    public void setAllMicrophoneMutedData(AllMicrophoneMutedData allMicrophoneMutedData) {
        this.allMicrophoneMutedData = allMicrophoneMutedData;
    }

    public ParticipantsChangedData getParticipantsChangedData() {
        return participantsChangedData;
    }

    public void setParticipantsChangedData(ParticipantsChangedData participantsChangedData) {
        this.participantsChangedData = participantsChangedData;
    }

    public ScreenSharedData getScreenSharedData() {
        return screenSharedData;
    }

    public void setScreenSharedData(ScreenSharedData screenSharedData) {
        this.screenSharedData = screenSharedData;
    }

    public SettingsChangedData getSettingsChangedData() {
        return settingsChangedData;
    }

    public void setSettingsChangedData(SettingsChangedData settingsChangedData) {
        this.settingsChangedData = settingsChangedData;
    }

    public FollowData getFollowData() {
        return followData;
    }

    public void setFollowData(FollowData followData) {
        this.followData = followData;
    }

    public LiveMeetingData getLiveMeetingData() {
        return liveMeetingData;
    }

    public void setLiveMeetingData(LiveMeetingData liveMeetingData) {
        this.liveMeetingData = liveMeetingData;
    }

    public RecordMeetingData getRecordMeetingData() {
        return recordMeetingData;
    }

    public void setRecordMeetingData(RecordMeetingData recordMeetingData) {
        this.recordMeetingData = recordMeetingData;
    }

    public SubtitleStatusData getSubtitleStatusData() {
        return subtitleStatusData;
    }

    public void setSubtitleStatusData(SubtitleStatusData subtitleStatusData) {
        // Like the other holders, the subtitle holder is stored as the object passed in, null
        // included.
        this.subtitleStatusData = subtitleStatusData;
    }
}
