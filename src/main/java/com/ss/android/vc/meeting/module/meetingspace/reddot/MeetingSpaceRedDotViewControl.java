/*
 * Keeps a red-dot view inside a meeting's root view in step with that meeting's
 * MeetingSpaceControl. init looks up the dot, registers this object as the control's red-dot
 * listener and applies the control's current state once. After that, the control can call
 * showRedDot to change visibility, and destroy removes the listener. Set the meeting and root
 * view, through the constructor or the setters, before init; changing them afterwards does not
 * repeat the lookups.
 */
package com.ss.android.vc.meeting.module.meetingspace.reddot;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceControl;

public class MeetingSpaceRedDotViewControl implements IMeetingSpaceRedViewControlListener {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "MeetingSpaceRedDotViewControl";
    /**
     * Read only by init. Replacing it later does not change which control is listening.
     */
    private Meeting mMeeting;
    /**
     * Cached by init, so destroy clears the listener on the same control that was registered, even
     * if setMeeting is called in between.
     */
    private MeetingSpaceControl meetingSpaceControl;
    private View                redDot;
    private View                mRootView;

    public MeetingSpaceRedDotViewControl(Meeting meeting, View rootView) {
        setMeeting(meeting);
        setRootView(rootView);
    }

    public void setMeeting(Meeting meeting) {
        this.mMeeting = meeting;
    }

    public void setRootView(View rootView) {
        this.mRootView = rootView;
    }

    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39105, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39105, new Class[0], Void.TYPE);
            return;
        }
        // Without a root view, redDot stays null, and showRedDot then only logs.
        if (mRootView != null) {
            this.redDot = mRootView.findViewById(R.id.meeting_space_red_dot);
        }

        if (mMeeting != null) {
            meetingSpaceControl = mMeeting.getMeetingSpaceControl();
            if (meetingSpaceControl != null) {
                meetingSpaceControl.setRedDotViewControlListener(this);
                // The current state is applied right away, so the dot is correct before the
                // control sends its first callback.
                boolean shouldShowRedDot = meetingSpaceControl.getShouldShowRedDot();
                showRedDot(shouldShowRedDot);
            }
        }
    }


    @Override
    public void showRedDot(boolean shouldShowMeetingSpaceRedDot) {
        if (MossProxy.iS(new Object[]{new Byte(shouldShowMeetingSpaceRedDot ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39106, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(shouldShowMeetingSpaceRedDot ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39106, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "showRedDot: " + shouldShowMeetingSpaceRedDot);
        if (redDot != null) {
            // INVISIBLE, unlike GONE, keeps the dot's layout space, so neighbouring views do not
            // shift when it toggles.
            redDot.setVisibility(shouldShowMeetingSpaceRedDot ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39107, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39107, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "destroy: ");
        // If init never found a control, or never ran, destroy only logs.
        if (meetingSpaceControl != null) {
            meetingSpaceControl.clearRedDotListener();
        }
    }
}
