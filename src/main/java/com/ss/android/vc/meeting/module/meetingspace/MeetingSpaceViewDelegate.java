/*
 * Answers the meeting space view's list callbacks. Both load-more and refresh route to
 * getFileList, and the load-more check returns the model's hasMore. The model and view are
 * captured once, from an already set-up presenter, when the delegate is constructed.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MeetingSpaceViewDelegate implements IMeetingSpaceFileContract.IView.Delegate {

    public static IMoss changeQuickRedirect;

    protected IMeetingSpaceFileContract.IView view;
    protected IMeetingSpaceFileContract.IModel model;

    /**
     * The presenter must have run setup before this point. Because the references are copied here,
     * a later setup on the presenter would not reach this delegate.
     */
    public MeetingSpaceViewDelegate(MeetingSpacePresenter presenter) {
        this.model = presenter.getPresenterModel();
        this.view = presenter.getPresenterView();
    }

    private void getFileList() {
    }

    @Override
    public void onLoadMoreBegin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39102, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39102, new Class[0], Void.TYPE);
            return;
        }
        // Load-more and refresh share one path, so a change to getFileList affects both.
        getFileList();
    }

    @Override
    public void refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39103, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39103, new Class[0], Void.TYPE);
            return;
        }
        getFileList();
    }

    @Override
    public boolean onCheckedCanDoLoadMore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39104, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39104, new Class[0], Boolean.TYPE);
        }
        // The model's answer is passed through unchanged. When MossProxy.iS returns true,
        // MossProxy.aD's Boolean is returned instead.
        return model.hasMore();
    }
}
