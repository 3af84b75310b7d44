/*
 * Gives the meeting's settings screen its feature-flag checks and passes meeting events on to it.
 * Flags for subtitles, recording and mute-on-entry come from the module's feature-gating
 * dependency. Follow and meeting-space flags come from other controls on the same Meeting. One
 * listener can be registered at a time, and in-meeting info updates pass through to it.
 */
package com.ss.android.vc.meeting.module.setting;

import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseControl;

public class SettingMoreControl extends BaseControl implements ISettingsListener {
    /**
     * Holds the single registered listener. Each setSettingsListener call replaces it, and passing
     * null clears it.
     */
    private ISettingsListener mSettingsListener;

    public SettingMoreControl(Meeting meeting) {
        super(meeting);
    }

    public void setSettingsListener(ISettingsListener settingsListener) {
        mSettingsListener = settingsListener;
    }

    public boolean isSettingMoreFg() {
        return false;
    }

    public boolean needShowControl() {
        return false;
    }

    public boolean isSubtitleFg() {
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.asr.subtitle");
    }

    public boolean isRecordFg() {
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android.recording");
    }

    public boolean isFollowFg() {
        return getMeeting().getFollowControl().isEnableFG();
    }

    public boolean isMeetingSpaceFg() {
        // True only when the meeting-space control's flag is on and the meeting type is MEET. Both
        // conditions must hold.
        return getMeeting().getMeetingSpaceControl().isEnableFG() && getMeeting().getType() == VideoChat.Type.MEET;
    }

    public boolean isMuteOnEntryFg() {
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android.muteonentry");
    }

    private boolean isMyRoleInterviewee() {
        // True only for an interview-sourced meeting in which this participant's role is
        // interviewee.
        return getMeeting().getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW &&
                getMeeting().getParticipantRole() == ParticipantRole.INTERVIEWEE;
    }

    @Override
    public void onTransform(int originType, int originSubType, int type) {
        // When the original subtype is 5, the stored recovery meeting id is overwritten with an
        // empty string. Any other subtype leaves it untouched.
        if (originSubType == 5) {
            GlobalSP.getInstance().putString("vc_sp_key_recovery_meeting_id", "");
        } 
    }

    @Override
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo) {
        // Updates that arrive before any listener is set, or after it is cleared, are dropped.
        if (mSettingsListener != null) {
            mSettingsListener.onInMeetingInfoUpdate(inMeetingInfo);
        } 
    }
}
