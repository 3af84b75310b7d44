/*
 * A host fragment that stacks child DesktopCompatFragments in its own layout and tracks them in an
 * in-memory Stack. onCreateView inflates the layout and onViewCreated fetches the child fragment
 * manager, so addFragment and popFragment work only after the view exists. addFragment pushes a
 * child and commits it into R.id.root at once. popFragment removes the top child only when its
 * fragment info id matches, and calls OnPopToEmptyListener when the last child leaves.
 * getTopFragment returns the top of the stack, or null.
 */
package com.ss.android.lark.desktopmode.frame.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.R;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;

import java.util.Stack;

public class FloatWindowBaseFragment extends DesktopCompatFragment {
    public static IMoss changeQuickRedirect;
    /**
     * The child fragment manager, assigned in onViewCreated and null before that.
     */
    private FragmentManager mFragmentManager;
    private Activity mHostActivity;
    /**
     * Called from popFragment each time a pop leaves the stack empty.
     */
    private OnPopToEmptyListener mListener;
    private View mRootView;

    public interface OnPopToEmptyListener {
        void onPopToEmpty();
    }

    public void setOnPopToEmptyListener(OnPopToEmptyListener onPopToEmptyListener) {
        this.mListener = onPopToEmptyListener;
    }

    /**
     * Holds the children added through addFragment in order; the fragment manager's own back stack
     * is not used.
     */
    private Stack<DesktopCompatFragment> mBackStack = new Stack<>();

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 12641, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 12641, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // attachToRoot is false because the container attaches the returned view itself.
        this.mRootView = layoutInflater.inflate(R.layout.fragment_base_layout, viewGroup, false);
        this.mHostActivity = getActivity();
        return this.mRootView;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        if (MossProxy.iS(new Object[]{view, bundle}, this, changeQuickRedirect, false, 12642, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, bundle}, this, changeQuickRedirect, false, 12642, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, bundle);
        this.mFragmentManager = getChildFragmentManager();
    }

    public void addFragment(DesktopCompatFragment desktopCompatFragment) {
        if (MossProxy.iS(new Object[]{desktopCompatFragment}, this, changeQuickRedirect, false, 12643, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{desktopCompatFragment}, this, changeQuickRedirect, false, 12643, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        // Pushed before the commit so getTopFragment reports it at once.
        // commitNowAllowingStateLoss runs the transaction synchronously and does not throw after
        // the state has been saved.
        this.mBackStack.add(desktopCompatFragment);
        this.mFragmentManager.beginTransaction().add(R.id.root, desktopCompatFragment).commitNowAllowingStateLoss();
    }

    public void popFragment(String fragmentInfoId) {
        if (MossProxy.iS(new Object[]{fragmentInfoId}, this, changeQuickRedirect, false, 12644, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragmentInfoId}, this, changeQuickRedirect, false, 12644, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Only the top entry is considered. It is popped and removed from the manager only
        // when its id equals fragmentInfoId. An empty stack throws EmptyStackException.
        DesktopCompatFragment pop = this.mBackStack.peek();
        // Example: with the stack [A, B], popFragment with A's id changes nothing because B is on
        // top. Popping B's id removes B, and popping A's id after that removes A and calls the
        // listener.
        if (fragmentInfoId.equals(pop.getFragmentInfoId())) {
            this.mBackStack.pop();
            this.mFragmentManager.beginTransaction().remove(pop).commitNowAllowingStateLoss();
            if (this.mBackStack.empty()) {
                OnPopToEmptyListener onPopToEmptyListener = this.mListener;
                if (onPopToEmptyListener != null) {
                    onPopToEmptyListener.onPopToEmpty();
                }
            }
        }
    }

    public Fragment getTopFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12645, new Class[0], Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12645, new Class[0], Fragment.class);
        } else if (this.mBackStack.empty()) {
            // Unlike popFragment, this method handles an empty stack and returns null.
            return null;
        } else {
            return this.mBackStack.peek();
        }
    }
}
