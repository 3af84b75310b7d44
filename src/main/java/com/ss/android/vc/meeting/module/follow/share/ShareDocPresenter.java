/*
 * Joins the share-document view to a new ShareDocModel and gives the view a delegate built from
 * this presenter.
 */
package com.ss.android.vc.meeting.module.follow.share;

import com.ss.android.mvp.BaseSimplePresenter;

public class ShareDocPresenter extends BaseSimplePresenter<IShareDocContract.IModel, IShareDocContract.IView> {
    private static final String TAG = "FollowLog_" + ShareDocPresenter.class.getSimpleName();

    ShareDocPresenter(ShareDocView shareDocView) {
        setup(shareDocView, new ShareDocModel());
        // Runs after setup so the delegate's constructor can read the view and model through the
        // getters below.
        shareDocView.setViewDelegate(new ShareDocViewDelegate(this));
    }

    IShareDocContract.IView getPresenterView() {
        return getView();
    }

    IShareDocContract.IModel getPresenterModel() {
        return getModel();
    }

}
