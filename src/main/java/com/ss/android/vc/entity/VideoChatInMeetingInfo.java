/*
 * Mutable snapshot of a running meeting, set and read through paired accessors that store values
 * as given, without checks or copies. It keeps three separate participant lists, a version number,
 * the sharer's user and device ids beside a ScreenSharedData, follow state as a FollowInfo plus a
 * list of FollowAction, two recording flags and a LiveInfo. Nothing here keeps these fields
 * consistent with each other, so whoever fills the object must set related fields together.
 */
package com.ss.android.vc.entity;

import com.ss.android.vc.entity.livestream.LiveInfo;
import java.io.Serializable;
import java.util.List;

/**
 * The state of a running meeting: host, settings, participants, what is shared, followed, recorded and streamed.
 */
public class VideoChatInMeetingInfo implements Serializable {
    private String id;
    private String hostId;
    private String hostDeviceId;
    /**
     * A plain long that nothing in this class compares or advances; it stays 0 until setVersion
     * runs.
     */
    private long version;
    /**
     * The sharer is named by a user id and a device id together, just as the host is by hostId and
     * hostDeviceId, so set both as a pair.
     */
    private String shareScreenUserId;
    private String shareScreenUserDeviceId;
    private VideoChatSettings videoChatSettings;
    private ParticipantType hostType;
    /**
     * Reuses VideoChat.Type, so a number read into it maps through VideoChat.Type.valueOf, with
     * unknown numbers becoming UNKNOWN.
     */
    private VideoChat.Type type;
    /**
     * The three lists are independent references; setting one never updates the others, and each
     * stays null until its own setter runs.
     */
    private List<Participant> participants;
    private List<Participant> inMeetingParticipants;
    private List<Participant> othersParticipants;
    private FollowInfo followInfo;
    private List<FollowAction> followActions;
    /**
     * recording and hasRecorded are separate flags; both default to false, and neither setter
     * touches the other.
     */
    private boolean recording;
    private boolean hasRecorded;
    /**
     * Held apart from shareScreenUserId and shareScreenUserDeviceId, and nothing here checks that
     * they describe the same share.
     */
    private InMeetingData.ScreenSharedData screenSharedData;
    /**
     * Comes from the livestream package and stays null until setLiveInfo is called.
     */
    private LiveInfo liveInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getShareScreenUserId() {
        return shareScreenUserId;
    }

    public void setShareScreenUserId(String shareScreenUserId) {
        this.shareScreenUserId = shareScreenUserId;
    }

    public String getShareScreenUserDeviceId() {
        return shareScreenUserDeviceId;
    }

    public void setShareScreenUserDeviceId(String shareScreenUserDeviceId) {
        this.shareScreenUserDeviceId = shareScreenUserDeviceId;
    }

    public VideoChatSettings getVideoChatSettings() {
        return videoChatSettings;
    }

    public void setVideoChatSettings(VideoChatSettings videoChatSettings) {
        this.videoChatSettings = videoChatSettings;
    }

    public ParticipantType getHostType() {
        return hostType;
    }

    public void setHostType(ParticipantType hostType) {
        this.hostType = hostType;
    }

    public VideoChat.Type getType() {
        return type;
    }

    public void setType(VideoChat.Type type) {
        this.type = type;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getParticipants.
     */
    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public List<Participant> getInMeetingParticipants() {
        return inMeetingParticipants;
    }

    public void setInMeetingParticipants(List<Participant> inMeetingParticipants) {
        this.inMeetingParticipants = inMeetingParticipants;
    }

    public List<Participant> getOthersParticipants() {
        return othersParticipants;
    }

    public void setOthersParticipants(List<Participant> othersParticipants) {
        this.othersParticipants = othersParticipants;
    }

    public FollowInfo getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(FollowInfo followInfo) {
        this.followInfo = followInfo;
    }

    public List<FollowAction> getFollowActions() {
        return followActions;
    }

    /**
     * Stored as passed, with no copy or ordering step, so the actions keep whatever order the
     * caller's list has.
     */
    public void setFollowActions(List<FollowAction> followActions) {
        this.followActions = followActions;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isHasRecorded() {
        return hasRecorded;
    }

    public void setHasRecorded(boolean hasRecorded) {
        this.hasRecorded = hasRecorded;
    }

    public InMeetingData.ScreenSharedData getScreenSharedData() {
        return screenSharedData;
    }

    public void setScreenSharedData(InMeetingData.ScreenSharedData screenSharedData) {
        this.screenSharedData = screenSharedData;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }
}
