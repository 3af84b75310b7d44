/*
 * Builds sequence-diagram text line by line and writes it to the log. RtcSeqBuilder collects a
 * title and a participant list and passes them to the private constructor. Callers then append
 * timestamped notes with addNode or arrows with addSeqNode, which grow mSeqContent. getContent
 * assembles the header, title, participant lines and that content in a fixed order. seqChatPrint
 * wraps the result in start and end markers and logs it, and addNode calls it itself to flush once
 * the content passes 3000 characters. Every method first asks MossProxy.iS whether to divert and,
 * if so, returns or runs MossProxy.aD instead of its own body.
 */
package com.ss.android.vc.meeting.framework.meeting.utils;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.DevEnvUtil;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SeqChart {
    /**
     * Handed to every MossProxy.iS and MossProxy.aD call in the outer class's methods; the nested
     * builder declares its own field for its methods.
     */
    public static IMoss changeQuickRedirect;
    public static final String COLON = " : ";
    public static final String ARROW = " ->> ";
    public static final String PARTICIPANT = "participant ";
    public static final String NOTE_OVER = "Note over ";
    public static final String NOTE_DATA = "DATA ";
    public static final String TITLE = "Title";
    public static final String SequenceDiagram = "sequenceDiagram\n";
    public static final String ENTER = "\n";
    public static final String SPACE = " ";
    /**
     * Body lines appended by addNode and addSeqNode; only the flush in addNode clears it, while
     * the title and participants stay, so each flushed log repeats the header.
     */
    private String mSeqContent = "";
    private String mTitle = "";
    private List<String> mPartList = new ArrayList<>();

    /**
     * Private, so instances come only from RtcSeqBuilder.build; the list reference is stored as
     * passed in.
     */
    private SeqChart(String title, List<String> partList) {
        mTitle = title;
        mPartList = partList;
    }

    public static class RtcSeqBuilder {
        public static IMoss changeQuickRedirect;
        public static final String CHART_RTC_SEQ = "rtc seq chart";

        private String mTitle;
        private List<String> mParticipantList = new ArrayList<>();

        public RtcSeqBuilder setTitle(String title) {
            if (MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 37292, new Class[]{String.class}, RtcSeqBuilder.class)) {
                return (RtcSeqBuilder) MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 37292, new Class[]{String.class}, RtcSeqBuilder.class);
            }
            // The stored title keeps this trailing newline, and getTitle appends ENTER after it
            // again.
            mTitle = title + "\n";
            return this;
        }

        public SeqChart build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37293, new Class[0], SeqChart.class)) {
                return (SeqChart) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37293, new Class[0], SeqChart.class);
            }
            return new SeqChart(mTitle, mParticipantList);
        }
    }

    public String getNoteOverTag(String partName, String content) {
        if (MossProxy.iS(new Object[]{partName, content}, this, changeQuickRedirect, false, 37282, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{partName, content}, this, changeQuickRedirect, false, 37282, new Class[]{String.class, String.class}, String.class);
        }
        // For example, getNoteOverTag("A", "joined") returns "Note over A : joined\n".
        return NOTE_OVER + partName + COLON + content + ENTER;
    }

    public String getTitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37283, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37283, new Class[0], String.class);
        }
        return TITLE + COLON + mTitle + ENTER;
    }

    private String getParticipantContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37284, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37284, new Class[0], String.class);
        }
        // An empty participant list yields an empty string, so getContent goes straight from the
        // title to the body lines.
        StringBuffer buff = new StringBuffer();
        for (String part : mPartList) {
            buff.append(PARTICIPANT).append(part).append(ENTER);
        }
        return buff.toString();
    }

    public void addTitleDetail(String detail) {
        if (MossProxy.iS(new Object[]{detail}, this, changeQuickRedirect, false, 37285, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{detail}, this, changeQuickRedirect, false, 37285, new Class[]{String.class}, void.class);
        } else {
            // Detail notes go into the title rather than mSeqContent, so they survive the flush in
            // addNode and appear in every printed chart right after the Title line.
            mTitle += NOTE_OVER + NOTE_DATA + COLON + detail + ENTER;
        }
    }

    public SeqChart addNode(String from, String info) {
        if (MossProxy.iS(new Object[]{from, info}, this, changeQuickRedirect, false, 37286, new Class[]{String.class, String.class}, SeqChart.class)) {
            return (SeqChart) MossProxy.aD(new Object[]{from, info}, this, changeQuickRedirect, false, 37286, new Class[]{String.class, String.class}, SeqChart.class);
        }
        // nowTime starts with a space, so info "join" becomes "join" followed by a space and the
        // current time inside the note.
        mSeqContent += getNoteOverTag(from, info + nowTime());
        // Flush the accumulated chart to the log once it grows too long
        if (mSeqContent.length() > 3000) {
            seqChatPrint("ByteRtc", this);
            // Cleared only after the full chart has been printed, so no line is lost; the next
            // addition starts a fresh body under the same header.
            mSeqContent = "";
        }
        return this;
    }

    public SeqChart addSeqNode(String from, String info) {
        if (MossProxy.iS(new Object[]{from, info}, this, changeQuickRedirect, false, 37287, new Class[]{String.class, String.class}, SeqChart.class)) {
            return (SeqChart) MossProxy.aD(new Object[]{from, info}, this, changeQuickRedirect, false, 37287, new Class[]{String.class, String.class}, SeqChart.class);
        }
        // Both ends are the same participant, so addSeqNode("A", "ping") appends the self-arrow "A
        // ->> A : ping\n".
        addSeqNode(from, from, info);
        return this;
    }

    public SeqChart addSeqNode(String from, String to, String info) {
        if (MossProxy.iS(new Object[]{from, to, info}, this, changeQuickRedirect, false, 37288, new Class[]{String.class, String.class, String.class}, SeqChart.class)) {
            return (SeqChart) MossProxy.aD(new Object[]{from, to, info}, this, changeQuickRedirect, false, 37288, new Class[]{String.class, String.class, String.class}, SeqChart.class);
        }
        // Unlike addNode, no timestamp is added and no length check runs; addSeqNode("A", "B",
        // "offer") appends "A ->> B : offer\n".
        mSeqContent += (from + ARROW + to + COLON + info + ENTER);
        return this;
    }

    public String getContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37289, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37289, new Class[0], String.class);
        }
        // The sequenceDiagram header must come first, then the title and participant declarations,
        // then the body, so the body lines follow the participants they name.
        return ENTER + SequenceDiagram
                + getTitle()
                + getParticipantContent() + mSeqContent + ENTER;
    }

    private String nowTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37290, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37290, new Class[0], String.class);
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // pattern joins the date and the time to the second with a hyphen.
        return SPACE + new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date());
    }

    public static void seqChatPrint(String tag, SeqChart rtcSeqChart) {
        if (MossProxy.iS(new Object[]{tag, rtcSeqChart}, null, changeQuickRedirect, true, 37291, new Class[]{String.class, SeqChart.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, rtcSeqChart}, null, changeQuickRedirect, true, 37291, new Class[]{String.class, SeqChart.class}, void.class);
        } else if (rtcSeqChart != null) {
            String log = "rtcseq start\n"
                    + rtcSeqChart.getContent()
                    + "rtcseq end\n";
            // Logger.i receives the text whatever the environment; the start and end markers
            // delimit one chart within the log.
            Logger.i(tag, log);
            // Also print to logcat when DevEnvUtil reports a dev environment
            if (DevEnvUtil.isDebuggable(VcContextDeps.getAppContext())) {
                Log.d(tag, log);
            }
        }
    }
}
