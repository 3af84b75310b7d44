/*
 * Carries one VideoChatLaunchParams value through a plain getter and setter; the field stays null
 * until the setter is called.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.entity.VideoChatLaunchParams;

/**
 * several extra info for the message in the VC
 */
public class MessageExtraInfo {
    private VideoChatLaunchParams videoChatLaunchParams;
    public static IMoss changeQuickRedirect;

    public VideoChatLaunchParams getVideoChatLaunchParams() {
        return videoChatLaunchParams;
    }

    public void setVideoChatLaunchParams(VideoChatLaunchParams videoChatLaunchParams) {
        this.videoChatLaunchParams = videoChatLaunchParams;
    }
}
