/*
 * Decides at the end of a meeting whether to ask for feedback, and which dialog to open.
 * showFeedbackDialog stops early if the user is not logged in, the meeting is null,
 * BusyRingUtil.hasActiveExcept(meeting) is true, the meeting has no VideoChat, or the static
 * isEndByLogout flag is set. Otherwise it checks whether the state machine has just moved from
 * OnTheCall to Idle. It looks at the recorded history first and the pending transition second, and
 * either one is enough. A CALL then opens FeedbackDialog, a MEET opens MeetingFeedbackDialog, and
 * any other type opens nothing.
 */
package com.ss.android.vc.meeting.module.feedback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;
import com.ss.android.vc.meeting.module.busyring.BusyRingUtil;

import java.util.List;

public class FeedbackTrigger {

    private static final String TAG = "FeedbackTrigger";
    public static IMoss changeQuickRedirect;
    /**
     * Static flag that blocks the dialog for every meeting while it is set. Nothing in this class
     * resets it, so it stays set until setIsEndByLogout(false) is called.
     */
    private static boolean isEndByLogout = false;

    public static void setIsEndByLogout(boolean isEndByLogout) {
        FeedbackTrigger.isEndByLogout = isEndByLogout;
    }

    public static void showFeedbackDialog(Meeting meeting) {
        if (MossProxy.iS(new Object[]{meeting}, null, changeQuickRedirect, true, 38140, new Class[]{Meeting.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting}, null, changeQuickRedirect, true, 38140, new Class[]{Meeting.class}, Void.TYPE);
            return;
        }
        boolean isLogin = VideoChatModuleDependency.getLoginDependency().isLogin();
        Logger.i(TAG, "[showFeedbackDialog] isLogin=" + isLogin);
        // Each early exit writes a log line before returning, so the logs show why no dialog
        // appeared.
        if (!isLogin || meeting == null || BusyRingUtil.hasActiveExcept(meeting)) {
            Logger.i(TAG, "[showFeedbackDialog] not show feedback dialog");
            return;
        }
        VideoChat videoChat = meeting.getVideoChat();
        Logger.i(TAG, "[showFeedbackDialog] mVideoChat=" + (videoChat == null ? "null" : "not null"));
        if (videoChat == null) {
            return;
        } else if (isEndByLogout) {
            Logger.i(TAG, "[showFeedbackDialog] isEndByLogout so not show feedback dialog");
            return;
        }
        // The check short-circuits, so judgeByTransition runs only when the recorded history does
        // not show the pattern.
        boolean shouldShowFeedback = judgeByRecords(meeting) || judgeByTransition(meeting);
        Logger.i(TAG, "[showFeedbackDialog] finally shouldShow=" + shouldShowFeedback);
        VideoChat.Type type = videoChat == null ? VideoChat.Type.UNKNOWN : videoChat.getType();
        Logger.i(TAG, "[showFeedbackDialog] type=" + type);
        if (shouldShowFeedback) {
            // Only CALL and MEET open a dialog. Every other type, including UNKNOWN, falls through
            // with nothing shown.
            switch (type) {
                case CALL:
                    FeedbackDialog.getInstance().show(videoChat);
                    break;
                case MEET:
                    MeetingFeedbackDialog.getInstance().show(videoChat);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the last two records are compared. For example, a history ending in OnTheCall then Idle
     * gives true, while a list with a single record gives false.
     */
    private static boolean judgeByRecords(Meeting meeting) {
        if (MossProxy.iS(new Object[]{meeting}, null, changeQuickRedirect, true, 38141, new Class[]{Meeting.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{meeting}, null, changeQuickRedirect, true, 38141, new Class[]{Meeting.class}, Boolean.TYPE);
        }
        List<StatusNode> records = meeting.getSmManager().getCurrentRecord();
        Logger.i(TAG, "[showFeedbackDialog] records=" + (records == null ? "null" : "not null , size=" + records.size()));
        // Fewer than two records cannot form the OnTheCall to Idle pair, so the answer is false.
        if (records == null || records.size() < 2) {
            return false;
        }
        int size = records.size();
        StatusNode last = records.get(size - 1);
        StatusNode secondLast = records.get(size - 2);
        Logger.i(TAG, "[showFeedbackDialog] last=" + last + " , secondLast=" + secondLast);
        // 最后两条记录为 OnTheCall -> Idle 时才展示
        boolean needFeedback = StatusNode.Idle == last && StatusNode.OnTheCall == secondLast;
        Logger.i(TAG, "[showFeedbackDialog] judgeByRecords shouldShow=" + needFeedback);
        return needFeedback;
    }

    /**
     * Index 0 is taken as the current state and index 1 as the next state. Any later elements are
     * ignored.
     */
    private static boolean judgeByTransition(Meeting meeting) {
        if (MossProxy.iS(new Object[]{meeting}, null, changeQuickRedirect, true, 38142, new Class[]{Meeting.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{meeting}, null, changeQuickRedirect, true, 38142, new Class[]{Meeting.class}, Boolean.TYPE);
        }
        // 当前状态转换为 OnTheCall -> Idle 时才展示
        StatusNode[] transitionNodes = meeting.getSmManager().getTransitionState();
        Logger.i(TAG, "[showFeedbackDialog] transitionNodes=" + (transitionNodes == null ? "null" : "not null , length=" + transitionNodes.length));
        if (transitionNodes == null || transitionNodes.length < 2) {
            return false;
        }
        StatusNode current = transitionNodes[0];
        StatusNode next = transitionNodes[1];
        Logger.i(TAG, "[showFeedbackDialog] current=" + current + " , next=" + next);
        // For example, {OnTheCall, Idle} gives true, while the reverse order {Idle, OnTheCall}
        // gives false.
        boolean needFeedback = StatusNode.Idle == next && StatusNode.OnTheCall == current;
        Logger.i(TAG, "[showFeedbackDialog] judgeByTransition shouldShow=" + needFeedback);

        return needFeedback;
    }
}
