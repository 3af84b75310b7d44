/*
 * Builds a meeting flow log as text in Mermaid sequence-diagram syntax: arrows between state
 * names, labelled with event or action names, plus notes. addNode(int, int, int) resolves codes to
 * names through KvParser.Helper and appends them until a transition targets state code 5, which
 * calls finish. finish freezes the header, title and content collected so far into mSeqMmd, which
 * getSeqMmd returns and which is empty before then. Only addNode(int, int, int) checks isFinished,
 * so text added later through the other add methods never reaches the frozen diagram.
 */
package com.ss.android.vc.meeting.framework.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MeetingSeqDiagram {

    public static IMoss changeQuickRedirect;

    public static final String TAG_SEND_EVENT = "send_event";
    private static final String ENTER = "\n";

    private String mCreateId = "";
    private String mMeetingId = "";
    private String mSeqHeader = "sequenceDiagram";
    private String mSeqContent = "";
    private String mSeqMmd = "";
    private boolean isFinished = false;
    private String mMeetingTime = "";

    /**
     * Stamps creation time as yyyy-MM-dd-HH:mm:ss in the default time zone; getTitle prints it.
     */
    public MeetingSeqDiagram() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        Date curDate = new Date();
        mMeetingTime = sdf.format(curDate);
    }

    public void setCreateId(String createId) {
        if (MossProxy.iS(new Object[]{createId}, this, changeQuickRedirect, false, 37274, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{createId}, this, changeQuickRedirect, false, 37274, new Class[]{String.class}, void.class);
            return;
        }
        // Stored already prefixed, so the title shows "createId = <value>"; only a value set
        // before finish reaches the frozen diagram.
        mCreateId = "createId = " + createId;
    }

    public void setMeetingId(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, this, changeQuickRedirect, false, 37275, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{meetingId}, this, changeQuickRedirect, false, 37275, new Class[]{String.class}, void.class);
            return;
        }
        mMeetingId = "meetingId = " + meetingId;
    }

    public String getTitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37276, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37276, new Class[0], String.class);
        }
        // With meeting id 42 and create id 7 set, this yields the title line followed by "Note
        // over DATA : meetingId = 42", the creation time and "Note over DATA : createId = 7", each
        // note on its own line.
        return "Title: meeting 流程图\nNote over DATA : " + mMeetingId + "\nNote over DATA : " + mMeetingTime
                + "\nNote over DATA : " + mCreateId + "\n";
    }

    public MeetingSeqDiagram addSeqNode(String state, String event) {
        if (MossProxy.iS(new Object[]{state, event}, this, changeQuickRedirect, false, 37277, new Class[]{String.class, String.class}, MeetingSeqDiagram.class)) {
            return (MeetingSeqDiagram) MossProxy.aD(new Object[]{state, event}, this, changeQuickRedirect, false, 37277, new Class[]{String.class, String.class}, MeetingSeqDiagram.class);
        }
        // For ("A", "start") this appends "Note over A : start" and a newline.
        mSeqContent += "Note over " + state + " : " + event + "\n";
        return this;
    }

    public MeetingSeqDiagram addAction(int state, int action) {
        if (MossProxy.iS(new Object[]{new Integer(state), new Integer(action)}, this, changeQuickRedirect, false, 37278, new Class[]{Integer.TYPE, Integer.TYPE}, MeetingSeqDiagram.class)) {
            return (MeetingSeqDiagram) MossProxy.aD(new Object[]{new Integer(state), new Integer(action)}, this, changeQuickRedirect, false, 37278, new Class[]{Integer.TYPE, Integer.TYPE}, MeetingSeqDiagram.class);
        }
        // The state name is used as both ends, so the action shows as a self-arrow labelled with
        // the action's name and description.
        addNode(KvParser.Helper.stateName(state), KvParser.Helper.stateName(state), KvParser.Helper.actionDescription(action));
        return this;
    }

    public MeetingSeqDiagram addNode(int from, int to, int event) {
        if (MossProxy.iS(new Object[]{new Integer(from), new Integer(to), new Integer(event)}, this, changeQuickRedirect, false, 37279, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, MeetingSeqDiagram.class)) {
            return (MeetingSeqDiagram) MossProxy.aD(new Object[]{new Integer(from), new Integer(to), new Integer(event)}, this, changeQuickRedirect, false, 37279, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, MeetingSeqDiagram.class);
        }
        if (!isFinished) {
            addNode(KvParser.Helper.stateName(from), KvParser.Helper.stateName(to), KvParser.Helper.eventName(event));
            // A transition whose target code is 5 closes the diagram, so every later call to this
            // method is ignored.
            if (to == 5) {
                finish();
            }
        }
        return this;
    }

    public MeetingSeqDiagram addNode(String state, String nextState, String event) {
        if (MossProxy.iS(new Object[]{state, nextState, event}, this, changeQuickRedirect, false, 37280, new Class[]{String.class, String.class, String.class}, MeetingSeqDiagram.class)) {
            return (MeetingSeqDiagram) MossProxy.aD(new Object[]{state, nextState, event}, this, changeQuickRedirect, false, 37280, new Class[]{String.class, String.class, String.class}, MeetingSeqDiagram.class);
        }
        // For ("A", "B", "E") this appends "A->>B : E" and a newline.
        mSeqContent += state + "->>" + nextState + " : " + event + "\n";
        return this;
    }

    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37281, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37281, new Class[0], void.class);
            return;
        }
        // Repeated calls keep the first snapshot, since the flag is checked before rebuilding.
        if (!isFinished) {
            isFinished = true; // 流程结束
            mSeqMmd = mSeqHeader + ENTER + getTitle() + ENTER + mSeqContent;
        }
    }

    /**
     * Empty until finish runs, whether called directly or through a transition to state code 5.
     */
    public String getSeqMmd() {
        return mSeqMmd;
    }

    public boolean isFinished() {
        return isFinished;
    }

}
