/*
 * Abstract base for livestream models that holds one Meeting and answers queries from its meeting
 * data: whether this device is the host, whether a live broadcast is running, and whether the
 * meeting is MEET type.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.livestream.LiveInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * 直播
 */
public abstract class LivestreamBaseModel {
    private Meeting mMeeting;

    public LivestreamBaseModel(Meeting meeting) {
        this.mMeeting = meeting;
    }

    /**
     * 内部初始化
     */
    public void init() {

    }

    /**
     * 是会议主持人，而且是会议
     */
    public boolean isMeetHost() {
        // Both checks must hold, so the host of a meeting of another type gets false.
        return isMeetType() && isHost();
    }

    /**
     * 获取应用上下文
     */
    public Context getContext() {
        return VcContextDeps.getAppContext();
    }

    /**
     * 获取会议信息
     */
    public Meeting getMeeting() {
        return mMeeting;
    }

    public boolean isHost() {
        // Compares the meeting's host device id with this device's id; a null or empty host id
        // returns false before equals runs.
        return !TextUtils.isEmpty(getMeeting().getMeetingData().getHostDeviceId())
                && getMeeting().getMeetingData().getHostDeviceId().equals(VideoChatModuleDependency.getDeviceId());
    }

    public boolean isLiving() {
        LiveInfo liveInfo = getMeeting().getMeetingData().getLiveInfo();
        // A missing LiveInfo counts as not living.
        return liveInfo != null && liveInfo.isLiving();
    }

    public boolean isMeetType() {
        return getMeeting().getMeetingType() == VideoChat.Type.MEET;
    }

    /**
     * 销毁
     */
    public void destroy() {

    }
}
