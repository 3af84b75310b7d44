/*
 * Assembles the meeting space screen from a model, a view and a view delegate. The constructor
 * builds a MeetingSpaceModel from the entry parameter and a MeetingSpaceView from the activity,
 * and links the two through setup. Only after that does it attach a MeetingSpaceViewDelegate,
 * which reads the pair back through getPresenterView and getPresenterModel. Each overridable
 * method first asks MossProxy.iS. When that returns true, the call is handed to MossProxy.aD and
 * the method's own body is skipped.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.mvp.BaseSimplePresenter;
import com.ss.android.mvp.IModel;
import com.ss.android.mvp.IView;

public class MeetingSpacePresenter extends BaseSimplePresenter {

    /**
     * Static hook passed to MossProxy by both setup overloads and both getters; nothing in this
     * class assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Order matters here: the delegate is created last because its constructor pulls the model and
     * view from this presenter, and setup is what hands them over.
     */
    MeetingSpacePresenter(MeetingSpaceActivity activity, MeetingSpaceEntryParameter param) {
        IMeetingSpaceFileContract.IModel model = new MeetingSpaceModel(param);
        IMeetingSpaceFileContract.IView view = new MeetingSpaceView(activity);
        // Both arguments are statically typed as contract interfaces, so this call resolves
        // straight to the contract overload of setup, not to the IView/IModel override.
        this.setup(view, model);
        view.setViewDelegate(new MeetingSpaceViewDelegate(this));
    }

    @Override
    public void setup(IView view, IModel model) {
        if (MossProxy.iS(new Object[]{view, model}, this, changeQuickRedirect, false, 39046, new Class[]{IView.class, IModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, model}, this, changeQuickRedirect, false, 39046, new Class[]{IView.class, IModel.class}, Void.TYPE);
            return;
        }
        // The casts throw ClassCastException if a view or model that does not implement the
        // meeting space contract is passed in through the base-type signature.
        setup((IMeetingSpaceFileContract.IView) view, (IMeetingSpaceFileContract.IModel) model);
    }

    public void setup(IMeetingSpaceFileContract.IView view, IMeetingSpaceFileContract.IModel model) {
        if (MossProxy.iS(new Object[]{view, model}, this, changeQuickRedirect, false, 39043, new Class[]{IMeetingSpaceFileContract.IView.class, IMeetingSpaceFileContract.IModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, model}, this, changeQuickRedirect, false, 39043, new Class[]{IMeetingSpaceFileContract.IView.class, IMeetingSpaceFileContract.IModel.class}, Void.TYPE);
            return;
        }
        // The base presenter is set up first. Then the view and model get references to each
        // other, so either can call the other without going through the presenter.
        super.setup(view, model);
        view.setModel(model);
        model.setView(view);
    }

    IMeetingSpaceFileContract.IView getPresenterView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39044, new Class[0], IMeetingSpaceFileContract.IView.class)) {
            return (IMeetingSpaceFileContract.IView) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39044, new Class[0], IMeetingSpaceFileContract.IView.class);
        }
        // The cast assumes setup was given a contract view, as the constructor always does.
        return (IMeetingSpaceFileContract.IView) getView();
    }

    IMeetingSpaceFileContract.IModel getPresenterModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39045, new Class[0], IMeetingSpaceFileContract.IModel.class)) {
            return (IMeetingSpaceFileContract.IModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39045, new Class[0], IMeetingSpaceFileContract.IModel.class);
        }
        return (IMeetingSpaceFileContract.IModel) getModel();
    }

    // Lets patches call the superclass setup by its signature hash.
    private Object proxySuperfc32(String s, Object[] os) {
        // Any other s returns null without touching the superclass. A match expects os[0] to be
        // the view and os[1] the model.
        if (s.hashCode() != -955854121) {
            return null;
        }
        super.setup((IView) os[0], (IModel) os[1]);
        return null;
    }
}
