/*
 * Callback contract that a multi-party meeting screen implements, so other code can get its
 * Context and push page, media, host-request, speaker, screen-share and meeting-info changes to
 * it.
 */
package com.ss.android.vc.meeting.module.multi;

import android.content.Context;

import com.ss.android.vc.entity.VideoChatInMeetingInfo;

public interface IInMeetingView {

    Context getContext();

    void onNewPageInfo(int page, int pageCount);

    void onVideoMute(boolean isVideoMuted);

    void onHostOpenCamera();

    void onHostOpenMicrophone();

    void onUpdateFloatView();

    void onInMeetingInfoUpdate(VideoChatInMeetingInfo info);

    void onActiveSpeakerChanged(String participantId);

    void onShareScreenChanged();
}
