/*
 * Gives multi-party meetings a base IMeeting whose creating ID, type and VideoChat are all null
 * and whose destroy does nothing, so a subclass must override these to supply real values.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStatusChanged;

public abstract class MultiMeeting implements IMeeting {

    @Override
    public String getCreatingId() {
        return null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public VideoChat.Type getType() {
        return null;
    }

    @Override
    public VideoChat getVideoChat() {
        return null;
    }

    @Override
    public void addStatusChangedListener(IMeetingStatusChanged listener) {

    }
}
