/*
 * Drives the preview page shown before a user joins a meeting the normal way. It supplies the base
 * preview presenter with the normal-join model, view and delegates, and turns the go-meeting click
 * into a join request. The constructor stores meetingId, messageId and force on the model, and
 * startLoadData runs the base load and then the model's own. On a click, the view shows loading
 * and the model sends the request. The callback either passes the parsed video chat to the model
 * to enter the meeting or reports the failure, and in all four outcomes loading ends and the
 * preview page is dismissed. Every method except the constructors first asks MossProxy.iS, with
 * its class's changeQuickRedirect and a fixed id. When that returns true, the method returns
 * MossProxy.aD's result instead of running its own body.
 */
package com.ss.android.vc.meeting.module.preview.normaljoin;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.mvp.IView;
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
import com.ss.android.vc.net.request.VcMsgInfoUtils;

/**
 * 会议正常入会之前的预览界面
 */
public class MeetingPreviewNormalJoinPresenter extends MeetingPreviewBasePresenter {
    /**
     * Tag passed to Logger.i in both callback outcomes, so join-request success and failure logs
     * share one tag.
     */
    private static final String TAG = "MeetingPreviewNormalJoinModel";

    /**
     * Passed to each MossProxy.iS and MossProxy.aD call in the outer class; the nested
     * ViewDelegate and the request callback each declare their own field of this name, so they
     * read a different one.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Unless MossProxy.iS is true for id 40032, returns a fresh normal-join ViewDelegate from
     * createNormalJoinViewDelegate, typed as the base contract's delegate.
     */
    @Override
    public IVCPreviewBaseContract.IView.Delegate createViewDelegateInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40032, new Class[0], IVCPreviewBaseContract.IView.Delegate.class)) {
            IVCPreviewBaseContract.IView.Delegate delegate = (IVCPreviewBaseContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40032, new Class[0], IVCPreviewBaseContract.IView.Delegate.class);
            return delegate;
        } else {
            return createNormalJoinViewDelegate();
        }
    }

    /**
     * Same pattern with id 40031; the fallback is a new ModelDelegate, which adds no behaviour to
     * the base delegate but satisfies the normal-join contract.
     */
    @Override
    public IVCPreviewBaseContract.IModel.Delegate createModelDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40031, new Class[0], IVCPreviewBaseContract.IModel.Delegate.class)) {
            IVCPreviewBaseContract.IModel.Delegate delegate = (IVCPreviewBaseContract.IModel.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40031, new Class[0], IVCPreviewBaseContract.IModel.Delegate.class);
            return delegate;
        } else {
            return createNormalJoinModelDelegate();
        }
    }

    /**
     * The fallback builds a MeetingPreviewNormalJoinModel, and the constructor and every
     * getModel() cast below depend on the model being that class; returning another IModel here
     * would make those casts throw ClassCastException.
     */
    @Override
    public IVCPreviewBaseContract.IModel createModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40033, new Class[0], IVCPreviewBaseContract.IModel.class)) {
            IVCPreviewBaseContract.IModel iModel = (IVCPreviewBaseContract.IModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40033, new Class[0], IVCPreviewBaseContract.IModel.class);
            return iModel;
        } else {
            return createNormalJoinModel();
        }
    }

    /**
     * The fallback builds a MeetingPreviewNormalJoinView, and getView() is later cast to the
     * normal-join view contract, so another view type here would fail at those casts.
     */
    @Override
    public IVCPreviewBaseContract.IView createView(BaseActivity baseActivity, ViewDependency viewDependency) {
        if (MossProxy.iS(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 40034, new Class[]{BaseActivity.class, ViewDependency.class}, IVCPreviewBaseContract.IView.class)) {
            IVCPreviewBaseContract.IView iView = (IVCPreviewBaseContract.IView) MossProxy.aD(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 40034, new Class[]{BaseActivity.class, ViewDependency.class}, IVCPreviewBaseContract.IView.class);
            return iView;
        } else {
            return createNormalJoinView(baseActivity, viewDependency);
        }
    }

    /**
     * Each call builds a new ViewDelegate, the same as createViewDelegateInstance, so the two
     * methods never share an instance.
     */
    @Override
    public IView.IViewDelegate createViewDelegate() {
        // When MossProxy.iS is true for id 40035, the aD result is returned instead, so the
        // fresh-instance behaviour holds for the fallback path.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40035, new Class[0], IView.IViewDelegate.class)) {
            IView.IViewDelegate iViewDelegate = (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40035, new Class[0], IView.IViewDelegate.class);
            return iViewDelegate;
        } else {
            return createNormalJoinViewDelegate();
        }
    }

    /**
     * The three join values are written onto the model only after super returns, so the model must
     * already exist by then; nothing checks them, so null ids are stored unchanged.
     */
    MeetingPreviewNormalJoinPresenter(BaseActivity baseActivity, ViewDependency viewDependency, String meetingId, String messageId, boolean force) {
        super(baseActivity, viewDependency);
        ((MeetingPreviewNormalJoinModel) getModel()).meetingId = meetingId;
        ((MeetingPreviewNormalJoinModel) getModel()).messageId = messageId;
        ((MeetingPreviewNormalJoinModel) getModel()).force = force;
    }

    public IVCPreviewNormalJoinContract.IView.Delegate createNormalJoinViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40026, new Class[0], IVCPreviewNormalJoinContract.IView.Delegate.class)) {
            IVCPreviewNormalJoinContract.IView.Delegate delegate = (IVCPreviewNormalJoinContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40026, new Class[0], IVCPreviewNormalJoinContract.IView.Delegate.class);
            return delegate;
        }
        // ViewDelegate's constructor is private, so outside code obtains one only through this
        // factory or the methods that call it.
        return new ViewDelegate();
    }

    public IVCPreviewNormalJoinContract.IModel.Delegate createNormalJoinModelDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40027, new Class[0], IVCPreviewNormalJoinContract.IModel.Delegate.class)) {
            IVCPreviewNormalJoinContract.IModel.Delegate delegate = (IVCPreviewNormalJoinContract.IModel.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40027, new Class[0], IVCPreviewNormalJoinContract.IModel.Delegate.class);
            return delegate;
        }
        // ModelDelegate also has a private constructor, so this factory is its creation point
        // outside the class.
        return new ModelDelegate();
    }

    public MeetingPreviewNormalJoinView createNormalJoinView(BaseActivity baseActivity, ViewDependency viewDependency) {
        if (MossProxy.iS(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 40028, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewNormalJoinView.class)) {
            MeetingPreviewNormalJoinView meetingPreviewNormalJoinView = (MeetingPreviewNormalJoinView) MossProxy.aD(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 40028, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewNormalJoinView.class);
            return meetingPreviewNormalJoinView;
        }
        // Both arguments are passed straight through from createView.
        return new MeetingPreviewNormalJoinView(baseActivity, viewDependency);
    }

    public IVCPreviewNormalJoinContract.IModel createNormalJoinModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40029, new Class[0], IVCPreviewNormalJoinContract.IModel.class)) {
            IVCPreviewNormalJoinContract.IModel iModel = (IVCPreviewNormalJoinContract.IModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40029, new Class[0], IVCPreviewNormalJoinContract.IModel.class);
            return iModel;
        }
        return new MeetingPreviewNormalJoinModel();
    }

    @Override
    public void startLoadData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40030, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40030, new Class[0], Void.TYPE);
        } else {
            // The base load runs first, then the normal-join model's own startLoadData, which by
            // then can read the meetingId, messageId and force stored in the constructor.
            super.startLoadData();
            ((IVCPreviewNormalJoinContract.IModel) getModel()).startLoadData();
        }
    }

    /**
     * Inherits all base model-delegate behaviour and only adds the normal-join Delegate type, so
     * createModelDelegate can return it as either contract.
     */
    public class ModelDelegate extends MeetingPreviewBasePresenter.ModelDelegate implements IVCPreviewNormalJoinContract.IModel.Delegate {
        private ModelDelegate() {
            super();
        }
    }

    /**
     * Adds the go-meeting click handling to the base view delegate; as an inner class it reaches
     * the presenter's getView and getModel through MeetingPreviewNormalJoinPresenter.this.
     */
    public class ViewDelegate extends MeetingPreviewBasePresenter.ViewDelegate implements IVCPreviewNormalJoinContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        private ViewDelegate() {
            super();
        }

        /**
         * Shows loading before the request is sent; each callback path below calls endLoading, so
         * loading is cleared whether the request succeeds, is rejected or errors.
         */
        @Override
        public void clickGoMeetingBtn() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40049, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40049, new Class[0], Void.TYPE);
                return;
            }
            ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).startLoading();
            ((IVCPreviewNormalJoinContract.IModel) MeetingPreviewNormalJoinPresenter.this.getModel()).sendRequestWrapper(new IVcGetDataCallback() {
                public static IMoss changeQuickRedirect;

                // Casts the untyped result to JoinMeetingResponse and forwards to the typed
                // overload; any other result type throws ClassCastException here.
                @Override
                public void onSuccess(Object o) {
                    if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 40052, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 40052, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    onSuccess((JoinMeetingResponse) o);
                }

                // Handles three cases: SUCCESS with video_chat_info enters the meeting, SUCCESS
                // without it and any other type are both reported as failures.
                public void onSuccess(JoinMeetingResponse joinMeetingResponse) {
                    if (MossProxy.iS(new Object[]{joinMeetingResponse}, this, changeQuickRedirect, false, 40050, new Class[]{JoinMeetingResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{joinMeetingResponse}, this, changeQuickRedirect, false, 40050, new Class[]{JoinMeetingResponse.class}, Void.TYPE);
                        return;
                    }
                    Logger.i(MeetingPreviewNormalJoinPresenter.TAG, "sendJoinMeetingRequest success, type = " + joinMeetingResponse.type);
                    // Starts true and is cleared in each failure branch, so the check at the end
                    // dismisses the page only for failures, while the success branch dismisses it
                    // itself; each response dismisses the page once.
                    boolean joined = true;
                    ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).endLoading();
                    // Example: type SUCCESS with video_chat_info null goes to the else branch,
                    // clears joined, shows the fixed toast, and the final check dismisses the
                    // page.
                    if (joinMeetingResponse.type == JoinMeetingResponse.Type.SUCCESS) {
                        if (joinMeetingResponse.video_chat_info != null) {
                            // The parsed VideoChat is logged and handed to the model's
                            // goIntoMeetingByVideoChat before the preview page is dismissed.
                            VideoChat parseVideoChatFromPb = ModelParserVideoChat.parseVideoChatFromPb(joinMeetingResponse.video_chat_info);
                            // Receives the whole response rather than the parsed VideoChat.
                            VcMsgInfoUtils.previewJoinVideoChat(joinMeetingResponse);
                            Logger.iv(parseVideoChatFromPb, "Entry", "StateEngine", "joinNormalMeeting", MeetingPreviewNormalJoinPresenter.TAG, "sendJoinMeetingRequest sendVideoChatToStateMachine");
                            ((IVCPreviewNormalJoinContract.IModel) MeetingPreviewNormalJoinPresenter.this.getModel()).goIntoMeetingByVideoChat(parseVideoChatFromPb);
                            ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).dismissPreviewPage();
                        } else {
                            ((IVCPreviewNormalJoinContract.IModel) MeetingPreviewNormalJoinPresenter.this.getModel()).onJoinMeetingFailed();
                            // Uses a fixed string resource instead of showJoinMeetingFailToast,
                            // since the response itself reported SUCCESS and carries no failure
                            // type.
                            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
                            joined = false;
                        }
                    } else {
                        ((IVCPreviewNormalJoinContract.IModel) MeetingPreviewNormalJoinPresenter.this.getModel()).onJoinMeetingFailed();
                        ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).showJoinMeetingFailToast(joinMeetingResponse);
                        // Non-SUCCESS types let the view choose a message from the response before
                        // the page closes.
                        joined = false;
                    }
                    // Only the two failure branches reach this call, so the success branch, which
                    // dismissed the page already, is not dismissed twice.
                    if (!joined) {
                        ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).dismissPreviewPage();
                    }
                }

                // A request error follows the same order as a failed response: end loading, tell
                // the model, show a toast built from the error result, then dismiss the page.
                @Override
                public void onError(VcErrorResult vcErrorResult) {
                    if (MossProxy.iS(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 40051, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 40051, new Class[]{VcErrorResult.class}, Void.TYPE);
                        return;
                    }
                    Logger.i(MeetingPreviewNormalJoinPresenter.TAG, "sendJoinMeetingRequest fail");
                    ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).endLoading();
                    ((IVCPreviewNormalJoinContract.IModel) MeetingPreviewNormalJoinPresenter.this.getModel()).onJoinMeetingFailed();
                    ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).showJoinMeetingErrorToast(vcErrorResult);
                    ((IVCPreviewNormalJoinContract.IView) MeetingPreviewNormalJoinPresenter.this.getView()).dismissPreviewPage();
                }
            });
        }
    }
}
