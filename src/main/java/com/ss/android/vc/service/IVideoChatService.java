package com.ss.android.vc.service;

import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.vc.dto.VideoChatSearchChatterResponse;

/**
 * What the app asks the meeting module about the current call.
 */
public interface IVideoChatService {
    /** Whether a call or meeting is calling, ringing or on. */
    boolean isOngoing();

    /** Another part of the app opened the camera; a running call gives it up. */
    void otherOpenCamera();

    /** Searches the people of the given kind who can be invited to the meeting, one page. */
    void searchVideoChatParticipants(String key, ParticipantType type, int pageSize, UIGetDataCallback<VideoChatSearchChatterResponse> callback);

    /** Searches the chatters who can be invited, the results from begin up to end. */
    void searchVideoChatChatters(String key, String locale, int begin, int end, UIGetDataCallback<VideoChatSearchChatterResponse> callback);
}
