package com.norriren.meeting.app.main.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.MainLayoutCache;
import com.norriren.meeting.app.main.app.model.MainFragmentModel;
import com.ss.android.lark.base.frame.FrameFragment;

/**
 * Joins the main fragment's view and presenter: the view is built on the cached main layout, the
 * presenter lives as long as the fragment's view, and the tab that the arguments name is shown.
 */
public abstract class BaseMainFragment extends FrameFragment {
    private BaseFragmentPresenter presenter;
    private boolean contactsTabEnabled;

    public abstract IMainFragmentContract.IView getMainFragmentView();

    public abstract BaseFragmentPresenter getMainFragmentPresenter(MainFragmentModel model, IMainFragmentContract.IView view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = MainLayoutCache.getInstance().getMainView(getActivity(), false);
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        IMainFragmentContract.IView view = getMainFragmentView();
        presenter = getMainFragmentPresenter(new MainFragmentModel(), view);
        presenter.create();
        // The tab bar that create set up follows the contacts gate when a later fetch changes it.
        contactsTabEnabled = MainModule.getDependency().isContactsTabEnabled();
        MainModule.getDependency().getContactsTabEnabledLiveData().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled != contactsTabEnabled) {
                contactsTabEnabled = enabled;
                view.setContactsTabEnabled(enabled);
            }
        });
        presenter.loadTabView(getArguments() != null ? getArguments() : new Bundle());
        return root;
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        if (presenter != null) {
            presenter.loadTabView(arguments);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            presenter.onVisibilityChanged(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
