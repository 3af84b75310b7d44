/*
 * Defines the contract between the interview meeting preview's model and view layers, extending
 * the shared preview contract with interview-specific hooks. The model answers login queries,
 * exposes the interview id, starts the meeting-info load and sends the join request to a
 * caller-supplied callback. Its delegate receives the loaded topic and supplies the nickname,
 * while the view shows join errors and the topic.
 */
package com.ss.android.vc.meeting.module.preview.interview;

import com.ss.android.lark.pb.videoconference.v1.JoinInterviewGroupMeetingResponse;
import com.ss.android.vc.meeting.module.preview.IVCPreviewBaseContract;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;

public class IVCPreviewInterViewContract implements IVCPreviewBaseContract {
    IVCPreviewInterViewContract() {}

    public interface IModel extends IVCPreviewBaseContract.IModel<IModel.Delegate> {
        interface Delegate extends IVCPreviewBaseContract.IModel.Delegate {
            /**
             * Called only with a non-empty topic from the meeting-info lookup.
             */
            void onLoadMeetingInfoSuccess(String topic);

            String getNickname();
        }

        boolean isLogin();

        String getLoginUsername();

        String getInterviewId();

        void startLoadData();

        /**
         * The callback receives the join result or a VcErrorResult.
         */
        void sendRequestWrapper(IVcGetDataCallback<JoinInterviewGroupMeetingResponse> getDataCallback);
    }

    public interface IView extends IVCPreviewBaseContract.IView<IView.Delegate> {
        interface Delegate extends IVCPreviewBaseContract.IView.Delegate {
            boolean isLogin();

            String getLoginUsername();
        }

        boolean isLogin();

        String getLoginUsername();

        void showJoinMeetingErrorToast(VcErrorResult errorResult);

        void onLoadMeetingInfoSuccess(String topic);

        String getNickname();
    }
}
