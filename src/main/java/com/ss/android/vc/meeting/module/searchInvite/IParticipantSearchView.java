package com.ss.android.vc.meeting.module.searchInvite;

/**
 * The participant search shown over the in-meeting participant list.
 */
public interface IParticipantSearchView {
    boolean isSearchViewReachTop();

    boolean isSearchViewReachBottom();

    void onFocusSearchBar();

    void hideKeyboard();

    void showSearchView();

    void dismissSearchView();

    void updateWarningSlot();

    void setOrientation(boolean isPortrait);
}
