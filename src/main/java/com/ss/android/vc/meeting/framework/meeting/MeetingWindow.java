/*
 * Wraps a meeting for the floating window: both constructors hand the superclass
 * DisplayMode.WINDOW, whether they start from a meeting id or an existing Meeting. Later mode
 * changes go through updateDisplayMode to the inherited holder, and the two listener callbacks
 * receive video chat and combined info updates without acting on them.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;

/**
 * 悬浮窗中的会议门面类
 */
public class MeetingWindow extends MeetingFacade implements IMeetingLifecycle, IMeetingListener {
    /**
     * Static patch handle that MossProxy consults on each updateDisplayMode call before the local
     * body runs.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = MeetingWindow.class.getSimpleName() + "@";

    public MeetingWindow(String meetingId) {
        super(meetingId, Meeting.DisplayMode.WINDOW);
    }

    public MeetingWindow(Meeting baseMeeting) {
        super(baseMeeting, Meeting.DisplayMode.WINDOW);
    }

    public void updateDisplayMode(Meeting.DisplayMode mode) {
        // Hot-patch redirect: if a patch is installed for this method, delegate to it.
        if (MossProxy.iS(new Object[]{mode}, this, changeQuickRedirect, false, 37129,
                new Class[]{Meeting.DisplayMode.class}, void.class)) {
            MossProxy.aD(new Object[]{mode}, this, changeQuickRedirect, false, 37129,
                    new Class[]{Meeting.DisplayMode.class}, void.class);
            return;
        }
        // With no holder, the requested mode is dropped here without being stored.
        if (mHolder != null) {
            mHolder.setDisplayMode(mode);
        }
    }

    @Override
    public void onMeetingVideoChat(VideoChat videoChat) {

    }

    @Override
    public void onMeetingCombinedInfo(VideoChatCombinedInfo combinedInfo) {

    }
}
