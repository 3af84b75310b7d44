package com.ss.android.vc.meeting.module.fastentry;

import com.ss.android.vc.net.service.VideoChatUser;

/**
 * A call screen that can leave the call to the fast entry (the small window over other apps).
 */
public interface IVideoChatFastEntry {

    /**
     * Shows the screen's own floating window; false when it shows none and the fast entry dialog
     * is wanted.
     */
    boolean showFloatWindowFastEntry();

    VideoChatUser getRemoteChatUser();
}
