/*
 * Mutable holder for a notice pushed by the server, filled either through its setters or by the
 * static parser, which copies each field of a VideoChatNotice message. The parser turns the
 * message's two enum fields into plain int codes, so code that reads type and popupType compares
 * numbers, not constants.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * A notice the server pushes to show the user (a popup or a toast), with its buttons and how long it stays.
 */
public class VCNotice implements Serializable {
    private String meetingId;
    private String title;
    private String message;
    private String uniqueId;
    /**
     * Stored as given; the class sets no unit, and the value stays 0 when never set.
     */
    private int timeout;
    private String okButtonText;
    private String cancelButtonText;
    /**
     * Both type and popupType hold the raw enum number from the message, and each stays 0 when the
     * message's enum is null.
     */
    private int type;
    private int popupType;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getOkButtonText() {
        return okButtonText;
    }

    public void setOkButtonText(String okButtonText) {
        this.okButtonText = okButtonText;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    /** The entity of a pushed notice, or null for none. */
    public static VCNotice parser(com.ss.android.lark.pb.videoconference.v1.VideoChatNotice notice) {
        // Null in gives null out, so callers must check the result before using it.
        if (notice == null) {
            return null;
        }
        VCNotice result = new VCNotice();
        // String fields are copied by reference without checks, so a field missing from the
        // message stays null in the entity.
        result.setMeetingId(notice.meeting_id);
        result.setTitle(notice.title);
        result.setMessage(notice.message);
        result.setUniqueId(notice.unique_id);
        result.setTimeout(notice.timeout);
        result.setOkButtonText(notice.ok_button_text);
        result.setCancelButtonText(notice.cancel_button_text);
        // Only the two enums are null-checked, because getValue() is called on them; a null enum
        // leaves the matching int field at its default of 0.
        if (notice.type != null) {
            result.setType(notice.type.getValue());
        }
        if (notice.popup_type != null) {
            result.setPopupType(notice.popup_type.getValue());
        }
        return result;
    }
}
