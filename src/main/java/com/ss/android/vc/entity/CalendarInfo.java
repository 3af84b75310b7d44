/*
 * A mutable bean for the calendar event behind a meeting, filled through setters and read through
 * getters with no checks or conversions in between. Each user's acceptance is kept as a
 * CalendarAcceptStatus value, whose valueOf(int) maps a wire number back to a constant. Lists and
 * maps are stored as the very objects passed in, so whoever builds the info and whoever reads it
 * share those collections.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The calendar event a meeting belongs to: its time, place, rooms and who accepted.
 */
public class CalendarInfo implements Serializable {
    /**
     * Each constant carries its wire number through EnumInterface.getNumber. The numbers run 0 to
     * 4 in declaration order.
     */
    public enum CalendarAcceptStatus implements EnumInterface {
        UNKNOWN(0),
        NEEDS_ACTION(1),
        ACCEPT(2),
        TBD(3),
        REJECT(4);

        private final int value;

        CalendarAcceptStatus(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static CalendarAcceptStatus valueOf(int value) {
            // Scans all five constants on every call. This valueOf(int) is an overload beside the
            // valueOf(String) every enum gets, and an int argument picks this one. For example, 2
            // gives ACCEPT, while 9 matches nothing and falls through to UNKNOWN.
            for (CalendarAcceptStatus item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    private String topic;
    private String description;
    private String groupId;
    /**
     * The start and end are longs stored and returned as given. The class does not check their
     * order against each other.
     */
    private long theEventStartTime;
    private long theEventEndTime;
    private boolean allDay;
    private boolean canEnterOrCreateGroup;
    private List<CalendarLocation> locations;
    /**
     * rooms and viewRooms are two separate String-keyed maps of Room. This class keeps no link
     * between them.
     */
    private Map<String, Room> rooms;
    private Map<String, Room> viewRooms;
    /**
     * Maps a String key to that user's acceptance. For a key that is absent, Map.get returns null,
     * not UNKNOWN.
     */
    private Map<String, CalendarAcceptStatus> userStatus;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getTheEventStartTime() {
        return theEventStartTime;
    }

    public void setTheEventStartTime(long theEventStartTime) {
        this.theEventStartTime = theEventStartTime;
    }

    public long getTheEventEndTime() {
        return theEventEndTime;
    }

    public void setTheEventEndTime(long theEventEndTime) {
        this.theEventEndTime = theEventEndTime;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public boolean isCanEnterOrCreateGroup() {
        return canEnterOrCreateGroup;
    }

    public void setCanEnterOrCreateGroup(boolean canEnterOrCreateGroup) {
        this.canEnterOrCreateGroup = canEnterOrCreateGroup;
    }

    public List<CalendarLocation> getLocations() {
        return locations;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getLocations. The map setters below behave the same way.
     */
    public void setLocations(List<CalendarLocation> locations) {
        this.locations = locations;
    }

    public Map<String, Room> getRooms() {
        return rooms;
    }

    public void setRooms(Map<String, Room> rooms) {
        this.rooms = rooms;
    }

    public Map<String, Room> getViewRooms() {
        return viewRooms;
    }

    public void setViewRooms(Map<String, Room> viewRooms) {
        this.viewRooms = viewRooms;
    }

    public Map<String, CalendarAcceptStatus> getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Map<String, CalendarAcceptStatus> userStatus) {
        this.userStatus = userStatus;
    }
}
