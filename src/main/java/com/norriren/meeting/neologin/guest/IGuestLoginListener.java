package com.norriren.meeting.neologin.guest;

/**
 * The outcome of a guest login.
 */
public interface IGuestLoginListener {
    void onSuccess();

    void onError(int code);
}
