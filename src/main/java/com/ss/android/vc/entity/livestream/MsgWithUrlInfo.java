package com.ss.android.vc.entity.livestream;

import android.support.annotation.StringRes;

import com.ss.android.vc.dependency.VcContextDeps;

import java.util.List;

/**
 * A dialog message whose "@@"-marked words link to the given pages, in order, with the
 * statistics names sent when a link is opened.
 */
public class MsgWithUrlInfo {

    private String message;
    private final List<String> urlList;
    private final String eventName;
    private final String actionName1;
    private final String actionName2;

    public MsgWithUrlInfo(String message, List<String> urlList, String eventName, String actionName1, String actionName2) {
        this.message = message;
        this.urlList = urlList;
        this.eventName = eventName;
        this.actionName1 = actionName1;
        this.actionName2 = actionName2;
    }

    /** The text of a livestream message shown in a meeting. */
    public static String getMsgForInMeeting(@StringRes int msgRes) {
        return VcContextDeps.getAppContext().getString(msgRes);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public String getEventName() {
        return eventName;
    }

    public String getActionName1() {
        return actionName1;
    }

    public String getActionName2() {
        return actionName2;
    }
}
