package com.ss.android.vc.meeting.module.tab.interfaces;

import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

/**
 * Told of the taps on the meeting tab's list: an item, its join button, the create and join-by-id
 * entries, and the headers of the upcoming and history sections.
 */
public interface IVcTabMainRvClickListener {

    void onItemClick(VcMainTabItemModel item);

    void onJoinMeeting(VcMainTabItemModel item);

    void onCreateMeeting();

    void onJoinMeetingById();

    void onHistotyHeaderClicked();

    void onUpComingShowAllClicked();
}
