/*
 * Gives each meeting one shared MeetingControl, created lazily on first use, and exposes the
 * feature controls it holds through thin forwarding getters. Any getter call creates the
 * MeetingControl if it does not exist yet. After that, every getter reaches the same instance, so
 * recording, subtitles, settings, follow, floating window, meeting space, telephone and livestream
 * controls all come from one place per meeting.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.meeting.module.base.MeetingControl;
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowControl;
import com.ss.android.vc.meeting.module.floatingwindow.GeneralFloatingWindow;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.livestream.LivestreamControl;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceControl;
import com.ss.android.vc.meeting.module.record.RecordControl;
import com.ss.android.vc.meeting.module.setting.SettingMoreControl;
import com.ss.android.vc.meeting.module.subtitle.SubtitleControl;
import com.ss.android.vc.meeting.module.telephone.VCTelephoneControl;

/**
 * It is a basic capability class of meetings
 */
public abstract class BaseMeeting implements IMeetingExtraPushReceived, IMeetingInfoUpdate, IMeetingUpgrade, IStateListener {

    /**
     * Public and mutable, so code outside this class may set it directly; if it is null, the next
     * getMeetingControl call builds a fresh one.
     */
    public MeetingControl mMeetingControl;

    public MeetingControl getMeetingControl() {
        if (mMeetingControl == null) {
            // The cast requires every concrete subclass to be a Meeting; otherwise the first call
            // fails with a ClassCastException rather than failing at construction.
            mMeetingControl = new MeetingControl((Meeting) this);
        }
        return mMeetingControl;
    }

    /**
     * Like the getters below, this goes through getMeetingControl, so calling it first is enough
     * to create the control.
     */
    public RecordControl getRecordControl() {
        return getMeetingControl().getRecordControl();
    }

    public SubtitleControl getSubtitleControl() {
        return getMeetingControl().getSubtitleControl();
    }

    public SettingMoreControl getSettingMoreControl() {
        return getMeetingControl().getSettingMoreControl();
    }

    public FollowControl getFollowControl() {
        return getMeetingControl().getFollowControl();
    }

    public FloatWindowControl getFloatWindowCongtrol(){
        return getMeetingControl().getFloatWindowControl();
    }

    public GeneralFloatingWindow getGeneralFloatingWindow() {
        // Reaches the window through the same FloatWindowControl that getFloatWindowCongtrol
        // returns, rather than keeping a separate reference.
        return getMeetingControl().getFloatWindowControl().getGeneralFloatingWindow();
    }

    public MeetingSpaceControl getMeetingSpaceControl() {
        return getMeetingControl().getMeetingSpaceControl();
    }

    public VCTelephoneControl getTelephoneControl() {
        return getMeetingControl().getTelephoneControl();
    }

    public LivestreamControl getLivestreamControl() {
        return getMeetingControl().getLivestreamControl();
    }
}
