/*
 * A gate placed before a join callback. Outside the oversea environment, join runs at once. Inside
 * it, mPreChecking is set and a pre-check is sent. An error or a reply without can_live runs join.
 * A can_live reply shows a consent dialog whose buttons run join or exit. Set the ids before
 * calling intercept, because the request reads them.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.ss.android.lark.pb.videoconference.v1.VideoChatLivePreCheckResponse;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * Stands between the join button and joining where the law asks for consent: in the oversea
 * environment the server is asked whether the meeting may be livestreamed, and if so the user
 * must agree before joining; declining leaves the preview. Elsewhere joining goes straight on.
 */
public class LegalPrivacyIntercept {

    private static final String TAG = "LegalPrivacyIntercept";

    /** What the user was about to do when asked. */
    public enum Source {
        /**
         * The only source so far; it is used only in the log line.
         */
        Join
    }

    private final Activity mActivity;
    private String mMeetingId;
    private String mUniqueId;
    private String mMeetingNumber;
    /**
     * True from sending the pre-check until its answer or error arrives.
     */
    private boolean mPreChecking;

    public LegalPrivacyIntercept(Activity activity) {
        mActivity = activity;
    }

    public void setMeetingId(String meetingId) {
        mMeetingId = meetingId;
    }

    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }

    public void setMeetingNumber(String meetingNumber) {
        mMeetingNumber = meetingNumber;
    }

    /** Whether the server's answer is awaited. */
    public boolean isPreChecking() {
        return mPreChecking;
    }

    /**
     * join and exit must not be null. exit runs only when the user declines, and envId and source
     * are used only for logging.
     */
    public void intercept(final Runnable join, final Runnable exit, String envId, Source source) {
        if (!OverseaLegalModel.isOverseaEnv()) {
            join.run();
            return;
        }
        Logger.i(TAG, "[intercept] " + source + " env " + envId);
        mPreChecking = true;
        // The meeting number is used, or the unique id when the number is null or empty.
        String meetingId = !TextUtils.isEmpty(mMeetingNumber) ? mMeetingNumber : mUniqueId;
        // postMain delivers the callbacks on the main thread, where the dialog must be built.
        VcBizSender.liveOverseaLegalPreCheck(mMeetingId, meetingId, "")
                .postMain()
                .start(new IVcGetDataCallback<VideoChatLivePreCheckResponse>() {
                    @Override
                    public void onError(VcErrorResult error) {
                        // A failed check does not block: joining goes on.
                        Logger.e(TAG, "[intercept] pre-check failed: " + error);
                        mPreChecking = false;
                        join.run();
                    }

                    @Override
                    public void onSuccess(VideoChatLivePreCheckResponse response) {
                        mPreChecking = false;
                        // Boolean.TRUE.equals treats a null can_live as false, so joining goes on.
                        if (response == null || !Boolean.TRUE.equals(response.can_live)) {
                            join.run();
                            return;
                        }
                        askConsent(response.reason, join, exit);
                    }
                });
    }

    private void askConsent(String reason, final Runnable join, final Runnable exit) {
        // When the activity is gone, neither join nor exit runs, and the caller gets no callback.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The server's reason is the message. Because the dialog cannot be cancelled, one of the
        // two buttons must be tapped.
        new AlertDialog.Builder(mActivity)
                .setTitle(OverseaLegalModel.updatePlatformText(R.string.View_M_JoinPlatformLivestreamedMeetingTitle))
                .setMessage(reason)
                .setCancelable(false)
                .setPositiveButton(R.string.View_M_JoinButton, (dialog, which) -> join.run())
                .setNegativeButton(R.string.View_G_CancelButton, (dialog, which) -> exit.run())
                .show();
    }
}
