/*
 * Wraps one row of the meeting tab list: a header row carrying only its ItemType, an upcoming
 * calendar event, or a past meeting, call or event. The query methods branch on itemType and read
 * from whichever of upcomingEvent or historyMeeting that type uses, so title, sort time, time
 * text, join button and timer come from one place. Several answers are built on isCall,
 * isCalendarMeeting, getCalendarEventInfo and getVcMeetingAbbrInfo, so changing one of those
 * shifts the others. loadCallAvatarUser looks up the other party of a call through UserInfoService
 * and keeps the result in callerUser, so a later call can answer from that field.
 */
package com.ss.android.vc.meeting.module.tab.main;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCDateUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ByteviewUser;
import com.ss.android.vc.entity.HistoryMeeting;
import com.ss.android.vc.entity.MeetingStatus;
import com.ss.android.vc.entity.Source;
import com.ss.android.vc.entity.UpcomingEvent;
import com.ss.android.vc.entity.VCEventAbbrInfo;
import com.ss.android.vc.entity.VCHistoryType;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;
import com.ss.android.vc.entity.VCParticipantAbbrInfo;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.net.service.GetUserInfoListener;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;

import java.util.TimeZone;

/**
 * 首页 item type
 */
public class VcMainTabItemModel {
    /**
     * Only ITEM_UPCOMING and ITEM_HISTORY carry data; the header types are pure layout markers and
     * make isNormalItem return false.
     */
    public enum ItemType {
        HEADER_PLACEHOLDER,//头部占位符
        HEARER_MEETING_ENTRY,//头部会议快捷入口
        HEADER_UPCOMING,//Upcoming 头部
        HEADER_HISTORY,//history头部
        ITEM_UPCOMING,
        ITEM_HISTORY;//最近会议列表的item

        public static IMoss changeQuickRedirect;
    }

    private static final String TAG = "VcMainTabItemModel";
    /**
     * Passed as the third argument to every MossProxy.iS and MossProxy.aD pair below; each method
     * whose body begins with that pair returns the aD result and skips its own logic when iS
     * returns true.
     */
    public static IMoss changeQuickRedirect;

    private ItemType itemType;
    /**
     * Read only when itemType is ITEM_UPCOMING; the accessors below dereference it without a null
     * check in that case.
     */
    private UpcomingEvent upcomingEvent;
    /**
     * Read only when itemType is ITEM_HISTORY; an ITEM_HISTORY model built through the public
     * constructor needs setHistoryMeeting before any accessor runs.
     */
    private HistoryMeeting historyMeeting;
    /**
     * Holds the caller looked up by loadCallAvatarUser; while it stays null, each load goes back
     * to UserInfoService.
     */
    private VideoChatUser callerUser;

    /**
     * Used directly for header rows, where no data object is needed; the two private constructors
     * chain here to fix the type to match the data they store.
     */
    public VcMainTabItemModel(ItemType itemType) {
        this.itemType = itemType;
    }

    private VcMainTabItemModel(UpcomingEvent upcomingEvent) {
        this(ItemType.ITEM_UPCOMING);
        this.upcomingEvent = upcomingEvent;
    }

    private VcMainTabItemModel(HistoryMeeting historyMeeting) {
        this(ItemType.ITEM_HISTORY);
        this.historyMeeting = historyMeeting;
    }

    //------------------直接对应Item Type---------------------------------------

    public static VcMainTabItemModel newUpComingModel(UpcomingEvent upcomingEvent) {
        // Skips to the redirected result when the check passes; otherwise builds an ITEM_UPCOMING
        // model holding the event.
        if (MossProxy.iS(new Object[]{upcomingEvent}, null, changeQuickRedirect, true, 41451, new Class[]{UpcomingEvent.class}, VcMainTabItemModel.class)) {
            return (VcMainTabItemModel) MossProxy.aD(new Object[]{upcomingEvent}, null, changeQuickRedirect, true, 41451, new Class[]{UpcomingEvent.class}, VcMainTabItemModel.class);
        }
        return new VcMainTabItemModel(upcomingEvent);
    }

    public static VcMainTabItemModel newHistoryModel(HistoryMeeting historyMeeting) {
        // Same pattern as newUpComingModel, producing an ITEM_HISTORY model.
        if (MossProxy.iS(new Object[]{historyMeeting}, null, changeQuickRedirect, true, 41452, new Class[]{HistoryMeeting.class}, VcMainTabItemModel.class)) {
            return (VcMainTabItemModel) MossProxy.aD(new Object[]{historyMeeting}, null, changeQuickRedirect, true, 41452, new Class[]{HistoryMeeting.class}, VcMainTabItemModel.class);
        }
        return new VcMainTabItemModel(historyMeeting);
    }

    public ItemType getItemType() {
        return itemType;
    }

    //----------------Item数据对象---------------------

    public HistoryMeeting getHistoryMeeting() {
        return historyMeeting;
    }

    public void setHistoryMeeting(HistoryMeeting historyMeeting) {
        this.historyMeeting = historyMeeting;
    }

    public UpcomingEvent getUpcomingEvent() {
        return upcomingEvent;
    }

    public void setUpcomingEvent(UpcomingEvent upcomingEvent) {
        this.upcomingEvent = upcomingEvent;
    }

    /**
     * 是否是电话
     */
    public boolean isCall() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41453, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41453, new Class[0], Boolean.TYPE);
        }
        // Only history items can be calls; an upcoming event always yields false here, as do
        // header rows.
        if (itemType == ItemType.ITEM_HISTORY) {
            return historyMeeting.getVcInfo() != null && historyMeeting.getVcInfo().getVcType() == VideoChat.Type.CALL;
        } else {
            return false;
        }
    }

    /**
     * 是否是日历拉起的会议。包含历史会议和UpcomingEvent中的内容
     */
    public boolean isCalendarMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41454, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41454, new Class[0], Boolean.TYPE);
        }
        // Every upcoming item counts as a calendar meeting, while a history item qualifies only
        // when its history type is EVENT.
        if (itemType == ItemType.ITEM_UPCOMING) {
            return true;
        } else if (itemType == ItemType.ITEM_HISTORY) {
            return historyMeeting.getHistoryType() == VCHistoryType.EVENT;
        } else {
            return false;
        }
    }

    @Nullable
    public VCEventAbbrInfo getCalendarEventInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41455, new Class[0], VCEventAbbrInfo.class)) {
            return (VCEventAbbrInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41455, new Class[0], VCEventAbbrInfo.class);
        }
        // Returns null for headers and for history items of type MEETING or CALL, so callers
        // should pair this with isCalendarMeeting, which is true in exactly the cases where a
        // non-null lookup is attempted.
        if (itemType == ItemType.ITEM_UPCOMING) {
            return upcomingEvent.getEventInfo();
        } else if (itemType == ItemType.ITEM_HISTORY) {
            if (historyMeeting.getHistoryType() == VCHistoryType.EVENT) {
                return historyMeeting.getEventInfo();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Nullable
    public VCMeetingAbbrInfo getVcMeetingAbbrInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41456, new Class[0], VCMeetingAbbrInfo.class)) {
            return (VCMeetingAbbrInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41456, new Class[0], VCMeetingAbbrInfo.class);
        } else if (itemType == ItemType.ITEM_HISTORY) {
            return historyMeeting.getVcInfo();
        } else if (itemType == ItemType.ITEM_UPCOMING) {
            return upcomingEvent.getVcInfo();
        }
        return null;
    }

    public String getMeetingTitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41457, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41457, new Class[0], String.class);
        }
        // Calendar items use the event topic and fall back to the localized "no title" string when
        // it is empty; history meetings use the meeting topic as is, and calls and headers get an
        // empty string.
        if (isCalendarMeeting()) {
            String topic = getCalendarEventInfo().getTopic();
            return TextUtils.isEmpty(topic) ? UIHelper.getString(R.string.Lark_Legacy_EventNoTitle) : topic;
        } else if (itemType == ItemType.ITEM_HISTORY) {
            if (historyMeeting.getHistoryType() == VCHistoryType.MEETING) {
                return historyMeeting.getVcInfo().getTopic();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public long getSortTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41458, new Class[0], Long.TYPE)) {
            return (long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41458, new Class[0], Long.TYPE);
        }
        if (itemType == ItemType.ITEM_HISTORY) {
            // MEETING and CALL sort by the meeting info's own sort time, EVENT by event start; any
            // other history type leaves the switch and falls through to 0, as do header rows.
            switch (historyMeeting.getHistoryType()) {
                case MEETING:
                case CALL:
                    return getVcMeetingAbbrInfo().getSortTime();
                case EVENT:
                    return historyMeeting.getEventInfo().getStartTime();
            }
        } else if (itemType == ItemType.ITEM_UPCOMING) {
            return upcomingEvent.getEventInfo().getStartTime();
        }
        return 0;
    }

    /**
     * 是否是和会议、日历事件相关的item
     */
    public boolean isNormalItem() {
        // Needs no data object, so it is safe on header rows, unlike most methods here.
        return itemType == ItemType.ITEM_UPCOMING || itemType == ItemType.ITEM_HISTORY;
    }

    public boolean isCallFromSelf() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41459, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41459, new Class[0], Boolean.TYPE);
        }
        // Only a call has a single host to compare; the host id is matched with the signed-in user
        // id from VideoChatModuleDependency, so an outgoing call from this user returns true.
        if (!isCall()) {
            return false;
        }
        return TextUtils.equals(getVcMeetingAbbrInfo().getHostUser().getUserId(), VideoChatModuleDependency.getUserId());
    }

    /**
     * 即将开始的日程会议，会议已在进行中且不是 People 来源时，显示加入按钮
     */
    public boolean shouldShowJoinBtn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41460, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41460, new Class[0], Boolean.TYPE);
        }
        // The checks run in order: non-upcoming rows first, then People-sourced events, then
        // meetings not yet in progress; only an upcoming, non-People event whose meeting status is
        // MEETING_ON_THE_CALL gets the button.
        if (itemType != ItemType.ITEM_UPCOMING || isCall()) {
            return false;
        }
        //来源为 People
        if (isFromPeople()) {
            return false;
        }
        //会议没有开始
        if (!isMeetingOnTheCall()) {
            return false;
        }
        return true;
    }

    /**
     * 日历事件是否来源于 People
     */
    public boolean isFromPeople() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41461, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41461, new Class[0], Boolean.TYPE);
        }
        // Guarding with isCalendarMeeting keeps getCalendarEventInfo from returning null before
        // getSource is read.
        if (!isCalendarMeeting()) {
            return false;
        }
        return getCalendarEventInfo().getSource() == Source.PEOPLE;
    }

    /**
     * 是否是跨租户会议
     */
    public boolean isExternal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41462, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41462, new Class[0], Boolean.TYPE);
        }
        // Cross-tenant status comes only from the calendar event; plain meetings and calls always
        // report internal.
        if (isCalendarMeeting()) {
            return getCalendarEventInfo().isCrossTenant();
        } else {
            return false;
        }
    }

    /**
     * 是否需要刷新
     */
    public boolean isNeedRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41463, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41463, new Class[0], Boolean.TYPE);
        }
        // Header rows and items without meeting info report false rather than failing.
        VCMeetingAbbrInfo vcMeetingAbbrInfo = getVcMeetingAbbrInfo();
        if (vcMeetingAbbrInfo == null) {
            return false;
        }
        return vcMeetingAbbrInfo.isNeedRefresh();
    }

    @Nullable
    public void loadCallAvatarUser(GetUserInfoListener getUserInfoListener) {
        if (MossProxy.iS(new Object[]{getUserInfoListener}, this, changeQuickRedirect, false, 41464, new Class[]{GetUserInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{getUserInfoListener}, this, changeQuickRedirect, false, 41464, new Class[]{GetUserInfoListener.class}, Void.TYPE);
            return;
        }
        // The listener is always answered exactly once per path: null for non-calls or when no
        // other participant exists, the cached user when present, otherwise the lookup result.
        if (!isCall()) {
            getUserInfoListener.onGetUserInfo(null);
            return;
        }
        if (callerUser != null) {
            getUserInfoListener.onGetUserInfo(callerUser);
            return;
        }
        // Captured for the callback so the looked-up user is stored on this model even though the
        // lambda runs after this method returns.
        VcMainTabItemModel it = this;
        final ByteviewUser user = getChatOtherUser();
        if (user == null) {
            getUserInfoListener.onGetUserInfo(null);
            return;
        }
        // The lookup needs both id and participant type of the other party; on reply the user is
        // cached in callerUser before the listener is told, so the next load returns without a
        // lookup.
        UserInfoService.getUserInfoById(user.getUserId(), user.getParticipantType(), videoChatUser -> {
            if (MossProxy.iS(new Object[]{getUserInfoListener, videoChatUser}, it, changeQuickRedirect, false, 41471, new Class[]{GetUserInfoListener.class, VideoChatUser.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{getUserInfoListener, videoChatUser}, it, changeQuickRedirect, false, 41471, new Class[]{GetUserInfoListener.class, VideoChatUser.class}, Void.TYPE);
                return;
            }
            it.callerUser = videoChatUser;
            getUserInfoListener.onGetUserInfo(videoChatUser);
        });
    }

    public String getTimeDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41465, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41465, new Class[0], String.class);
        }
        // The 12/24-hour setting is read once and passed to every formatter branch.
        boolean is24hour = VideoChatModuleDependency.getSettingDependency().is24Hour();
        // Branch order matters: calls are history items with meeting info, so they are tested
        // before the calendar branch, and an all-day event shows only its start date without
        // times.
        if (isCall()) {
            return VCDateUtils.getDateTimeDesc(getVcMeetingAbbrInfo().getStartTime(), is24hour, TimeZone.getDefault());
        } else if (isCalendarMeeting()) {
            VCEventAbbrInfo eventInfo = getCalendarEventInfo();
            if (eventInfo.isAllDay()) {
                return VCDateUtils.getDateDesc(eventInfo.getStartTime(), TimeZone.getDefault());
            }
            // The last two branches serve history meetings that are neither calls nor events: an
            // in-progress one shows only its start, a finished one its start-to-end period.
            return VCDateUtils.getDateTimePeriodDesc(getCalendarEventInfo().getStartTime(), getCalendarEventInfo().getEndTime(), is24hour, TimeZone.getDefault());
        } else if (isMeetingOnTheCall()) {
            //纯会议进行中
            return VCDateUtils.getDateTimeDesc(getVcMeetingAbbrInfo().getStartTime(), is24hour, TimeZone.getDefault());
        } else {
            //纯会议的时间段
            return VCDateUtils.getDateTimePeriodDesc(getVcMeetingAbbrInfo().getStartTime(), getVcMeetingAbbrInfo().getEndTime(), is24hour, TimeZone.getDefault());
        }
    }

    /**
     * 是否需要显示计时器
     */
    public boolean needShowTimer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41466, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41466, new Class[0], Boolean.TYPE);
        }
        // Calls never show a timer even while in progress; other items show one exactly when
        // isMeetingOnTheCall is true.
        if (isCall()) {
            return false;
        }
        return isMeetingOnTheCall();
    }

    /**
     * 是否在进行中
     */
    public boolean isMeetingOnTheCall() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41467, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41467, new Class[0], Boolean.TYPE);
        }
        // Null meeting info, as on header rows, counts as not in progress.
        return getVcMeetingAbbrInfo() != null && getVcMeetingAbbrInfo().getMeetingStatus() == MeetingStatus.MEETING_ON_THE_CALL;
    }

    /**
     * 获取电话会对面的人
     */
    public ByteviewUser getChatOtherUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41468, new Class[0], ByteviewUser.class)) {
            return (ByteviewUser) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41468, new Class[0], ByteviewUser.class);
        }
        // Reads historyMeeting directly, which is valid because isCall only passes for history
        // items with vcInfo.
        if (!isCall()) {
            return null;
        }
        VCMeetingAbbrInfo meetingInfo = historyMeeting.getVcInfo();
        if (CollectionUtils.isEmpty(meetingInfo.getParticipants())) {
            return null;
        }
        // Returns the first participant whose id differs from the signed-in user; with
        // participants [self, B, C] the result is B, and a list holding only the signed-in user
        // yields null.
        for (VCParticipantAbbrInfo p : meetingInfo.getParticipants()) {
            if (!TextUtils.equals(p.getUser().getUserId(), VideoChatModuleDependency.getUserId())) {
                return p.getUser();
            }
        }
        return null;
    }

    public MeetingSpaceEntryParameter buildMeetingSpaceEntryParameter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41469, new Class[0], MeetingSpaceEntryParameter.class)) {
            return (MeetingSpaceEntryParameter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41469, new Class[0], MeetingSpaceEntryParameter.class);
        }
        MeetingSpaceEntryParameter.Builder builder = new MeetingSpaceEntryParameter.Builder();
        builder.setPageFrom(MeetingSpaceEntryParameter.MSPageSource.MeetingTab);
        builder.setTitle(getMeetingTitle());
        // The title and external flag are derived before the ids so every item type, including
        // header rows, gets them.
        builder.setExternal(isExternal() ? MeetingSpaceEntryParameter.MSExternalType.External : MeetingSpaceEntryParameter.MSExternalType.Internal);

        //设置sharingToken
        VCMeetingAbbrInfo info = getVcMeetingAbbrInfo();
        // Without follow status the sharing token is set to an empty string rather than left
        // unset.
        if (info != null && info.getFollowStatus() != null) {
            builder.setSharingToken(info.getFollowStatus().getDocToken());
        } else {
            builder.setSharingToken("");
        }

        // Calendar items are keyed by event unique id, calendar id, key, start and original time;
        // other items fall back to meeting id and group id, and get neither when meeting info is
        // absent.
        if (isCalendarMeeting()) {
            VCEventAbbrInfo event = getCalendarEventInfo();
            builder.setAssociatedId(event.getUniqueId());
            builder.setCalendarStartTime(event.getStartTime());
            builder.setCalendarId(event.getCalendarId());
            builder.setCalendarKey(event.getKey());
            builder.setCalendarOriginTime(event.getOriginalTime());
        } else {
            if (info != null) {
                builder.setAssociatedId(info.getMeetingId());
                builder.setGroupId(info.getGroupId());
            }
        }
        // Reuses the in-progress check so the meeting space knows whether a live meeting exists.
        builder.setHasMeeting(isMeetingOnTheCall());
        return builder.build();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41470, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41470, new Class[0], String.class);
        }
        // callerUser is left out, so two models differing only in the cached caller print the
        // same.
        return "VcMainTabItemModel {" +
                "itemType=" + itemType +
                ", upcomingEvent=" + upcomingEvent +
                ", historyMeeting=" + historyMeeting +
                '}';
    }
}
