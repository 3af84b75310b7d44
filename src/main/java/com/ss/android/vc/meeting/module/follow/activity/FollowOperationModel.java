/*
 * Holds the meeting id for the follow operation screen and resolves it to a Meeting through
 * MeetingManager in create(). getMeeting and getFollowControl return null until create runs and
 * again after destroy, which clears only the meeting and keeps the id, so create can resolve it
 * again.
 */
package com.ss.android.vc.meeting.module.follow.activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;

public class FollowOperationModel implements IFollowOperationContract.IModel {

    public static IMoss changeQuickRedirect;
    private static final String TAG = "FollowOperationModel";

    private Meeting mMeeting;
    private String mMeetingId;

    public FollowOperationModel(String meetingId) {
        mMeetingId = meetingId;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38468, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38468, new Class[0], Void.TYPE);
            return;
        }
        // If the lookup finds nothing, mMeeting stays null and so does getFollowControl.
        mMeeting = MeetingManager.getInstance().getMeeting(mMeetingId);
    }

    @Override
    public Meeting getMeeting() {
        return mMeeting;
    }

    @Override
    public FollowControl getFollowControl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38469, new Class[0], FollowControl.class)) {
            return (FollowControl) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38469, new Class[0], FollowControl.class);
        }
        // Returns null instead of throwing when no meeting is held.
        return getMeeting() != null ? getMeeting().getFollowControl() : null;
    }

    @Override
    public void destroy() {
        mMeeting = null;
    }
}
