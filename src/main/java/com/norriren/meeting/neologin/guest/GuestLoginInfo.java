package com.norriren.meeting.neologin.guest;

/**
 * A guest session: the guest's user id, its session key and the device it was made for. Stored as
 * JSON, so the fields are public and there is a no-argument constructor.
 */
public class GuestLoginInfo {
    public String userId;
    public String sessionKey;
    public String deviceId;

    public GuestLoginInfo() {
    }

    public GuestLoginInfo(String userId, String sessionKey, String deviceId) {
        this.userId = userId;
        this.sessionKey = sessionKey;
        this.deviceId = deviceId;
    }
}
