/*
 * Builds the banner on the first show(), fills in the caller's name from the ringing meeting
 * looked up by id, and adds it to the given container; hide() removes it and tells the listener
 * whether accept caused it. The two buttons send EVENT_HANG_UP or EVENT_ACCEPT as messages to the
 * meetings, then hide the banner. Each step looks the ringing meeting up again, so if
 * MeetingManager no longer has it, show() returns early and the buttons only hide. The page type
 * and desktop flag are only logged here.
 */
package com.ss.android.vc.meeting.module.busyring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;
import com.ss.android.vc.net.service.VideoChatUser;

/**
 * The banner of a call that rings while this device is in another meeting: who calls, and the
 * buttons to decline it or to accept it, which leaves the meeting under way.
 */
public class BusyRingView {

    private static final String TAG = "BusyRingView";

    /** Where the banner shows: over a call screen or over a followed document. */
    public enum PageType {
        Call,
        Follow
    }

    /**
     * show() is called after each show; hide gets true only when the accept button hid the banner,
     * false on decline.
     */
    public interface ShowOrHideListener {
        void show();

        void hide(boolean byAccept);
    }

    private final Context mContext;
    private final ViewGroup mContainer;
    private final String mMeetingId;
    private final boolean mIsDesktop;
    private PageType mPageType = PageType.Call;
    private ShowOrHideListener mListener;
    private View mView;

    /**
     * @param meetingId the id of the ringing meeting
     */
    public BusyRingView(Context context, ViewGroup container, String meetingId, boolean isDesktop) {
        mContext = context;
        mContainer = container;
        mMeetingId = meetingId;
        mIsDesktop = isDesktop;
    }

    public void setPageType(PageType pageType) {
        mPageType = pageType;
    }

    public void setShowOrHideListener(ShowOrHideListener listener) {
        mListener = listener;
    }

    /**
     * The banner counts as hidden when it was never built or is no longer attached to a parent,
     * whoever removed it.
     */
    public boolean isShowing() {
        return mView != null && mView.getParent() != null;
    }

    public void show() {
        Meeting ringing = MeetingManager.getInstance().getMeeting(mMeetingId);
        if (ringing == null) {
            Logger.i(TAG, "[show] no ringing meeting " + mMeetingId);
            return;
        }
        Logger.i(TAG, "[show] page " + mPageType + " desktop " + mIsDesktop);
        // The view is inflated once and kept, so a repeated show(), as on rotation, reuses it and
        // only refreshes the name.
        if (mView == null) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.view_busy_ring, mContainer, false);
            mView.findViewById(R.id.busy_ring_decline).setOnClickListener(v -> decline());
            mView.findViewById(R.id.busy_ring_accept).setOnClickListener(v -> accept());
        }
        // The name is empty when the ringing meeting has no single remote user.
        VideoChatUser caller = ringing.getVideoChatUserService().getSingleRemoteUser();
        ((TextView) mView.findViewById(R.id.busy_ring_name)).setText(caller == null ? "" : caller.getName());
        // Adding only when unattached keeps a second show() from adding the view twice, which
        // ViewGroup rejects with an exception.
        if (mView.getParent() == null) {
            mContainer.addView(mView);
        }
        mContainer.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.show();
        }
    }

    /**
     * Detaches the banner if it is attached, but tells the listener in every case, even when
     * nothing was showing.
     */
    public void hide(boolean byAccept) {
        if (mView != null && mView.getParent() != null) {
            mContainer.removeView(mView);
        }
        if (mListener != null) {
            mListener.hide(byAccept);
        }
    }

    /**
     * Hangs up only the ringing meeting; the meeting under way goes on.
     */
    private void decline() {
        Meeting ringing = MeetingManager.getInstance().getMeeting(mMeetingId);
        if (ringing != null) {
            ringing.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_HANG_UP).setEventSource(EventSource.EVENT_WINDOW));
        }
        hide(false);
    }

    /** Leaves the meeting under way and answers the ringing one. */
    private void accept() {
        Meeting ringing = MeetingManager.getInstance().getMeeting(mMeetingId);
        if (ringing != null) {
            Meeting current = ringing.getRefMeeting();
            // Order matters: the meeting under way is hung up and detached from the ringing one
            // before EVENT_ACCEPT is sent; with no reference meeting only the accept goes out.
            if (current != null) {
                current.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_HANG_UP).setEventSource(EventSource.EVENT_WINDOW));
                ringing.dettachRefMeeting();
            }
            ringing.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_ACCEPT).setEventSource(EventSource.EVENT_WINDOW));
        }
        hide(true);
    }
}
