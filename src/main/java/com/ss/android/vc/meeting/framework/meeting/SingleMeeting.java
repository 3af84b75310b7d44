/*
 * An IMeeting whose methods have no behaviour. Adding a listener and destroy do nothing, and the
 * creating id, type and video chat getters all return null, so callers must allow for null from
 * each.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStatusChanged;

public class SingleMeeting implements IMeeting {
    public static IMoss changeQuickRedirect;

    @Override
    public void addStatusChangedListener(IMeetingStatusChanged iMeetingStatusChanged) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getCreatingId() {
        return null;
    }

    @Override
    public VideoChat.Type getType() {
        return null;
    }

    @Override
    public VideoChat getVideoChat() {
        return null;
    }
}
