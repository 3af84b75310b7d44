/*
 * Pairs the view and model for launching or creating a meeting from the preview page. The view's
 * delegate provides the default topic, and the model's delegate returns the title the user typed.
 * The model takes the display name through setName and starts the join with sendRequestWrapper,
 * reporting the JoinMeetingResponse to the given callback.
 */
package com.ss.android.vc.meeting.module.preview.launch;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.meeting.module.preview.IVCPreviewBaseContract;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;

public class IVCPreviewLaunchContract implements IVCPreviewBaseContract {

    IVCPreviewLaunchContract() {
    }

    public interface IView extends IVCPreviewBaseContract.IView<IView.Delegate> {

        String getMeetingTitle();

        void hideSoftInput();

        void onPostResume();

        void showJoinMeetingErrorToast(VcErrorResult vcErrorResult);

        void showJoinMeetingFailToast(JoinMeetingResponse joinMeetingResponse);

        interface Delegate extends IVCPreviewBaseContract.IView.Delegate {

            String getDefaultTopic();
        }
    }

    public interface IModel extends IVCPreviewBaseContract.IModel<IModel.Delegate> {

        String getDefaultTopic();
        void setName(String name);
        /**
         * The callback receives either the join response or a VcErrorResult.
         */
        void sendRequestWrapper(final IVcGetDataCallback<JoinMeetingResponse> getDataCallback);

        interface Delegate extends IVCPreviewBaseContract.IModel.Delegate {

            String getMeetingTitle();
        }
    }
}
