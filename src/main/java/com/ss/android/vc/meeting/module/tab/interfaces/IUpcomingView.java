package com.ss.android.vc.meeting.module.tab.interfaces;

/**
 * The list of upcoming meetings, told when its presenter's data changed.
 */
public interface IUpcomingView {

    void onDataChanged();
}
