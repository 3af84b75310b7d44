/*
 * Navigation hooks between a meeting's floating window and its activity; both methods ignore the
 * meeting argument and always return true.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

public class FloatWindowNav {
    public static IMoss changeQuickRedirect;

    public boolean navMeetingWindow(Meeting meeting) {
        return true;
    }

    public boolean navMeetingActivity(Meeting meeting) {
        return true;
    }
}
