package com.ss.android.vc.service;

import android.content.Context;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;
import com.ss.android.vc.entity.VideoChatExtraInfo;
import com.ss.android.vc.entity.VideoChatLaunchParams;

/**
 * Holds the meeting state of the process: set up for the signed-in user, fed with the server's
 * pushes, and asked to create a call.
 */
public interface IVideoChatManager {
    void init(Context context, OpenChatter currentChatter);

    void initAppContext(Context context);

    void switchTenant(OpenChatter newChatter);

    void unInit();

    boolean isInited();

    void onPushStatus(Context context, VideoChat videoChat);

    void onPushExtraInfo(Context context, VideoChatExtraInfo videoChatExtraInfo);

    void onPushMeetingManageInfo(VideoChatCombinedInfo videoChatCombinedInfo);

    void creatingMeeting(VideoChatLaunchParams videoChatLaunchParams);
}
