/*
 * Wires the meeting-number preview together: the create methods build the model, the view and both
 * delegates for the base presenter. The view delegate drives a join by reading the typed number,
 * checking its length, asking the model to send it and routing the response back to the view. The
 * model delegate answers the model's nickname question from the view. view() and model() only
 * narrow the base getters to this page's contract types.
 */
package com.ss.android.vc.meeting.module.preview.meetingnumber;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.parser.ModelParserVideoChat;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBasePresenter;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * Presenter of the preview page that joins a meeting by its number. A number of other than nine
 * digits is refused on the page; a joined meeting goes to the state machine and the page closes;
 * a refused join shows why.
 */
public class MeetingPreviewMeetingNumberPresenter extends MeetingPreviewBasePresenter<IVCPreviewMeetingNumberContract.IModel,
        IVCPreviewMeetingNumberContract.IView, IVCPreviewMeetingNumberContract.IView.Delegate,
        IVCPreviewMeetingNumberContract.IModel.Delegate> {

    private static final String TAG = "MeetingNumberPresenter";
    /**
     * Number of characters a meeting number must have; clickGoMeetingBtn refuses any other length
     * before any request is made.
     */
    static final int MEETING_NUMBER_LENGTH = 9;

    MeetingPreviewMeetingNumberPresenter(BaseActivity activity, ViewDependency dependency) {
        super(activity, dependency);
    }

    @Override
    public IVCPreviewMeetingNumberContract.IModel.Delegate createModelDelegate() {
        return new NumberModelDelegate();
    }

    @Override
    public IVCPreviewMeetingNumberContract.IModel createModel() {
        return new MeetingPreviewMeetingNumberModel();
    }

    @Override
    public IVCPreviewMeetingNumberContract.IView createView(BaseActivity activity, ViewDependency viewDependency) {
        return new MeetingPreviewMeetingNumberView(activity, viewDependency);
    }

    @Override
    public IVCPreviewMeetingNumberContract.IView.Delegate createViewDelegateInstance() {
        return new NumberViewDelegate();
    }

    public String getMeetingNumber() {
        return getMeetingNo();
    }

    public void onPostResume() {
        ((IVCPreviewMeetingNumberContract.IView) getView()).onPostResume();
    }

    private IVCPreviewMeetingNumberContract.IView view() {
        return (IVCPreviewMeetingNumberContract.IView) getView();
    }

    private IVCPreviewMeetingNumberContract.IModel model() {
        return (IVCPreviewMeetingNumberContract.IModel) getModel();
    }

    public class NumberViewDelegate extends ViewDelegate implements IVCPreviewMeetingNumberContract.IView.Delegate {

        @Override
        public void clickGoMeetingBtn() {
            final String number = view().getMeetingNoEvString();
            // Only null and the length are checked here. An 8-character entry such as "12345678"
            // is refused and nothing is sent, while any 9-character string passes.
            if (number == null || number.length() != MEETING_NUMBER_LENGTH) {
                view().onInvalidMeetingNumber();
                return;
            }
            // The keyboard is hidden and loading is shown before the request. Each callback ends
            // the loading first, so the spinner stops on success, refusal and error alike.
            view().hideSoftInput();
            view().startLoading();
            model().sendRequestWrapper(number, new IVcGetDataCallback<JoinMeetingResponse>() {
                @Override
                public void onSuccess(JoinMeetingResponse response) {
                    view().endLoading();
                    // A join counts only when the type is SUCCESS and the meeting info is present.
                    // Any other type, or SUCCESS without info, falls to the failure toast together
                    // with the number that was sent.
                    if (response.type == JoinMeetingResponse.Type.SUCCESS && response.video_chat_info != null) {
                        // The meeting is handed to the model before the preview page is dismissed.
                        model().goIntoMeetingByVideoChat(ModelParserVideoChat.parseVideoChatFromPb(response.video_chat_info));
                        view().dismissPreviewPage();
                    } else {
                        Logger.i(TAG, "join refused: " + response.type);
                        view().showJoinMeetingFailToast(response, number);
                    }
                }

                @Override
                public void onError(VcErrorResult error) {
                    view().endLoading();
                    view().showJoinMeetingErrorToast(error);
                }
            });
        }

        @Override
        public String getMeetingNumber() {
            return getMeetingNo();
        }

        @Override
        public boolean isLogin() {
            return model().isLogin();
        }

        @Override
        public String getLoginUsername() {
            return model().getLoginUsername();
        }
    }

    public class NumberModelDelegate extends ModelDelegate implements IVCPreviewMeetingNumberContract.IModel.Delegate {

        @Override
        public String getNickname() {
            // Read from the view on each call, so the request sends the nickname as it stands at
            // that moment.
            return view().getNickname();
        }
    }
}
