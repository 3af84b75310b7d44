package com.ss.android.vc.service;

/**
 * What the app asks the meeting module about the current call.
 */
public interface IVideoChatService {
    /** Whether a call or meeting is calling, ringing or on. */
    boolean isOngoing();

    /** Another part of the app opened the camera; a running call gives it up. */
    void otherOpenCamera();
}
