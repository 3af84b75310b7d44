/*
 * Holds one change set for the upcoming meeting list in three parts. Each part is set and read
 * through plain accessors with no checks or defaults, so any of them may be null and readers must
 * test each one before use.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Calendar meetings added to, removed from and changed in the upcoming list, keyed by event id.
 */
public class UpdateUpcomingEvents implements Serializable {
    /**
     * Whole new events, unlike deletions, which carry only ids.
     */
    private List<UpcomingEvent> addedEvents;
    private List<String> deleteEventIds;
    /**
     * Stays null until setUpdatedEvents is called; the setter keeps the caller's map rather than a
     * copy.
     */
    private Map<String, UpcomingEvent> updatedEvents;

    public List<UpcomingEvent> getAddedEvents() {
        return addedEvents;
    }

    public void setAddedEvents(List<UpcomingEvent> addedEvents) {
        this.addedEvents = addedEvents;
    }

    public List<String> getDeleteEventIds() {
        return deleteEventIds;
    }

    public void setDeleteEventIds(List<String> deleteEventIds) {
        this.deleteEventIds = deleteEventIds;
    }

    public Map<String, UpcomingEvent> getUpdatedEvents() {
        return updatedEvents;
    }

    public void setUpdatedEvents(Map<String, UpcomingEvent> updatedEvents) {
        this.updatedEvents = updatedEvents;
    }
}
