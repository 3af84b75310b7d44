/*
 * Lazily makes one shared instance; show() starts MeetingFeedbackDialogActivity from the
 * application context, with the call under FeedbackDialog.VIDEO_CHAT_INFO.
 */
package com.ss.android.vc.meeting.module.feedback;

import android.content.Intent;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VideoChat;

/**
 * Opens the rating screen after a meeting; its reasons and the submit go through FeedbackDialog.
 */
public class MeetingFeedbackDialog {
    private static final String TAG = "MeetingFeedbackDialog";
    private static MeetingFeedbackDialog instance;

    public static synchronized MeetingFeedbackDialog getInstance() {
        if (instance == null) {
            instance = new MeetingFeedbackDialog();
        }
        return instance;
    }

    public void show(VideoChat videoChat) {
        Logger.i(TAG, "MeetingFeedbackDialog show");
        Intent intent = new Intent(VcContextDeps.getAppContext(), MeetingFeedbackDialogActivity.class);
        intent.putExtra(FeedbackDialog.VIDEO_CHAT_INFO, videoChat);
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        VcContextDeps.getAppContext().startActivity(intent);
    }
}
