/*
 * Builds the text of a Mermaid left-to-right flowchart from state-machine transitions. Callers set
 * the two ids, then call the public addNode once per transition, which appends one edge line using
 * names from SmLog. A transition whose nextState is 5 triggers finish, which freezes the graph and
 * assembles header, id line and edges into mGraphMmd. Later addNode calls are ignored, so ids set
 * after that point never appear.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SmGraph {
    private static final String ENTER = "\n";
    public static IMoss changeQuickRedirect;
    /**
     * Holds the full label text, prefix included. Only finish reads it, so it must be set before
     * the finishing transition.
     */
    private String mCreateId = "";
    private String mMeetingId = "";
    private String mGraphHeader = "graph LR";
    private String mGraphContent = "";
    private String mGraphMmd = "";
    private boolean isFinished = false;

    public void setCreateId(String createId) {
        if (MossProxy.iS(new Object[]{createId}, this, changeQuickRedirect, false, 37218, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{createId}, this, changeQuickRedirect, false, 37218, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // For example, createId "c1" becomes the label "createId = c1".
        this.mCreateId = "createId = " + createId;
    }

    public void setMeetingId(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, this, changeQuickRedirect, false, 37219, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId}, this, changeQuickRedirect, false, 37219, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mMeetingId = "meetingId = " + meetingId;
    }

    private String wrapTag(String id, String label) {
        if (MossProxy.iS(new Object[]{id, label}, this, changeQuickRedirect, false, 37220, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{id, label}, this, changeQuickRedirect, false, 37220, new Class[]{String.class, String.class}, String.class);
        }
        // With id "A" and label "B" this yields A("B"), a Mermaid node with id A and a quoted
        // label.
        return id + "(\"" + label + "\")";
    }

    public SmGraph addNode(int currentState, int nextState, int event) {
        if (MossProxy.iS(new Object[]{new Integer(currentState), new Integer(nextState), new Integer(event)}, this, changeQuickRedirect, false, 37221, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, SmGraph.class)) {
            return (SmGraph) MossProxy.aD(new Object[]{new Integer(currentState), new Integer(nextState), new Integer(event)}, this, changeQuickRedirect, false, 37221, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, SmGraph.class);
        }
        // Once finished, transitions are dropped, but this is still returned so chained calls keep
        // working.
        if (!this.isFinished) {
            addNode(SmLog.stateName(currentState), SmLog.stateName(nextState), SmLog.eventName(event));
            // The edge into the finishing state is appended first, so it appears in the final
            // graph.
            if (nextState == 5) {
                finish();
            }
        }
        return this;
    }

    private SmGraph addNode(String currentState, String nextState, String event) {
        if (MossProxy.iS(new Object[]{currentState, nextState, event}, this, changeQuickRedirect, false, 37222, new Class[]{String.class, String.class, String.class}, SmGraph.class)) {
            return (SmGraph) MossProxy.aD(new Object[]{currentState, nextState, event}, this, changeQuickRedirect, false, 37222, new Class[]{String.class, String.class, String.class}, SmGraph.class);
        }
        // With states A and B and event e, this appends A("A")-->|e|B("B") and a newline. Because
        // the state name is both id and label, repeated states become one node.
        this.mGraphContent = this.mGraphContent + wrapTag(currentState, currentState) + "-->|" + event + "|" + wrapTag(nextState, nextState) + "\n";
        return this;
    }

    private void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37223, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37223, new Class[0], Void.TYPE);
        } else if (!this.isFinished) {
            this.isFinished = true;
            // With meetingId "m1" and createId "c1", the second line reads meetingId("meetingId =
            // m1")---creatingId("createId = c1"), an undirected link between the two id nodes.
            this.mGraphMmd = this.mGraphHeader + "\n" + wrapTag("meetingId", this.mMeetingId) + "---" + wrapTag("creatingId", this.mCreateId) + "\n" + this.mGraphContent;
        }
    }

    public String getGraphMmd() {
        // Holds its initial empty text until finish has run.
        return this.mGraphMmd;
    }

    public boolean isFinished() {
        return this.isFinished;
    }
}
