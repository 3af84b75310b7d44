package com.ss.android.vc.meeting.module.tipsinfo;

import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.State;
import com.ss.android.vc.meeting.module.base.BaseControl;

/**
 * The notices of a meeting: the one last pushed with the video chat is dropped when the meeting
 * ends, so that a later screen of it shows none.
 */
public class TipsControl extends BaseControl {

    public TipsControl(Meeting meeting) {
        super(meeting);
    }

    @Override
    public void onTransform(int oldState, int newState, int event) {
        if (newState == State.SmState.IDLE && mMeeting.getVideoChat() != null) {
            mMeeting.getVideoChat().setMsgInfo(null);
        }
    }
}
