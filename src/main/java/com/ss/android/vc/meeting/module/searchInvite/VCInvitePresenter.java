/*
 * Connects the invite search view to its model. The constructor wires a model that reports back to
 * this presenter, and a view delegate that forwards user actions to both. When the model signals
 * new data, the presenter pushes the current selection into the view.
 */
package com.ss.android.vc.meeting.module.searchInvite;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.mvp.BaseSimplePresenter;
import com.ss.android.vc.entity.InviteDialogBean;

public class VCInvitePresenter extends BaseSimplePresenter<IVcInviteContract.IModel, IVcInviteContract.IView> implements VCInviteModel.ModelDelegate {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "VCInvitePresenter";

    public VCInvitePresenter(InviteDialogBean inviteDialogBean, VCInviteView vcInviteView) {
        // setup has to run first, because VCInviteViewDelegate reads the model and view from this
        // presenter once, in its constructor, and keeps those references.
        this.setup(vcInviteView, new VCInviteModel(inviteDialogBean, this));
        vcInviteView.setViewDelegate(new VCInviteViewDelegate(this));
    }

    public IVcInviteContract.IView getPresenterView() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40202, new Class[0], IVcInviteContract.IView.class) ? (IVcInviteContract.IView)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40202, new Class[0], IVcInviteContract.IView.class) : (IVcInviteContract.IView)this.getView();
    }

    public IVcInviteContract.IModel getPresenterModel() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40203, new Class[0], IVcInviteContract.IModel.class) ? (IVcInviteContract.IModel)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40203, new Class[0], IVcInviteContract.IModel.class) : (IVcInviteContract.IModel)this.getModel();
    }

    /**
     * Called by the model through ModelDelegate; refreshes the view with the full selected-member
     * list taken from the model.
     */
    public void onUpdateDataReady() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40204, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40204, new Class[0], Void.TYPE);
        } else {
            ((IVcInviteContract.IView)this.getView()).updateContentViews(((IVcInviteContract.IModel)this.getModel()).getSelectedMembers());
        }
    }
}
