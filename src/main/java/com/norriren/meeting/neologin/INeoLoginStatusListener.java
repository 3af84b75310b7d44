package com.norriren.meeting.neologin;

/**
 * Told when the user logs in or out.
 */
public interface INeoLoginStatusListener {
    void onLoginStatusChanged(boolean isLogin);
}
