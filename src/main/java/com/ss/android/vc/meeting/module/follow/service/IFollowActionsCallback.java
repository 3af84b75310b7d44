package com.ss.android.vc.meeting.module.follow.service;

import com.ss.android.vc.entity.FollowAction;

/**
 * Receives the follow actions of the shared document; null when there are none.
 */
public interface IFollowActionsCallback {

    void onGotFollowActions(FollowAction[] actions);
}
