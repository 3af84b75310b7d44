package com.ss.android.vc.meeting.utils;

import android.content.Context;

import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckResponse;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizTask;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * The checks before starting or joining a meeting: locally, that this device is in no call or
 * meeting yet; remotely, that the server lets the meeting be joined.
 */
public final class MeetingCheckUtils {

    private static final String TAG = "MeetingCheckUtils";

    public interface RemoteCheckCallback {
        void onResult(boolean resultOk, JoinMeetingPreCheckResponse response);
    }

    private MeetingCheckUtils() {
    }

    /**
     * False, with a toast, while a call or meeting is under way on this device.
     *
     * @param source  where the user started from, for the log
     * @param checkId the id of this attempt, for the log
     */
    public static boolean localCheck(Context context, String source, String checkId) {
        if (MeetingManager.getInstance().hasMeetingOngoing()) {
            Logger.i(TAG, "[localCheck] busy, source = " + source + ", checkId = " + checkId);
            VCToastUtils.showToast(R.string.View_G_CurrentlyInCall);
            return false;
        }
        return true;
    }

    /**
     * Asks the server whether the meeting with this id may be joined; the callback hears the
     * answer, which is false after a refusal (shown as a toast) or a failed request.
     */
    public static void remoteCheck(Context context, String id, JoinMeetingPreCheckRequest.JoinMeetingCheckIDType idType,
                                   final RemoteCheckCallback callback, boolean isCalendar, String entrySource, String envId) {
        if (!localCheck(context, entrySource, id)) {
            callback.onResult(false, null);
            return;
        }
        Logger.i(TAG, "[remoteCheck] id = " + id + ", type = " + idType + ", calendar = " + isCalendar + ", env = " + envId);
        new VcBizTask<JoinMeetingPreCheckResponse>(Command.JOIN_MEETING_PRE_CHECK,
                new JoinMeetingPreCheckRequest.Builder().id(id).idType(idType), JoinMeetingPreCheckResponse.ADAPTER::decode)
                .postMain()
                .start(new IVcGetDataCallback<JoinMeetingPreCheckResponse>() {
                    @Override
                    public void onSuccess(JoinMeetingPreCheckResponse response) {
                        boolean ok = response != null && response.check_type == JoinMeetingResponse.Type.SUCCESS;
                        if (!ok) {
                            VCToastUtils.showToast(R.string.View_M_FailedToJoinMeeting);
                        }
                        callback.onResult(ok, response);
                    }

                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.e(TAG, "[remoteCheck] failed: " + error);
                        VCToastUtils.showToast(R.string.View_M_FailedToJoinMeeting);
                        callback.onResult(false, null);
                    }
                });
    }
}
