/*
 * Connects one owner to a meeting through a MeetingHolder. A constructor records the display mode
 * and calls the matching init, which binds the meeting to this facade (by id or by object) and
 * hands the holder that mode. State transitions reported to the facade are forwarded to an
 * optional listener. The getters read the meeting, RTC object, ids, type and display mode back
 * from the holder. destroy undoes init by clearing the same display mode and then unbinding.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;

public class MeetingFacade implements IMeetingLifecycle, IMeetingListener {

    // Redirect hook consulted by MossProxy before each method body
    public static IMoss changeQuickRedirect;

    /**
     * Each constructor replaces the NONE default before it calls init, so init and destroy both
     * hand the holder the mode given at construction.
     */
    private Meeting.DisplayMode mDisplayMode = Meeting.DisplayMode.NONE;
    /**
     * Null until setMeetingListener is called; transitions that arrive before then are not
     * forwarded.
     */
    private IMeetingListener mMeetingListener;

    /**
     * The field initializer runs before the constructor body, so the holder already exists when
     * the constructors call init.
     */
    protected MeetingHolder mHolder = new MeetingHolder();

    public MeetingFacade(Meeting meeting, Meeting.DisplayMode displayMode) {
        mDisplayMode = displayMode;
        init(meeting);
    }

    public MeetingFacade(String meetingId, Meeting.DisplayMode displayMode) {
        mDisplayMode = displayMode;
        init(meetingId);
    }

    public void setMeetingListener(IMeetingListener meetingListener) {
        mMeetingListener = meetingListener;
    }

    @Override
    public boolean init(String id) {
        // When MossProxy.iS reports a redirect for this method, the value from MossProxy.aD is
        // returned and the body below is skipped; most methods in these classes repeat this guard
        // with their own arguments and signature.
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 37053, new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 37053, new Class[]{String.class}, Boolean.TYPE);
        }
        // The facade passes itself along with the id; destroy later passes the same instance to
        // unbindMeeting.
        mHolder.bindMeeting(id, this);
        mHolder.setDisplayMode(mDisplayMode);
        return true;
    }

    public boolean init(Meeting meeting) {
        if (MossProxy.iS(new Object[]{meeting}, this, changeQuickRedirect, false, 37054, new Class[]{Meeting.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{meeting}, this, changeQuickRedirect, false, 37054, new Class[]{Meeting.class}, Boolean.TYPE);
        }
        mHolder.bindMeeting(meeting, this);
        mHolder.setDisplayMode(mDisplayMode);
        return true;
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37055, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37055, new Class[0], Void.TYPE);
            return;
        }
        // Clears the same mDisplayMode value that init set, and does so before the meeting is
        // unbound from this facade.
        mHolder.clearDisplayMode(mDisplayMode);
        mHolder.unbindMeeting(this);
    }

    @Override
    public void onStateTransform(int preState, int nextState, int event) {
        if (MossProxy.iS(new Object[]{new Integer(preState), new Integer(nextState), new Integer(event)}, this, changeQuickRedirect, false, 37056, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(preState), new Integer(nextState), new Integer(event)}, this, changeQuickRedirect, false, 37056, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Transitions are dropped while no listener is set.
        if (mMeetingListener != null) {
            mMeetingListener.onStateTransform(preState, nextState, event);
        }
    }

    /**
     * Combined-info and video-chat updates are ignored here; only state transitions reach
     * mMeetingListener.
     */
    @Override
    public void onMeetingCombinedInfo(VideoChatCombinedInfo vcCombinedInfo) {

    }

    @Override
    public void onMeetingVideoChat(VideoChat videoChat) {

    }

    public Meeting getMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37057, new Class[0], Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37057, new Class[0], Meeting.class);
        }
       return mHolder.getMeeting();
    }

    public ByteRtc getByteRtc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37058, new Class[0], ByteRtc.class)) {
            return (ByteRtc) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37058, new Class[0], ByteRtc.class);
        }
        return mHolder.getByteRtc();
    }

    public String getMeetingId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37059, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37059, new Class[0], String.class);
        }
        return mHolder.getMeetingId();
    }

    public String getCreateId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37060, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37060, new Class[0], String.class);
        }
        return mHolder.getCreateId();
    }

    public VideoChat.Type getMeetingType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37061, new Class[0], VideoChat.Type.class)) {
            return (VideoChat.Type) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37061, new Class[0], VideoChat.Type.class);
        }
        return mHolder.getMeetingType();
    }

    public Meeting.DisplayMode getDisplayMode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37062, new Class[0], Meeting.DisplayMode.class)) {
            return (Meeting.DisplayMode) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37062, new Class[0], Meeting.DisplayMode.class);
        }
        // Reads the holder's current mode rather than mDisplayMode, so the two can differ if the
        // holder's mode is changed elsewhere.
        return mHolder.getDisplayMode();
    }
}
