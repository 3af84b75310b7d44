/*
 * Places a plain Fragment inside a DesktopCompatFragment so it can be passed where that type is
 * required. wrap stores the fragment, and onCreateView supplies an empty full-size container with
 * id fragment_wrapper. onActivityCreated then adds the stored fragment into that container through
 * the child fragment manager, and onDestroy removes it again. The add depends on this order,
 * because the container view must exist before the transaction targets its id.
 */
package com.ss.android.lark.desktopmode.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.R;

/**
 * 将标准{@link Fragment}包装成{@link DesktopCompatFragment}
 */
public class DesktopCompatFragmentWrapper extends DesktopCompatFragment {
    public static IMoss changeQuickRedirect;
    /**
     * Set only by wrap. It is null after the framework recreates the wrapper through its no-arg
     * constructor, until onActivityCreated finds the restored child.
     */
    private Fragment mFragment = null;

    /**
     * Construction goes through this factory, so the wrapped fragment is stored before the
     * lifecycle starts.
     */
    public static DesktopCompatFragmentWrapper wrap(Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, null, changeQuickRedirect, true, 12566, new Class[]{Fragment.class}, DesktopCompatFragmentWrapper.class)) {
            return (DesktopCompatFragmentWrapper) MossProxy.aD(new Object[]{fragment}, null, changeQuickRedirect, true, 12566, new Class[]{Fragment.class}, DesktopCompatFragmentWrapper.class);
        }
        DesktopCompatFragmentWrapper desktopCompatFragmentWrapper = new DesktopCompatFragmentWrapper();
        desktopCompatFragmentWrapper.setFragment(fragment);
        return desktopCompatFragmentWrapper;
    }

    private void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12567, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12567, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        // -1 is MATCH_PARENT for both width and height.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The child transaction adds into this id, and findFragmentById searches it after
        // recreation.
        frameLayout.setId(R.id.fragment_wrapper);
        // -1 as a colour int is opaque white, which gives the wrapped content a solid background.
        frameLayout.setBackgroundColor(-1);
        return frameLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12568, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12568, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onActivityCreated(savedInstanceState);
        if (this.mFragment == null) {
            // After recreation through the no-arg constructor the child fragment manager has
            // restored the wrapped fragment itself, so it is looked up rather than added again.
            this.mFragment = getChildFragmentManager().findFragmentById(R.id.fragment_wrapper);
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_wrapper, this.mFragment);
        // commitAllowingStateLoss avoids the exception a plain commit throws after state has been
        // saved, at the cost that this add may be missing from the saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12569, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12569, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        if (this.mFragment != null) {
            // A null mFragment, one neither stored nor found, skips the removal.
            getChildFragmentManager().beginTransaction().remove(this.mFragment).commitAllowingStateLoss();
        }
    }
}
