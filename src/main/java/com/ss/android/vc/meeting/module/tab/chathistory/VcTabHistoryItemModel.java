/*
 * Turns one VCMeetingAbbrInfo into the strings and flags a history row displays. toModel returns
 * null for null input. For a source that needs refresh it returns a stub holding only meetingId
 * and sorttime. Otherwise it returns a full row with date and time in the device's default time
 * zone, a duration text, the user's action and whether the current user hosted.
 * ChatHisUtils.sortHisList orders rows through getSorttime, and equals and hashCode identify rows
 * by meetingId alone. Every method first asks MossProxy and returns MossProxy.aD's result when
 * redirected.
 */
package com.ss.android.vc.meeting.module.tab.chathistory;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.utils.VCDateUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.UserAction;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;

import java.util.TimeZone;

public class VcTabHistoryItemModel {
    public static IMoss changeQuickRedirect;
    /**
     * 是否为请求原来基础数据的时候设置的摘要实体
     */
    public boolean isNeedRefresh = false;
    /**
     * This is the only field that equals and hashCode read.
     */
    public String meetingId;
    /**
     * Date and time text, both formatted from the meeting's start time.
     */
    public String date;
    public String time;
    /**
     * Text built from end time minus start time; stays null on refresh stubs.
     */
    public String duration;
    //离开，拒绝
    public UserAction action;
    //排序用
    public Long sorttime;

    /**
     * Set from ChatHisUtils.isHost; it picks the call-out icon in VH.bind.
     */
    public boolean isHost;

    public static VcTabHistoryItemModel toModel(VCMeetingAbbrInfo callHistoryItem) {
        if (MossProxy.iS(new Object[]{callHistoryItem}, null, changeQuickRedirect, true, 41404, new Class[]{VCMeetingAbbrInfo.class}, VcTabHistoryItemModel.class)) {
            return (VcTabHistoryItemModel) MossProxy.aD(new Object[]{callHistoryItem}, null, changeQuickRedirect, true, 41404, new Class[]{VCMeetingAbbrInfo.class}, VcTabHistoryItemModel.class);
        } else {
            // Null input gives a null model, so callers building a list must drop or handle it.
            if (callHistoryItem == null) {
                return null;
            } else if (callHistoryItem.isNeedRefresh()) {
                // A stub leaves date, time, duration and action null and isHost false, because
                // VH.bind shows only the placeholder for it.
                VcTabHistoryItemModel ret = new VcTabHistoryItemModel();
                ret.isNeedRefresh = true;
                ret.sorttime = callHistoryItem.getSortTime();
                ret.meetingId = callHistoryItem.getMeetingId();
                return ret;
            } else {
                VcTabHistoryItemModel ret = new VcTabHistoryItemModel();
                ret.meetingId = callHistoryItem.getMeetingId();
                // Both texts come from the same start time; see toDate and toTime for the zone and
                // clock format.
                ret.date = VcTabHistoryItemModel.toDate(callHistoryItem.getStartTime());
                ret.time = VcTabHistoryItemModel.toTime(callHistoryItem.getStartTime());
                ret.sorttime = callHistoryItem.getSortTime();
                // The difference is taken in the timestamps' own unit and cast to int, so it must
                // fit in an int. For example, a start of 1000 and an end of 61000 pass 60000.
                ret.duration = VCDateUtils.getDurationDesc((int) (callHistoryItem.getEndTime() - callHistoryItem.getStartTime()));
                ret.action = callHistoryItem.getUserAction();
                ret.isHost = ChatHisUtils.isHost(callHistoryItem);
                return ret;
            }
        }
    }

    public long getSorttime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41405, new Class[0], Long.TYPE)) {
            return (Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41405, new Class[0], Long.TYPE);
        } else {
            // Unboxing a null sorttime throws NullPointerException, so the field must be set
            // before the model is sorted.
            return sorttime;
        }
    }

    private static String toDate(long timeMilliSeconds) {
        if (MossProxy.iS(new Object[]{new Long(timeMilliSeconds)}, null, changeQuickRedirect, true, 41406, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(timeMilliSeconds)}, null, changeQuickRedirect, true, 41406, new Class[]{Long.TYPE}, String.class);
        } else {
            // Formats in TimeZone.getDefault(), which is read on every call, so the zone is the
            // device's at conversion time.
            return VCDateUtils.getDateDesc(timeMilliSeconds, TimeZone.getDefault());
        }

    }

    private static String toTime(long timeMilliSeconds) {
        if (MossProxy.iS(new Object[]{new Long(timeMilliSeconds)}, null, changeQuickRedirect, true, 41407, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(timeMilliSeconds)}, null, changeQuickRedirect, true, 41407, new Class[]{Long.TYPE}, String.class);
        } else {
            // The 12-hour or 24-hour choice is read from the settings dependency on each call and
            // is not cached in the model.
            return VCDateUtils.getTimeDesc(timeMilliSeconds, VideoChatModuleDependency.getSettingDependency().is24Hour(), TimeZone.getDefault());
        }

    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41408, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41408, new Class[0], String.class);
        } else {
            return "VcTabHistoryItemModel{" +
                    "isNeedRefresh=" + isNeedRefresh +
                    ", meetingId='" + meetingId + '\'' +
                    ", date='" + date + '\'' +
                    ", time='" + time + '\'' +
                    ", duration='" + duration + '\'' +
                    ", action=" + action +
                    ", sorttime=" + sorttime +
                    ", isHost=" + isHost +
                    '}';
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 41409, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 41409, new Class[]{Object.class}, Boolean.TYPE);
        } else if (!(obj instanceof VcTabHistoryItemModel)) {
            return false;
        } else {
            VcTabHistoryItemModel model = (VcTabHistoryItemModel) obj;
            // A null or empty meetingId makes the model equal to nothing, not even itself. A
            // non-empty id matches any model with the same id, whatever its other fields.
            return !TextUtils.isEmpty(meetingId) ? meetingId.equals(model.meetingId) : false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41410, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41410, new Class[0], Integer.TYPE);
        } else {
            // Models without an id fall back to identity hashing, which agrees with equals because
            // such models never compare equal.
            return !TextUtils.isEmpty(meetingId) ? meetingId.hashCode() : super.hashCode();
        }
    }
}
