/*
 * Meeting-number preview contract. The view exposes the typed number and login details and shows
 * failure toasts. The model joins by number through sendRequestWrapper and asks its delegate for
 * the nickname.
 */
package com.ss.android.vc.meeting.module.preview.meetingnumber;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.meeting.module.preview.IVCPreviewBaseContract;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * The contract of the preview page that joins a meeting by its nine-digit number, with a nickname.
 */
public class IVCPreviewMeetingNumberContract implements IVCPreviewBaseContract {

    /**
     * Package-private: only this package can instantiate the contract.
     */
    IVCPreviewMeetingNumberContract() {
    }

    public interface IView extends IVCPreviewBaseContract.IView<IView.Delegate> {

        boolean isLogin();

        String getLoginUsername();

        String getNickname();

        /** The number typed, digits only. */
        String getMeetingNoEvString();

        void onInvalidMeetingNumber();

        void onPostResume();

        void hideSoftInput();

        /**
         * Gets both the response and the number tried, which is separate from
         * showJoinMeetingErrorToast for request errors.
         */
        void showJoinMeetingFailToast(JoinMeetingResponse response, String meetingNumber);

        void showJoinMeetingErrorToast(VcErrorResult error);

        interface Delegate extends IVCPreviewBaseContract.IView.Delegate {

            String getMeetingNumber();

            boolean isLogin();

            String getLoginUsername();
        }
    }

    public interface IModel extends IVCPreviewBaseContract.IModel<IModel.Delegate> {

        boolean isLogin();

        String getLoginUsername();

        /**
         * The number is passed in explicitly; the callback receives the raw JoinMeetingResponse,
         * so the caller checks its type.
         */
        void sendRequestWrapper(String meetingNumber, IVcGetDataCallback<JoinMeetingResponse> callback);

        interface Delegate extends IVCPreviewBaseContract.IModel.Delegate {

            String getNickname();
        }
    }
}
