// Stand-in for the doc editor's follow action (the doc SDK is not in the tree): one action as its JSON.
package com.bytedance.ee.bear.doc.follow;

public class FollowAction {
    private final String actionJSON;

    public FollowAction(String actionJSON) {
        this.actionJSON = actionJSON;
    }

    public String getActionJSON() {
        return actionJSON;
    }
}
