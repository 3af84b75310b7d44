package com.ss.android.vc.meeting.newuiarch.presenter.model;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.irtc.VcByteStream;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * One cell of a meeting page: the participant shown there (or the shared screen), its place on
 * the page and whether it is the active speaker.
 */
public class MeetingGridModel {
    private final Meeting meeting;
    private final MeetingPageModel meetingPage;
    private final String gridId;
    private final int index;
    private final boolean share;
    private final String deviceId;
    private final String uid;
    private Participant participant;
    private boolean activeSpeaker;

    private MeetingGridModel(Meeting meeting, MeetingPageModel page, int index, boolean share,
                             String deviceId, String uid, Participant participant) {
        this.meeting = meeting;
        this.meetingPage = page;
        this.index = index;
        this.share = share;
        this.deviceId = deviceId;
        this.uid = uid;
        this.participant = participant;
        this.gridId = page.getPageId() + "_" + index + "_" + deviceId;
    }

    public static MeetingGridModel newModel(Meeting meeting, MeetingPageModel page, int index, Participant participant) {
        return new MeetingGridModel(meeting, page, index, false, participant.getDeviceId(), participant.getId(), participant);
    }

    public static MeetingGridModel newShareModel(Meeting meeting, MeetingPageModel page, String deviceId, String uid) {
        return new MeetingGridModel(meeting, page, 0, true, deviceId, uid, null);
    }

    public String getGridId() {
        return gridId;
    }

    public MeetingPageModel getMeetingPage() {
        return meetingPage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUid() {
        return uid;
    }

    public Participant getParticipant() {
        return participant;
    }

    /** A null participant (gone from the list) keeps the one shown before. */
    public void setParticipant(Participant participant) {
        if (participant != null) {
            this.participant = participant;
        }
    }

    public boolean isActiveSpeaker() {
        return activeSpeaker;
    }

    public void setActiveSpeaker(boolean activeSpeaker) {
        this.activeSpeaker = activeSpeaker;
    }

    public boolean isLocalDevice() {
        return meeting != null && meeting.getMeetingSpecificData() != null
                && TextUtils.equals(deviceId, meeting.getMeetingSpecificData().getLocalDeviceId());
    }

    public boolean isOnTheCall() {
        return participant != null && participant.getStatus() == Participant.Status.ON_THE_CALL;
    }

    public boolean isCameraMuted() {
        return participant == null || participant.getParticipantSettings() == null
                || participant.getParticipantSettings().isCameraMuted();
    }

    public boolean isMicrophoneMuted() {
        return participant == null || participant.getParticipantSettings() == null
                || participant.getParticipantSettings().isMicrophoneMuted();
    }

    /**
     * Subscribes the remote stream of this cell: audio always, video only while its page shows.
     */
    public void refreshStreamSubscribe() {
        if (share || isLocalDevice() || meeting == null || meeting.getMeetingSpecificData() == null) {
            return;
        }
        VcByteStream stream = meeting.getMeetingSpecificData().getStream(deviceId);
        if (stream == null || TextUtils.isEmpty(stream.streamId)) {
            return;
        }
        VcRtcService.getInstance().subscribeStream(stream.streamId, 0, false, !meetingPage.isShowing());
    }

    /**
     * The cell's width in pixels. A page lays its cells out in two rows (two columns in
     * landscape): the first cell is alone in its row unless the page holds four, the others
     * share theirs when there are three or four.
     */
    public int getGridWidth(boolean isLandscape) {
        DisplayMetrics dm = VcContextDeps.getAppContext().getResources().getDisplayMetrics();
        int count = meetingPage.getGridCount();
        if (isLandscape) {
            int width = Math.max(dm.widthPixels, dm.heightPixels);
            return count <= 1 ? width : width / 2;
        }
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        boolean alone = count <= 2 || (count == 3 && index == 0);
        return alone ? width : width / 2;
    }

    @Override
    public String toString() {
        return "{grid=" + index + ", device=" + deviceId + (share ? ", share" : "") + (activeSpeaker ? ", as" : "") + "}";
    }
}
