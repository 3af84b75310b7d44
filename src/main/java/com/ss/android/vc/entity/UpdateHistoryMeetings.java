/*
 * Carries one update to the meeting history list in three parts: meetings to add, ids of meetings
 * to remove, and changed meetings. Each part stays null until its setter is called.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Meetings added to, removed from and changed in the history list, keyed by meeting id.
 */
public class UpdateHistoryMeetings implements Serializable {
    private List<HistoryMeeting> addedMeetings;
    /**
     * Holds meeting ids rather than HistoryMeeting objects, so a removal needs only the id.
     */
    private List<String> deletedMeetings;
    private Map<String, HistoryMeeting> updatedMeetings;

    public List<HistoryMeeting> getAddedMeetings() {
        return addedMeetings;
    }

    public void setAddedMeetings(List<HistoryMeeting> addedMeetings) {
        this.addedMeetings = addedMeetings;
    }

    public List<String> getDeletedMeetings() {
        return deletedMeetings;
    }

    public void setDeletedMeetings(List<String> deletedMeetings) {
        this.deletedMeetings = deletedMeetings;
    }

    public Map<String, HistoryMeeting> getUpdatedMeetings() {
        return updatedMeetings;
    }

    public void setUpdatedMeetings(Map<String, HistoryMeeting> updatedMeetings) {
        this.updatedMeetings = updatedMeetings;
    }
}
