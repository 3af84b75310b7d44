/*
 * Builds test data for the meeting tab by clearing the caller's lists and refilling them with
 * VcMainTabItemModel entries. mockTabData fills both the upcoming and the history list, and
 * mockUpcomingData refills only the upcoming list. Organizers carry the current user's id from
 * VideoChatModuleDependency, except the organizer of call rows. Times are offsets from
 * System.currentTimeMillis() at call time, and several choices use Math.random(), so the output
 * changes on every call. Both lists must be mutable, because each method calls clear() and add()
 * on them.
 */
package com.ss.android.vc.meeting.module.tab.utils;

import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ByteviewUser;
import com.ss.android.vc.entity.HistoryMeeting;
import com.ss.android.vc.entity.MeetingStatus;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.Source;
import com.ss.android.vc.entity.Status;
import com.ss.android.vc.entity.UpcomingEvent;
import com.ss.android.vc.entity.UserAction;
import com.ss.android.vc.entity.VCEventAbbrInfo;
import com.ss.android.vc.entity.VCHistoryType;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;
import com.ss.android.vc.entity.VCParticipantAbbrInfo;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MockUtils {

    /**
     * Afterwards upcomingList holds exactly 3 entries and historyList exactly 50, and any earlier
     * contents are gone.
     */
    public static void mockTabData(List<VcMainTabItemModel> upcomingList, List<VcMainTabItemModel> historyList) {
        upcomingList.clear();
        // One event info with empty strings, zero times and Source.PEOPLE is shared by every
        // upcoming and history entry built below.
        VCEventAbbrInfo eventAbbrInfo2 = new VCEventAbbrInfo("",
                "", "",
                "", 0L, 0L, 0L, "",
                true, false, Source.PEOPLE);
        for (int i = 0; i< 3; i++) {
            ByteviewUser organizer1 = new ByteviewUser();
            organizer1.setUserId(VideoChatModuleDependency.getUserId());
            organizer1.setParticipantType(ParticipantType.LARK_USER);
            // Start is 1,000,000 ms (about 16.7 minutes) before now and end is the same amount
            // after, so each meeting spans the present moment. Titles are numbered 0 to 2.
            VCMeetingAbbrInfo meetingAbbrInfo2 = new VCMeetingAbbrInfo("",
                    "日历测试-" + i,
                    System.currentTimeMillis() - 1000000,
                    System.currentTimeMillis() + 1000000,
                    organizer1, VideoChat.MeetingSource.VC_FROM_CALENDAR,
                    VideoChat.Type.MEET,
                    MeetingStatus.MEETING_UNKNOWN,
                    "",
                    Collections.emptyList(), UserAction.ACTION_UNKNOWN,
                    null, false, "",
                    0L);
            UpcomingEvent upcomingEvent2 = new UpcomingEvent("",
                    eventAbbrInfo2, meetingAbbrInfo2);
            upcomingList.add(VcMainTabItemModel.newUpComingModel(upcomingEvent2));
        }
        historyList.clear();
        for (int i = 0; i < 50; i++) {
            // Each of the 50 iterations flips its own coin: a value above 0.5 gives a MEET row,
            // otherwise a CALL row, so the mix of the two kinds varies from call to call.
            if (Math.random() > 0.5) {
                ByteviewUser organizer = new ByteviewUser();
                organizer.setUserId(VideoChatModuleDependency.getUserId());
                organizer.setParticipantType(ParticipantType.LARK_USER);
                // The title and the source are each chosen by a separate coin flip. The meeting
                // started 100,000,000 ms (about 27.8 hours) ago and ended 1,000 ms ago.
                VCMeetingAbbrInfo meetingAbbrInfo = new VCMeetingAbbrInfo(
                        "",
                        Math.random() > 0.5 ? "我是被抓来测试的-"+ i : "我是一个超级长长长长长长长长长长长长长长长长长长长长的标题",
                        System.currentTimeMillis() - 100000000,
                        System.currentTimeMillis() - 1000,
                        organizer,
                        Math.random() > 0.5 ? VideoChat.MeetingSource.VC_FROM_CALENDAR : VideoChat.MeetingSource.VC_FROM_USER,
                        VideoChat.Type.MEET,
                        MeetingStatus.MEETING_UNKNOWN,
                        "",
                        Collections.emptyList(), UserAction.ACTION_UNKNOWN,
                        null, false, "",
                        0L);
                HistoryMeeting upcomingEvent = new HistoryMeeting("",
                        VCHistoryType.ALL, eventAbbrInfo2, meetingAbbrInfo);
                historyList.add(VcMainTabItemModel.newHistoryModel(upcomingEvent));
            } else {
                ByteviewUser organizer1 = new ByteviewUser();
                // The call's organizer gets one of two fixed ids at random, and the current user
                // joins as the second participant.
                organizer1.setUserId(Math.random() > 0.5 ? "1000000000000000001" : "1000000000000000002");
                organizer1.setParticipantType(ParticipantType.LARK_USER);
                ByteviewUser organizer = new ByteviewUser();
                organizer.setUserId(VideoChatModuleDependency.getUserId());
                organizer.setParticipantType(ParticipantType.LARK_USER);
                // Both participants are ON_THE_CALL, where MEET rows use an empty participant
                // list.
                List<VCParticipantAbbrInfo> VCParticipantAbbrInfos = new LinkedList<>();
                VCParticipantAbbrInfos.add(new VCParticipantAbbrInfo(Status.ON_THE_CALL, organizer1));
                VCParticipantAbbrInfos.add(new VCParticipantAbbrInfo(Status.ON_THE_CALL, organizer));
                // A call starts 1,000,000 ms before now and ends 1,000 ms before now.
                VCMeetingAbbrInfo meetingAbbrInfo2 = new VCMeetingAbbrInfo(
                        "",
                        "打个电话"+ i,
                        System.currentTimeMillis() - 1000000,
                        System.currentTimeMillis() - 1000,
                        organizer1,
                        VideoChat.MeetingSource.VC_FROM_USER,
                        VideoChat.Type.CALL,
                        MeetingStatus.MEETING_UNKNOWN,
                        "",
                        VCParticipantAbbrInfos, UserAction.ACTION_UNKNOWN,
                        null, false, "",
                        0L);

                HistoryMeeting upcomingEvent2 = new HistoryMeeting("",
                        VCHistoryType.ALL, eventAbbrInfo2, meetingAbbrInfo2);
                historyList.add(VcMainTabItemModel.newHistoryModel(upcomingEvent2));
            }
        }
    }

    /**
     * Replaces the contents of upcomingList with exactly 50 calendar-sourced MEET entries that
     * share one event info with Source.UNKNOWN_SOURCE.
     */
    public static void mockUpcomingData(List<VcMainTabItemModel> upcomingList) {
        upcomingList.clear();
        VCEventAbbrInfo eventAbbrInfo2 = new VCEventAbbrInfo("",
                "", "",
                "", 0L, 0L, 0L, "",
                true, false, Source.UNKNOWN_SOURCE);
        for (int i = 0; i< 50; i++) {
            ByteviewUser organizer1 = new ByteviewUser();
            organizer1.setUserId(VideoChatModuleDependency.getUserId());
            organizer1.setParticipantType(ParticipantType.LARK_USER);
            // Unlike the upcoming entries in mockTabData, these ended 1,000 ms ago after starting
            // 1,000,000 ms ago. Each title is picked at random between a numbered one and a long
            // fixed one.
            VCMeetingAbbrInfo meetingAbbrInfo2 = new VCMeetingAbbrInfo("",
                    Math.random() > 0.5 ? "我是被抓来测试的-" + i : "我是一个超级长长长长长长长长长长长长长长长长长长长长的标题",
                    System.currentTimeMillis() - 1000000,
                    System.currentTimeMillis() - 1000,
                    organizer1, VideoChat.MeetingSource.VC_FROM_CALENDAR,
                    VideoChat.Type.MEET,
                    MeetingStatus.MEETING_UNKNOWN,
                    "",
                    Collections.emptyList(), UserAction.ACTION_UNKNOWN,
                    null, false, "",
                    0L);
            UpcomingEvent upcomingEvent2 = new UpcomingEvent("",
                    eventAbbrInfo2, meetingAbbrInfo2);
            upcomingList.add(VcMainTabItemModel.newUpComingModel(upcomingEvent2));
        }

    }
}
