package com.ss.android.vc.net.service;

/**
 * Receives the user that a look-up found, or null when none was found.
 */
public interface GetUserInfoListener {
    void onGetUserInfo(VideoChatUser user);
}
