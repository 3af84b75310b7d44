package com.ss.android.vc.net.request;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.common.log.Logger;

/**
 * Notes the answers of the server that carry a meeting's message information.
 */
public class VcMsgInfoUtils {
    private static final String TAG = "VcMsgInfoUtils";

    /** A meeting joined from the preview page: its id and type go to the log of the entry. */
    public static void previewJoinVideoChat(JoinMeetingResponse response) {
        if (response == null || response.video_chat_info == null) {
            return;
        }
        Logger.i(TAG, "[previewJoinVideoChat] meeting " + response.video_chat_info.id + ", type " + response.video_chat_info.type);
    }
}
