/*
 * Supplies BaseMainFragment with its parts: instance() creates the fragment, getMainFragmentView
 * builds a MainFragmentView, and getMainFragmentPresenter pairs a model with that view in a
 * FragmentPresenter. Each method first lets MossProxy take over the call.
 */
package com.norriren.meeting.app.main.app.fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.app.model.MainFragmentModel;
import com.norriren.meeting.app.main.app.view.MainFragmentView;

public class MainFragment extends BaseMainFragment {
    // Hotfix redirect; when set, calls may be routed through MossProxy
    public static IMoss changeQuickRedirect;

    public static MainFragment instance() {
        // Because instance is static, it passes null instead of this, and true where the instance
        // methods pass false.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8031, new Class[0], MainFragment.class)) {
            return (MainFragment) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8031, new Class[0],
                    MainFragment.class);
        }
        // Returns a new fragment on every call; no instance is shared.
        return new MainFragment();
    }

    @Override
    public IMainFragmentContract.IView getMainFragmentView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8032, new Class[0],
                IMainFragmentContract.IView.class)) {
            return (IMainFragmentContract.IView) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8032,
                    new Class[0], IMainFragmentContract.IView.class);
        }
        // Uses the child fragment manager, so any fragments the view adds are nested inside this
        // fragment rather than in the activity.
        return new MainFragmentView(getActivity(), getChildFragmentManager());
    }

    @Override
    public BaseFragmentPresenter getMainFragmentPresenter(MainFragmentModel model, IMainFragmentContract.IView view) {
        if (MossProxy.iS(new Object[]{model, view}, this, changeQuickRedirect, false, 8033,
                new Class[]{MainFragmentModel.class, IMainFragmentContract.IView.class}, BaseFragmentPresenter.class)) {
            return (BaseFragmentPresenter) MossProxy.aD(new Object[]{model, view}, this, changeQuickRedirect, false,
                    8033, new Class[]{MainFragmentModel.class, IMainFragmentContract.IView.class},
                    BaseFragmentPresenter.class);
        }
        return new FragmentPresenter(model, view);
    }
}
