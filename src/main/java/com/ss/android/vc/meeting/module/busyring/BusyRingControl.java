package com.ss.android.vc.meeting.module.busyring;

import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseControl;

/**
 * The busy-ring part of a meeting's controls; the banner itself is kept by BusyRingViewControl
 * and found through BusyRingUtil.
 */
public class BusyRingControl extends BaseControl {

    public BusyRingControl(Meeting meeting) {
        super(meeting);
    }
}
