package com.ss.android.vc.meeting.module.searchInvite;

/**
 * What the participant search tells the list it covers: results, empty states, and whether an
 * invitation may be cancelled.
 */
public interface InviteViewCallback {
    void resetParticipantView();

    void onGetResult();

    void onEmptyResult();

    void onEmptyContactSearch();

    void onEmptySearchContent();

    boolean canCancelInvite(String participant);
}
