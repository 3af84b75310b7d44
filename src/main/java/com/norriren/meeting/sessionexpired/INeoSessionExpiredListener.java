package com.norriren.meeting.sessionexpired;

/**
 * Told when the server no longer accepts the session.
 */
public interface INeoSessionExpiredListener {
    void onSessionExpired();
}
