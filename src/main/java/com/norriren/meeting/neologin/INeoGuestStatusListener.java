package com.norriren.meeting.neologin;

/**
 * Told when the guest session starts or ends.
 */
public interface INeoGuestStatusListener {
    void onGuestStatusChanged(boolean isGuest);
}
