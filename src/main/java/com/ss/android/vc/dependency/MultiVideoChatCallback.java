package com.ss.android.vc.dependency;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * The outcome of starting a group meeting: created, failed, or the user is already in one.
 */
public interface MultiVideoChatCallback {
    void onCreateVideoChatSuccess(JoinMeetingResponse response);

    void onCreateVideoChatFailure(VcErrorResult error);

    void onVideoChatGoing();
}
