/*
 * Holds at most one pending request to go live, in the shared data object, and a newer request
 * replaces an older one. In window mode the request is only stored. On the meeting page it is
 * stored and a dialog asks the host, and recoveryDialogWhenActivity asks again when the page
 * returns. Answering clears the request before sending, so each request is answered once. A failed
 * send is only logged.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.app.Activity;

import com.norriren.component.ui.dialog.LKUIDialog;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionResponse;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * Asks the host to agree to a participant's request to go live, and sends the answer. While the
 * meeting is a floating window the request is kept until the meeting page shows again.
 */
public class HostReceiveLivingRequestModel {
    private static final String TAG = "HostReceiveLivingRequestModel";
    private final Meeting meeting;
    /**
     * Holds the request awaiting the host's answer, or null when none is pending.
     */
    private final HostReceiveLivingRequestData data;
    /**
     * The dialog on screen, or null when none is shown.
     */
    private LKUIDialog dialog;

    public HostReceiveLivingRequestModel(Meeting meeting, HostReceiveLivingRequestData data) {
        this.meeting = meeting;
        this.data = data;
    }

    /**
     * No dialog is shown here because no activity is available. A request already pending is
     * replaced.
     */
    public void receiveRequestInWindow(InMeetingData.LiveMeetingData request) {
        data.setPendingRequest(request);
    }

    public void receiveRequestInActivity(Activity activity, InMeetingData.LiveMeetingData request) {
        data.setPendingRequest(request);
        showDialog(activity);
    }

    /**
     * Call this when the meeting page shows again. It does nothing when no request is pending.
     */
    public void recoveryDialogWhenActivity(Activity activity) {
        if (data.getPendingRequest() != null) {
            showDialog(activity);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is dropped even when the dialog was not showing, so showDialog starts
        // fresh.
        dialog = null;
    }

    private void showDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Closes any earlier dialog so that only one is on screen.
        dismissDialog();
        LKUIDialogBuilder builder = new LKUIDialogBuilder(activity);
        builder.addActionButton(R.id.lkui_dialog_btn_left, activity.getString(R.string.vc_live_request_decline),
                (d, which) -> answer(VideoChatLiveActionRequest.Action.HOST_REFUSE));
        builder.addActionButton(R.id.lkui_dialog_btn_right, activity.getString(R.string.vc_live_request_accept),
                (d, which) -> answer(VideoChatLiveActionRequest.Action.HOST_ACCEPT));
        // The dialog cannot be cancelled or closed by a tap outside, so the host must pick one of
        // the two buttons.
        builder.title(activity.getString(R.string.vc_live_request_title)).cancelable(false).cancelOnTouchOutside(false);
        dialog = builder.show();
    }

    private void answer(VideoChatLiveActionRequest.Action action) {
        InMeetingData.LiveMeetingData request = data.getPendingRequest();
        // The request is cleared before sending, so a second tap or a recovery cannot answer it
        // again. A failed send does not restore it.
        data.setPendingRequest(null);
        dialog = null;
        // Without a request or a meeting nothing is sent, and the pending request is still
        // dropped.
        if (request == null || meeting == null) {
            return;
        }
        VcBizSender.liveMeetingRequest(meeting.getMeetingId(), action, request.getRequester(), null)
                .start(new IVcGetDataCallback<VideoChatLiveActionResponse>() {
                    @Override
                    public void onSuccess(VideoChatLiveActionResponse result) {
                        Logger.i(TAG, "answered live request: " + action);
                    }

                    @Override
                    public void onError(VcErrorResult err) {
                        Logger.e(TAG, "answering live request failed: " + err);
                    }
                });
    }
}
