/*
 * Bundles three parts of one video chat into a single Serializable value: the in-meeting state,
 * the extra info and the calendar info. Callers fill it through the setters and read it through
 * the getters. No checks tie the parts together, so any of them may be null. toString renders all
 * three parts, but first passes control to MossProxy, which may supply the whole result instead.
 */
package com.ss.android.vc.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class VideoChatCombinedInfo implements Serializable {

    /**
     * Handed to both MossProxy calls in toString, together with the method id 35705.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 通话中的状态信息
     */
    private VideoChatInMeetingInfo videoChatInMeetingInfo;
    private VideoChatExtraInfo videoChatExtraInfo;

    /**
     * 日程信息
     */
    private CalendarInfo calendarInfo;

    /**
     * Fixed so that the serialized form stays readable across builds, as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    public VideoChatInMeetingInfo getVideoChatInMeetingInfo() {
        return videoChatInMeetingInfo;
    }

    public void setVideoChatInMeetingInfo(VideoChatInMeetingInfo videoChatInMeetingInfo) {
        this.videoChatInMeetingInfo = videoChatInMeetingInfo;
    }

    public VideoChatExtraInfo getVideoChatExtraInfo() {
        return videoChatExtraInfo;
    }

    public void setVideoChatExtraInfo(VideoChatExtraInfo videoChatExtraInfo) {
        this.videoChatExtraInfo = videoChatExtraInfo;
    }

    public CalendarInfo getCalendarInfo() {
        return calendarInfo;
    }

    public void setCalendarInfo(CalendarInfo calendarInfo) {
        this.calendarInfo = calendarInfo;
    }

    /**
     * When MossProxy.iS accepts id 35705, the string from MossProxy.aD is returned and the local
     * formatting below never runs.
     */
    @Override
    public String toString() {

        /** MOSS_REDIRECT_CODE_BEGIN **/
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35705, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35705, new Class[0], String.class);
        }

        // The output order is extra, in-meeting, calendar, which differs from the field order;
        // each null part prints as "name = null", e.g. "{videoChatExtraInfo = null,
        // videoChatInMeetingInfo = null, calendarInfo = null}".
        StringBuilder sb = new StringBuilder().append("{");
        if (videoChatExtraInfo != null) {
            sb.append("videoChatExtraInfo = ");
            sb.append(videoChatExtraInfo.toString());
        } else {
            sb.append("videoChatExtraInfo = null");
        }

        if (videoChatInMeetingInfo != null) {
            sb.append(", videoChatInMeetingInfo = ");
            sb.append(videoChatInMeetingInfo.toString());
        } else {
            sb.append(", videoChatInMeetingInfo = null");
        }

        if (calendarInfo != null) {
            sb.append(", calendarInfo = " + calendarInfo.toString());
        } else {
            sb.append(", calendarInfo = null");
        }
        sb.append("}");
        return sb.toString();
    }
}
