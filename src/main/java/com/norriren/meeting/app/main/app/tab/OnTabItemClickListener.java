/*
 * MainTab calls it with the clicked tab's name.
 */
package com.norriren.meeting.app.main.app.tab;

public interface OnTabItemClickListener {
    void onTabItemClick(String tabName);
}
