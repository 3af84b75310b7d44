/*
 * Interview preview presenter. Its constructor passes the interview id and role into the model
 * that the base created. startLoadData adds the model's own loading after the base loading. The
 * view delegate sends the join request and, on success, records the interview-to-meeting mapping
 * before entering the meeting. The model delegate forwards the topic to the view and gives the
 * view's nickname back to the model.
 */
package com.ss.android.vc.meeting.module.preview.interview;

import com.ss.android.lark.pb.videoconference.v1.JoinInterviewGroupMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.parser.ModelParserVideoChat;
import com.ss.android.vc.meeting.module.preview.IVCPreviewBaseContract;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBasePresenter;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.norriren.component.ui.toast.LKUIToast;

/**
 * Presenter of the interview preview page: loads the interview's meeting and joins it in the
 * role the link gave.
 */
public class MeetingPreviewInterviewPresenter extends MeetingPreviewBasePresenter {
    private static final String TAG = "MeetingPreviewInterviewPresenter";

    /**
     * The base constructor must have built the model through createModel before these casts;
     * createModel returns a MeetingPreviewInterviewModel, which is why the cast holds.
     */
    MeetingPreviewInterviewPresenter(BaseActivity activity, ViewDependency viewDependency, String interviewId, String interviewRole) {
        super(activity, viewDependency);
        ((MeetingPreviewInterviewModel) getModel()).mInterviewId = interviewId;
        ((MeetingPreviewInterviewModel) getModel()).mInterviewRole = interviewRole;
    }

    @Override
    public IVCPreviewBaseContract.IView createView(BaseActivity activity, ViewDependency viewDependency) {
        return new MeetingPreviewInterviewView(activity, viewDependency);
    }

    @Override
    public IVCPreviewBaseContract.IView.Delegate createViewDelegateInstance() {
        return new ViewDelegate();
    }

    @Override
    public IVCPreviewBaseContract.IModel createModel() {
        return new MeetingPreviewInterviewModel();
    }

    @Override
    public IVCPreviewBaseContract.IModel.Delegate createModelDelegate() {
        return new ModelDelegate();
    }

    /**
     * The base's loading runs first, then the interview model's.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        ((IVCPreviewInterViewContract.IModel) getModel()).startLoadData();
    }

    /**
     * Casts to the interview contract; this relies on createView and createModel returning the
     * interview classes.
     */
    private IVCPreviewInterViewContract.IView view() {
        return (IVCPreviewInterViewContract.IView) getView();
    }

    private IVCPreviewInterViewContract.IModel model() {
        return (IVCPreviewInterViewContract.IModel) getModel();
    }

    public class ViewDelegate extends MeetingPreviewBasePresenter.ViewDelegate implements IVCPreviewInterViewContract.IView.Delegate {

        @Override
        public boolean isLogin() {
            return model().isLogin();
        }

        @Override
        public String getLoginUsername() {
            return model().getLoginUsername();
        }

        /** Every answer ends the loading; a joined meeting is entered, then the page closes. */
        @Override
        public void clickGoMeetingBtn() {
            // Loading starts before the request, and both callbacks end it, so the spinner never
            // stays up past an answer.
            view().startLoading();
            model().sendRequestWrapper(new IVcGetDataCallback<JoinInterviewGroupMeetingResponse>() {
                @Override
                public void onSuccess(JoinInterviewGroupMeetingResponse response) {
                    Logger.i(TAG, "join interview success, type = " + response.type);
                    view().endLoading();
                    // Both conditions are needed: a SUCCESS type with no video_chat_info shows the
                    // failure toast, just as any other type does.
                    if (response.type == JoinMeetingResponse.Type.SUCCESS && response.video_chat_info != null) {
                        VideoChat videoChat = ModelParserVideoChat.parseVideoChatFromPb(response.video_chat_info);
                        // The mapping is stored before entering the meeting, so
                        // MeetingPreviewInterviewActivity can match this interview to the meeting
                        // while it runs.
                        MeetingPreviewInterviewActivity.onJoined(model().getInterviewId(), videoChat.getId());
                        model().goIntoMeetingByVideoChat(videoChat);
                    } else {
                        // Failures that come as a normal response get a generic toast; only
                        // onError shows the error-specific toast.
                        LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
                    }
                    // The page closes on success and failure alike, so a failed join cannot be
                    // retried from this page.
                    view().dismissPreviewPage();
                }

                @Override
                public void onError(VcErrorResult err) {
                    Logger.i(TAG, "join interview fail");
                    view().endLoading();
                    // Transport or server errors show a toast built from the error.
                    view().showJoinMeetingErrorToast(err);
                    view().dismissPreviewPage();
                }
            });
        }
    }

    public class ModelDelegate extends MeetingPreviewBasePresenter.ModelDelegate implements IVCPreviewInterViewContract.IModel.Delegate {

        /**
         * The topic goes to the view's onLoadMeetingInfoSuccess, which is separate from the base
         * onLoadMeetingTitleSuccess path.
         */
        @Override
        public void onLoadMeetingInfoSuccess(String topic) {
            view().onLoadMeetingInfoSuccess(topic);
        }

        @Override
        public String getNickname() {
            return view().getNickname();
        }
    }
}
