/*
 * Sent back by a document page that IFollowAPI.setup opened: its actions with a sync id, the setup
 * outcome, keyboard and title bar changes, back presses, crashes, and fragment lifecycle steps.
 */
package com.ss.android.vc.meeting.module.follow.service;

import com.ss.android.vc.entity.FollowAction;

/**
 * Events of a shared document page opened through IFollowAPI.setup.
 */
public interface IFollowAPICallBack {

    void onFollow(String documentId, String documentUrl, FollowAction[] actions, String syncId);

    void onSetupResult(String documentUrl, boolean success, String msg);

    void onKeyboardStateChanged(boolean open, String syncId);

    /**
     * The six fragment calls each carry the fragment's name and the document session id.
     */
    void onFragmentCreate(String fragmentName, String docSessionId);

    void onFragmentStart(String fragmentName, String docSessionId);

    void onFragmentResume(String fragmentName, String docSessionId);

    void onFragmentPause(String fragmentName, String docSessionId);

    void onFragmentStop(String fragmentName, String docSessionId);

    void onFragmentDestroy(String fragmentName, String docSessionId);

    boolean onBackKeyPressed(String source);

    void onFollowCrashed();

    void onTitleBarStateChanged(float alpha, String syncId);
}
