package com.ss.android.vc.meeting.module.tab.interfaces;

/**
 * The meeting tab's list, told when its presenter's data changed.
 */
public interface ITabListView {

    void onDataChanged();
}
