/*
 * Sets up the calendar version of the meeting preview screen. The presenter builds a calendar
 * view, a calendar model and their delegates through factory overrides, and it gives the model the
 * calendar unique id passed to the constructor. User actions reach the inner ViewDelegate. It
 * switches the view into its loading state and passes a callback to the model, either to join
 * directly or to confirm joining while busy. On error the callback ends loading, logs, reports an
 * attend-fail event with the calendar id and env id, and shows a toast. Most methods first ask
 * MossProxy.iS and, when it answers true, return MossProxy.aD's result instead of running their
 * own body.
 */
package com.ss.android.vc.meeting.module.preview.calender;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.JoinCalendarGroupMeetingResponse;
import com.ss.android.mvp.IView;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.module.preview.IVCPreviewBaseContract;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBasePresenter;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.statistics.event.MeetingAttendFailEvent;

public class MeetingPreviewCalendarPresenter extends MeetingPreviewBasePresenter {
    private static final String TAG = "MeetingPreviewCalendarPresenter";
    /**
     * Handed to each MossProxy.iS and MossProxy.aD call in this class's own methods; nothing in
     * this class assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The id is written straight into the model after super returns. This relies on getModel()
     * already holding a model at that point, and the cast holds only when that model is a
     * MeetingPreviewCalendarModel, as createCalendarModel produces.
     */
    MeetingPreviewCalendarPresenter(BaseActivity baseActivity, ViewDependency viewDependency, String calendarUniqueId) {
        super(baseActivity, viewDependency);
        ((MeetingPreviewCalendarModel) getModel()).mCalendarUniqueId = calendarUniqueId;
    }

    @Override
    public IVCPreviewBaseContract.IView createView(BaseActivity baseActivity, ViewDependency viewDependency) {
        // MossProxy.iS receives the arguments, this, changeQuickRedirect, a numeric constant, and
        // the parameter and return types. When it returns true, MossProxy.aD with the same inputs
        // supplies the result and createCalendarView is never reached. The same guard, each with
        // its own constant, opens the other overrides and factories below.
        if (MossProxy.iS(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 39813, new Class[]{BaseActivity.class, ViewDependency.class}, IVCPreviewBaseContract.IView.class)) {
            return (IVCPreviewBaseContract.IView) MossProxy.aD(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 39813, new Class[]{BaseActivity.class, ViewDependency.class}, IVCPreviewBaseContract.IView.class);
        }
        // The concrete calendar view is returned under the base contract type, so the base
        // presenter only sees IVCPreviewBaseContract.IView.
        return createCalendarView(baseActivity, viewDependency);
    }

    @Override
    public IView.IViewDelegate createViewDelegate() {
        // This and createViewDelegateInstance both go through createCalendarViewDelegate, and each
        // call builds a new ViewDelegate. The two callers therefore never share one instance.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39814, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39814, new Class[0], IView.IViewDelegate.class);
        }
        return createCalendarViewDelegate();
    }

    @Override
    public IVCPreviewBaseContract.IView.Delegate createViewDelegateInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39811, new Class[0], IVCPreviewBaseContract.IView.Delegate.class)) {
            return (IVCPreviewBaseContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39811, new Class[0], IVCPreviewBaseContract.IView.Delegate.class);
        }
        // The ViewDelegate returned here also implements the calendar delegate contract, which
        // MeetingPreviewCalendarView relies on when it casts mViewDelegate to call onBusyConfirm.
        return createCalendarViewDelegate();
    }

    @Override
    public IVCPreviewBaseContract.IModel createModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39812, new Class[0], IVCPreviewBaseContract.IModel.class)) {
            return (IVCPreviewBaseContract.IModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39812, new Class[0], IVCPreviewBaseContract.IModel.class);
        }
        // This is the model the constructor later casts to MeetingPreviewCalendarModel to store
        // the calendar unique id.
        return createCalendarModel();
    }

    @Override
    public IVCPreviewBaseContract.IModel.Delegate createModelDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39810, new Class[0], IVCPreviewBaseContract.IModel.Delegate.class)) {
            return (IVCPreviewBaseContract.IModel.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39810, new Class[0], IVCPreviewBaseContract.IModel.Delegate.class);
        }
        return createCalendarModelDelegate();
    }

    public IVCPreviewCalendarContract.IView.Delegate createCalendarViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39805, new Class[0], IVCPreviewCalendarContract.IView.Delegate.class)) {
            return (IVCPreviewCalendarContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39805, new Class[0], IVCPreviewCalendarContract.IView.Delegate.class);
        }
        // A fresh ViewDelegate on every call, because the constructor is private to this
        // presenter.
        return new ViewDelegate();
    }

    public IVCPreviewCalendarContract.IModel.Delegate createCalendarModelDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39806, new Class[0], IVCPreviewCalendarContract.IModel.Delegate.class)) {
            return (IVCPreviewCalendarContract.IModel.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39806, new Class[0], IVCPreviewCalendarContract.IModel.Delegate.class);
        }
        return new ModelDelegate();
    }

    @Override
    public void startLoadData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39807, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39807, new Class[0], Void.TYPE);
            return;
        }
        // The base loading runs first, then the calendar model starts its own load; swapping the
        // order would start the calendar load before the shared setup.
        super.startLoadData();
        ((IVCPreviewCalendarContract.IModel) getModel()).startLoadData();
    }

    public MeetingPreviewCalendarView createCalendarView(BaseActivity baseActivity, ViewDependency viewDependency) {
        if (MossProxy.iS(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 39808, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewCalendarView.class)) {
            return (MeetingPreviewCalendarView) MossProxy.aD(new Object[]{baseActivity, viewDependency}, this, changeQuickRedirect, false, 39808, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewCalendarView.class);
        }
        return new MeetingPreviewCalendarView(baseActivity, viewDependency);
    }

    public IVCPreviewCalendarContract.IModel createCalendarModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39809, new Class[0], IVCPreviewCalendarContract.IModel.class)) {
            return (IVCPreviewCalendarContract.IModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39809, new Class[0], IVCPreviewCalendarContract.IModel.class);
        }
        return new MeetingPreviewCalendarModel();
    }

    /**
     * Non-static, so every callback reaches the owning presenter's getView and getModel through
     * MeetingPreviewCalendarPresenter.this.
     */
    public class ViewDelegate extends MeetingPreviewBasePresenter.ViewDelegate implements IVCPreviewCalendarContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        private ViewDelegate() {
            super();
        }

        /**
         * Reached from the confirm button of the busy dialog in MeetingPreviewCalendarView.
         * Loading starts before the model call so the view is already busy when the callback
         * arrives, and the error branch ends it again.
         */
        @Override
        public void onBusyConfirm() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39826, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39826, new Class[0], Void.TYPE);
                return;
            }
            ((IVCPreviewCalendarContract.IView) MeetingPreviewCalendarPresenter.this.getView()).startLoading();
            ((IVCPreviewCalendarContract.IModel) MeetingPreviewCalendarPresenter.this.getModel()).onBusyConfirm(new IVcGetDataCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Object data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 39829, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 39829, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // The untyped result is cast to JoinCalendarGroupMeetingResponse, so overload
                    // resolution picks the typed onSuccess below. Any other object type would
                    // throw ClassCastException here.
                    onSuccess((JoinCalendarGroupMeetingResponse) data);
                }

                public void onSuccess(JoinCalendarGroupMeetingResponse joinCalendarGroupMeetingResponse) {
                }

                @Override
                public void onError(VcErrorResult vcErrorResult) {
                    if (MossProxy.iS(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 39828, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 39828, new Class[]{VcErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // On error the steps run in a fixed order: log the error text, end the loading
                    // state started in onBusyConfirm, send the fail event, then show the toast.
                    Logger.i(MeetingPreviewCalendarPresenter.TAG, "sendJoinMeetingRequest error: " + vcErrorResult.toString());
                    ((IVCPreviewCalendarContract.IView) MeetingPreviewCalendarPresenter.this.getView()).endLoading();
                    // The fail event carries the literal reason "unknown", the model's calendar
                    // unique id and the presenter's env id, whatever the error was.
                    MeetingAttendFailEvent.sendCalendarMeetingAttendFailEvent("unknown",
                            ((IVCPreviewCalendarContract.IModel) MeetingPreviewCalendarPresenter.this.getModel()).getCalendarUniqueId(),
                            MeetingPreviewCalendarPresenter.this.getEnvId());
                    ((IVCPreviewCalendarContract.IView) MeetingPreviewCalendarPresenter.this.getView()).showJoinMeetingErrorToast(vcErrorResult);
                }
            });
        }

        /**
         * The user's join-button path. It goes through the model's sendRequestWrapper instead of
         * onBusyConfirm but follows the same loading-then-callback pattern.
         */
        @Override
        public void clickGoMeetingBtn() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39827, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39827, new Class[0], Void.TYPE);
                return;
            }
            ((IVCPreviewCalendarContract.IView) MeetingPreviewCalendarPresenter.this.getView()).startLoading();
            ((IVCPreviewCalendarContract.IModel) MeetingPreviewCalendarPresenter.this.getModel()).sendRequestWrapper(new IVcGetDataCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Object data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 39831, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 39831, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    onSuccess((JoinCalendarGroupMeetingResponse) data);
                }

                public void onSuccess(JoinCalendarGroupMeetingResponse joinCalendarGroupMeetingResponse) {
                }

                @Override
                public void onError(VcErrorResult vcErrorResult) {
                    if (MossProxy.iS(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 39830, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 39830, new Class[]{VcErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // These are the same error steps as the busy-confirm path, followed by
                    // dismissPreviewPage. A failed join from the button closes the preview, while
                    // a failed busy-confirm leaves it open.
                    Logger.i(MeetingPreviewCalendarPresenter.TAG, "sendJoinMeetingRequest error: " + vcErrorResult.toString());
                    ((IVCPreviewCalendarContract.IView) MeetingPreviewCalendarPresenter.this.getView()).endLoading();
                    MeetingAttendFailEvent.sendCalendarMeetingAttendFailEvent("unknown",
                            ((IVCPreviewCalendarContract.IModel) MeetingPreviewCalendarPresenter.this.getModel()).getCalendarUniqueId(),
                            MeetingPreviewCalendarPresenter.this.getEnvId());
                    ((IVCPreviewCalendarContract.IView) MeetingPreviewCalendarPresenter.this.getView()).showJoinMeetingErrorToast(vcErrorResult);
                    ((IVCPreviewCalendarContract.IView) MeetingPreviewCalendarPresenter.this.getView()).dismissPreviewPage();
                }
            });
        }
    }

    /**
     * Adds nothing to the base ModelDelegate; it exists so the presenter can hand out an object
     * typed as the calendar model delegate contract.
     */
    public class ModelDelegate extends MeetingPreviewBasePresenter.ModelDelegate implements IVCPreviewCalendarContract.IModel.Delegate {

        /**
         * Private, so only createCalendarModelDelegate in the enclosing presenter creates
         * instances.
         */
        private ModelDelegate() {
            super();
        }
    }
}
