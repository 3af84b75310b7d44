/*
 * Drives a meeting-card attendee list screen: the constructor builds the view and a model from the
 * intent, hands both to setup, and gives the view a ViewDelegate. On create the presenter asks the
 * model for attendee infos; a successful result is pushed to the view with the model's creator id,
 * while an error is only logged. Clicks travel from the view through ViewDelegate to the
 * ViewDependency passed in by the caller, which the view also receives.
 */
package com.ss.android.vc.lark.card.attendee;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.mvp.BaseSimplePresenter;
import com.ss.android.vc.common.log.Logger;

import java.util.List;

public class MeetingCardAttendeePresenter extends BaseSimplePresenter<IMeetingCardAttendeeContract.IModel, IMeetingCardAttendeeContract.IView> {

    public static IMoss changeQuickRedirect;
    private static final String TAG = MeetingCardAttendeePresenter.class.getSimpleName();
    /**
     * Caller-supplied handler shared with the view; when it is null, both click callbacks in
     * ViewDelegate do nothing.
     */
    private MeetingCardAttendeeView.ViewDependency mViewDependency;

    public MeetingCardAttendeePresenter(Context context, Intent intent, MeetingCardAttendeeView.ViewDependency viewDependency) {
        mViewDependency = viewDependency;
        MeetingCardAttendeeView view = new MeetingCardAttendeeView(context, mViewDependency);
        setup(view, new MeetingCardAttendeeModel(intent));
        // The view's click listeners call the delegate without a null check, so it is installed
        // right after setup and has to be in place before any click reaches them.
        view.setViewDelegate(new ViewDelegate());
    }

    @Override
    public void create() {
        // When MossProxy.iS returns true, MossProxy.aD is called with the same arguments and the
        // rest of the method is skipped; the same guard recurs below and is not described again.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36584, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36584, new Class[0], Void.TYPE);
            return;
        }
        super.create();
        initData();
    }

    private void initData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36585, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36585, new Class[0], Void.TYPE);
            return;
        }
        // The model answers through this callback; if onError fires instead of onSuccess, setData
        // is never called and the view keeps its empty list.
        getModel().getAttendeeInfos(new IGetDataCallback<List<MeetingCardAttendeeModel.AttendeeInfo>>() {
            @Override
            public void onSuccess(List<MeetingCardAttendeeModel.AttendeeInfo> attendeeInfos) {
                if (MossProxy.iS(new Object[]{attendeeInfos}, this, changeQuickRedirect, false, 36590, new Class[]{List.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{attendeeInfos}, this, changeQuickRedirect, false, 36590, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                // The result is applied only if both view and model are still available, otherwise
                // it is dropped without notice; the creator id is read from the model at this
                // moment rather than delivered with the list.
                if (getView() != null && getModel() != null) {
                    getView().setData(attendeeInfos, getModel().getCreatorId());
                }
            }
            @Override
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 36591, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 36591, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "getAttendeeInfos onError = " + errorResult.toString());
            }
        });
    }

    /**
     * Non-static inner class so it can read the presenter's mViewDependency; it only forwards view
     * events, adding the null check the view leaves out.
     */
    public class ViewDelegate implements IMeetingCardAttendeeContract.IView.Delegate {

        public static IMoss changeQuickRedirect;

        @Override
        public void onTitleLeftClick() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36594, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36594, new Class[0], Void.TYPE);
                return;
            }
            if (mViewDependency != null) {
                mViewDependency.onTitleLeftClick();
            }
        }

        @Override
        public void onAttendeeItemClick(final OpenChatter openChatter) {
            if (MossProxy.iS(new Object[]{openChatter}, this, changeQuickRedirect, false, 36595, new Class[]{OpenChatter.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{openChatter}, this, changeQuickRedirect, false, 36595, new Class[]{OpenChatter.class}, Void.TYPE);
                return;
            }
            if (mViewDependency != null) {
                mViewDependency.onAttendeeItemClick(openChatter);
            }
        }
    }
}
