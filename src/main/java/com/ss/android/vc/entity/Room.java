package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A meeting room that can join meetings, with its place and size.
 */
public class Room implements Serializable {
    public String roomId;
    public String name;
    public String avatarKey;
    public String backgroundUrl;
    public int capacity;
    public List<String> controllerIdList;
    public String meetingNumber;
    public Location location;

    /** Where a room is. */
    public static class Location implements Serializable {
        public String buildingName;
        public String floorName;
    }
}
