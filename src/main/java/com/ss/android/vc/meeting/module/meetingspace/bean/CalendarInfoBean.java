/*
 * Mutable holder that pairs a uniqueId string with an inCalendar flag. Both values are set in the
 * constructor and can be replaced through setters. Neither value is checked, so uniqueId may be
 * null.
 */
package com.ss.android.vc.meeting.module.meetingspace.bean;

import com.bytedance.moss.IMoss;

public class CalendarInfoBean {
    public static IMoss changeQuickRedirect;

    private boolean inCalendar;
    private String  uniqueId;

    public CalendarInfoBean(boolean inCalendar, String uniqueId) {
        this.inCalendar = inCalendar;
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isInCalendar() {
        return inCalendar;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setInCalendar(boolean inCalendar) {
        this.inCalendar = inCalendar;
    }
}
