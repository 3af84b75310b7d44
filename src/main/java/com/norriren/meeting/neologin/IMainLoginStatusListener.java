package com.norriren.meeting.neologin;

/**
 * Told when the main page's login changes, with where the login asked to go next.
 */
public interface IMainLoginStatusListener {
    void onMainLoginStatusChanged(boolean isLogin, NeoMainLoginParam loginParam);
}
