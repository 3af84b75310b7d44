/*
 * Presents the launch variant of the meeting preview page: it hands the base presenter a
 * launch-specific model, view and pair of delegates, and seeds the model with the chat id and name
 * passed in. The view delegate answers the view's questions from the model. On the go-meeting
 * click it drives the view through hide keyboard, start loading, request and end loading, then
 * either dismisses the page or shows a toast. The model delegate answers the model's title
 * question from the view. Each method other than the constructors first asks MossProxy.iS whether
 * to hand the call to MossProxy.aD, and if so uses that outcome in place of its own body.
 */
package com.ss.android.vc.meeting.module.preview.launch;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBasePresenter;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;

public class MeetingPreviewLaunchPresenter extends MeetingPreviewBasePresenter {
    /**
     * Passed to MossProxy.iS and aD in this class's methods; the nested delegates and the
     * anonymous callback each keep their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "MeetingPreviewLaunchPre";

    /**
     * Handles calls coming from the view; as an inner class it reaches the presenter's current
     * view and model through MeetingPreviewLaunchPresenter.this.
     */
    public class ViewDelegate extends MeetingPreviewBasePresenter.ViewDelegate implements IVCPreviewLaunchContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        /**
         * Private, so instances come only from createViewDelegateInstance.
         */
        private ViewDelegate() {
            super();
        }

        public String getDefaultTopic() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39932, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39932, new Class[0], String.class);
            } else {
                // Reads the topic from the model on each call rather than keeping a copy, so it
                // reflects the model's state at call time.
                return ((IVCPreviewLaunchContract.IModel) MeetingPreviewLaunchPresenter.this.getModel()).getDefaultTopic();
            }
        }

        /**
         * The keyboard is hidden and loading is shown before the request is sent. Both callbacks
         * call endLoading first, so the loading state is cleared however the request ends.
         */
        public void clickGoMeetingBtn() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39933, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39933, new Class[0], Void.TYPE);
            } else {
                ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).hideSoftInput();
                ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).startLoading();
                ((IVCPreviewLaunchContract.IModel) MeetingPreviewLaunchPresenter.this.getModel()).sendRequestWrapper(new IVcGetDataCallback<JoinMeetingResponse>() {
                    public static IMoss changeQuickRedirect;

                    public void onSuccess(JoinMeetingResponse response) {
                        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 39934, new Class[]{JoinMeetingResponse.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 39934, new Class[]{JoinMeetingResponse.class}, Void.TYPE);
                            return;
                        }
                        ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).endLoading();
                        // Only a SUCCESS type closes the page; any other type leaves the preview
                        // open and shows a failure toast built from the response.
                        if (response.type == JoinMeetingResponse.Type.SUCCESS) { // 获取 conferenceId 成功
                            Logger.i(MeetingPreviewLaunchPresenter.TAG, "onCreateVideoChatSuccess: conferenceId = " + response.video_chat_info.id);
                            ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).dismissPreviewPage();
                        } else {
                            ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).showJoinMeetingFailToast(response);
                        }
                    }

                    // Unlike a non-success response, an error result also dismisses the preview
                    // page after the error toast is shown.
                    public void onError(VcErrorResult result) {
                        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 39935, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 39935, new Class[]{VcErrorResult.class}, Void.TYPE);
                            return;
                        }
                        ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).endLoading();
                        ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).showJoinMeetingErrorToast(result);
                        ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).dismissPreviewPage();
                    }
                });
            }
        }
    }

    /**
     * Mirrors ViewDelegate in the other direction, letting the model read state that the view
     * holds.
     */
    public class ModelDelegate extends MeetingPreviewBasePresenter.ModelDelegate implements IVCPreviewLaunchContract.IModel.Delegate {
        public static IMoss changeQuickRedirect;

        private ModelDelegate() {
            super();
        }

        public String getMeetingTitle() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39931, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39931, new Class[0], String.class);
            }
            // The title is held by the view, so it is fetched from there on every call instead of
            // being stored in the model.
            return ((IVCPreviewLaunchContract.IView) MeetingPreviewLaunchPresenter.this.getView()).getMeetingTitle();
        }
    }

    /**
     * Returns a new delegate on each call; being an inner class instance, it is bound to this
     * presenter.
     */
    public IVCPreviewLaunchContract.IModel.Delegate createModelDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39910, new Class[0], IVCPreviewLaunchContract.IModel.Delegate.class)) {
            return (IVCPreviewLaunchContract.IModel.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39910, new Class[0], IVCPreviewLaunchContract.IModel.Delegate.class);
        }
        return new ModelDelegate();
    }

    public MeetingPreviewLaunchView createView(BaseActivity activity, ViewDependency dependency) {
        if (MossProxy.iS(new Object[]{activity, dependency}, this, changeQuickRedirect, false, 39911, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewLaunchView.class)) {
            return (MeetingPreviewLaunchView) MossProxy.aD(new Object[]{activity, dependency}, this, changeQuickRedirect, false, 39911, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewLaunchView.class);
        }
        return new MeetingPreviewLaunchView(activity, dependency);
    }

    public IVCPreviewLaunchContract.IView.Delegate createViewDelegateInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39909, new Class[0], IVCPreviewLaunchContract.IView.Delegate.class)) {
            return (IVCPreviewLaunchContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39909, new Class[0], IVCPreviewLaunchContract.IView.Delegate.class);
        }
        return new ViewDelegate();
    }

    public IVCPreviewLaunchContract.IModel createModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39912, new Class[0], IVCPreviewLaunchContract.IModel.class)) {
            return (IVCPreviewLaunchContract.IModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39912, new Class[0], IVCPreviewLaunchContract.IModel.class);
        }
        // The constructor casts getModel() to MeetingPreviewLaunchModel, so the object returned
        // here must remain that class or a subclass.
        return new MeetingPreviewLaunchModel();
    }

    /**
     * Package-private, so only code in this package can build the presenter. The chat id and name
     * are written straight into the model's fields after super returns, so they are not yet set
     * while the base constructor runs.
     */
    MeetingPreviewLaunchPresenter(BaseActivity activity, ViewDependency dependency, String chatId, String name) {
        super(activity, dependency);
        ((MeetingPreviewLaunchModel) getModel()).mChatId = chatId;
        ((MeetingPreviewLaunchModel) getModel()).mName = name;
    }

    public void onPostResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39913, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39913, new Class[0], Void.TYPE);
        } else {
            ((IVCPreviewLaunchContract.IView) getView()).onPostResume();
        }
    }

    public void setName(String name) {
        if (MossProxy.iS(new Object[]{name}, this, changeQuickRedirect, false, 39914, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{name}, this, changeQuickRedirect, false, 39914, new Class[]{String.class}, Void.TYPE);
        } else {
            ((IVCPreviewLaunchContract.IModel) getModel()).setName(name);
        }
    }
}
