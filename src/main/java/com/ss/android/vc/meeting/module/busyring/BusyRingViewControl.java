/*
 * Checks at creation, and whenever processBusyRingView() is called again, whether a meeting rings
 * against this screen's meeting, and keeps at most one BusyRingView in the root container to
 * match. Rotation re-shows a banner that is showing, and destroy() hides it before the base
 * teardown.
 */
package com.ss.android.vc.meeting.module.busyring;

import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseViewControl;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;

/**
 * Shows the busy-ring banner on a call screen while another call rings for it.
 */
public class BusyRingViewControl extends BaseViewControl {

    private BusyRingView mBusyRingView;

    public BusyRingViewControl(IMeetingCallPresent present) {
        super(present);
        init();
    }

    @Override
    public void init() {
        super.init();
        processBusyRingView();
    }

    /** Shows the banner when a call rings for this screen's meeting, and hides it when none does. */
    public void processBusyRingView() {
        Meeting ringing = BusyRingUtil.findBusyRing(getMeeting());
        if (ringing == null) {
            if (mBusyRingView != null && mBusyRingView.isShowing()) {
                mBusyRingView.hide(false);
            }
            return;
        }
        // With no root container nothing is shown, and a banner already showing is left as it is.
        if (getRootContainer() == null) {
            return;
        }
        // A showing banner is hidden and replaced, so each call builds a new banner for the
        // meeting ringing now, even when it is the same meeting.
        if (mBusyRingView != null && mBusyRingView.isShowing()) {
            mBusyRingView.hide(false);
        }
        mBusyRingView = new BusyRingView(getContext(), getRootContainer(), ringing.getMeetingId(), false);
        mBusyRingView.setPageType(BusyRingView.PageType.Call);
        mBusyRingView.show();
    }

    @Override
    public void onOrientation(boolean isLandscape, boolean forceUpdate) {
        if (mBusyRingView != null && mBusyRingView.isShowing()) {
            mBusyRingView.show();
        }
    }

    @Override
    public void destroy() {
        if (mBusyRingView != null && mBusyRingView.isShowing()) {
            mBusyRingView.hide(false);
        }
        super.destroy();
    }
}
