/*
 * Implements IFragmentManager on top of a support FragmentManager plus a FragmentCache that
 * records which fragments sit in which container. Float windows form stacks per tag. The first
 * fragment for a tag creates a FloatWindowBaseFragment, shown as a dialog through a
 * FloatFragmentWrapper, and later fragments with that tag are added inside that base. Dismissing
 * the dialog, or the base emptying, clears the tag's fragments from the cache. init must receive a
 * non-null FragmentManager first; until then every operation logs an error through isInited and
 * returns null or does nothing.
 */
package com.ss.android.lark.desktopmode.frame.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.app.DesktopFragmentLifecycleCallback;
import com.ss.android.lark.desktopmode.base.ContainerType;
import com.ss.android.lark.desktopmode.base.FloatWindowParams;
import com.ss.android.lark.desktopmode.frame.dialog.FloatFragmentWrapper;
import com.ss.android.lark.desktopmode.frame.dialog.FloatWindowBaseFragment;

import java.util.Stack;

public class FragmentManagerWrapper implements IFragmentManager {

    public static IMoss mossRedirect;
    //FragmentManager 容器
    private FragmentManager fragmentManager;

    //记录Fragment栈
    private FragmentCache fragmentCache;

    /**
     * Becomes true only when init gets a non-null manager; a later init(null) sets it back to
     * false.
     */
    private boolean inited = false;

    public FragmentManagerWrapper() {
        this.fragmentCache = new FragmentCache();
        inited = false;
    }

    public void init(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        inited = fragmentManager != null;
    }

    @Override
    public String removeFragment(DesktopCompatFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, mossRedirect, false, 12685, new Class[]{DesktopCompatFragment.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{fragment}, this, mossRedirect, false, 12685, new Class[]{DesktopCompatFragment.class}, String.class);
        }
        if (!isInited()) {
            return null;
        }
        // The cache entry is dropped before the transaction. commitNowAllowingStateLoss removes
        // the fragment synchronously even after state has been saved, though such a removal may
        // not survive state restoration.
        fragmentCache.removeFragment(fragment.getFragmentInfoId());
        fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        return fragment.getFragmentInfoId();
    }

    @Override
    public String removeTopFragment(ContainerType type) {
        if (MossProxy.iS(new Object[]{type}, this, mossRedirect, false, 12686, new Class[]{ContainerType.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{type}, this, mossRedirect, false, 12686, new Class[]{ContainerType.class}, String.class);
        }
        if (!isInited()) {
            return null;
        }
        // The top is read from the cache for this container, not from the FragmentManager. An
        // empty container returns null and nothing is removed.
        DesktopCompatFragment fragment = fragmentCache.peekTopFragment(type);
        if (fragment != null) {
            return removeFragment(fragment);
        }
        return null;
    }

    @Override
    public void pushFloatFragment(DesktopCompatFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, mossRedirect, false, 12691, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, mossRedirect, false, 12691, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        if (!isInited()) {
            return;
        }
        // The fragment is cached under its own container type, then wrapped and shown as a dialog
        // tagged with its fragment id.
        fragmentCache.pushFragment(fragment);

        FloatFragmentWrapper baseDialogFragment = new FloatFragmentWrapper(fragment);
        baseDialogFragment.show(fragmentManager, fragment.getFragmentInfoId());
        // On dismiss, the fragment and every cached fragment sharing its float tag leave the
        // cache. Dismissing a base window therefore clears its whole float stack from the cache.
        baseDialogFragment.setOnDialogDismissListener(new FloatFragmentWrapper.OnDialogDismissListener() {
            public static IMoss mossRedirect;

            @Override
            public void onDialogDismiss() {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 12700, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossRedirect, false, 12700, new Class[0], Void.TYPE);
                    return;
                }
                fragmentCache.removeFragment(fragment.getFragmentInfoId());
                FloatWindowParams params = (FloatWindowParams) fragment.getFragmentParams();
                String tag = params.getFloatTag();
                // A null tag skips the sweep, so only the fragment's own entry is removed.
                if (tag != null) {
                    fragmentCache.removeFloatFragmentsByTag(tag);
                }

            }
        });
        // Runs the pending show transaction now, so the dialog fragment has been added by the time
        // this method returns.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void popFloatFragment(String fragmentId) {
        if (MossProxy.iS(new Object[]{fragmentId}, this, mossRedirect, false, 12692, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragmentId}, this, mossRedirect, false, 12692, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (!isInited()) {
            return;
        }
        // An unknown id does nothing. A known id is removed from the cache before the dismiss, so
        // the dialog's own dismiss handling finds no entry for it.
        DesktopCompatFragment fragment = findFragment(fragmentId);
        if (fragment != null) {
            fragmentCache.removeFragment(fragmentId);
            DesktopFragmentLifecycleCallback fragmentWrapper = fragment.getLifecycleCallback();
            // The dialog is dismissed only when the lifecycle callback is a FloatFragmentWrapper;
            // otherwise only the cache entry goes.
            if (fragmentWrapper instanceof FloatFragmentWrapper) {
                ((FloatFragmentWrapper) fragmentWrapper).dismiss();
            }
            // The top is recomputed after the removal, so onResume is called directly on the Float
            // fragment that has just been uncovered.
            DesktopCompatFragment topFragment = getTopFragment(ContainerType.Float);
            if (topFragment != null) {
                topFragment.onResume();
            }
        }
    }

    @Override
    public void addFloatFragment(DesktopCompatFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, mossRedirect, false, 12694, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, mossRedirect, false, 12694, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        if (!isInited()) {
            return;
        }
        // The cast requires FloatWindowParams. Its float tag selects which float stack receives
        // the fragment.
        FloatWindowParams params = (FloatWindowParams) fragment.getFragmentParams();

        DesktopCompatFragment base = findFloatStackBase(params.getFloatTag());
        // Example: adding A and then B with the same tag. A finds no base, so a base is built from
        // a copy of A's params marked as stack base, shown, and cached before A. B finds that
        // base, so only B is added to it and cached.
        if (base == null) {
            base = new FloatWindowBaseFragment();
            FloatWindowParams baseParam = new FloatWindowParams(params);
            baseParam.setFloatStackBase(true);
            base.setFragmentParams(baseParam);
            pushFloatFragment(base);
            // The id is captured for the listener. When the base reports that it is empty,
            // popFloatFragment dismisses it and drops it from the cache.
            final String baseId = base.getFragmentInfoId();
            ((FloatWindowBaseFragment) base).setOnPopToEmptyListener(new FloatWindowBaseFragment.OnPopToEmptyListener() {
                public static IMoss mossRedirect;

                @Override
                public void onPopToEmpty() {
                    if (MossProxy.iS(new Object[0], this, mossRedirect, false, 12701, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossRedirect, false, 12701, new Class[0], Void.TYPE);
                        return;
                    }
                    popFloatFragment(baseId);
                }
            });
        }
        ((FloatWindowBaseFragment) base).addFragment(fragment);
        // The fragment is cached only after the base has taken it, so it sits above the base in
        // the cache.
        fragmentCache.pushFragment(fragment);
    }

    @Override
    public void removeFloatFragment(DesktopCompatFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, mossRedirect, false, 12695, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, mossRedirect, false, 12695, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        if (!isInited()) {
            return;
        }
        FloatWindowParams params = (FloatWindowParams) fragment.getFragmentParams();

        Fragment base = findFloatStackBase(params.getFloatTag());
        // Acts only when the tag's base exists, is added and is visible. Otherwise the fragment
        // stays in both the base and the cache.
        if (base != null && base.isAdded() && base.isVisible()) {
            FloatWindowBaseFragment baseFragment = (FloatWindowBaseFragment) base;
            // The fragment is popped from the base's inner stack, then from the cache, and then
            // the base's new top gets onResume so the uncovered fragment can refresh.
            baseFragment.popFragment(fragment.getFragmentInfoId());
            fragmentCache.removeFragment(fragment.getFragmentInfoId());
            Fragment topFragment = baseFragment.getTopFragment();
            if (topFragment != null) {
                topFragment.onResume();
            }
        }
    }


    @Override
    public DesktopCompatFragment findFragment(String fragmentId) {
        if (MossProxy.iS(new Object[]{fragmentId}, this, mossRedirect, false, 12696, new Class[]{String.class}, DesktopCompatFragment.class)) {
            return (DesktopCompatFragment) MossProxy.aD(new Object[]{fragmentId}, this, mossRedirect, false, 12696, new Class[]{String.class}, DesktopCompatFragment.class);
        }
        if (!isInited()) {
            return null;
        }
        return fragmentCache.findFragment(fragmentId);
    }

    private DesktopCompatFragment findFloatStackBase(String tag) {
        if (MossProxy.iS(new Object[]{tag}, this, mossRedirect, false, 12697, new Class[]{String.class}, DesktopCompatFragment.class)) {
            return (DesktopCompatFragment) MossProxy.aD(new Object[]{tag}, this, mossRedirect, false, 12697, new Class[]{String.class}, DesktopCompatFragment.class);
        }
        if (!isInited()) {
            return null;
        }
        return fragmentCache.findFloatStackBase(tag);
    }

    public DesktopCompatFragment getTopFragment(ContainerType type) {
        if (MossProxy.iS(new Object[]{type}, this, mossRedirect, false, 12698, new Class[]{ContainerType.class}, DesktopCompatFragment.class)) {
            return (DesktopCompatFragment) MossProxy.aD(new Object[]{type}, this, mossRedirect, false, 12698, new Class[]{ContainerType.class}, DesktopCompatFragment.class);
        }
        if (!isInited()) {
            return null;
        }
        // Lists the whole stack to read its top. Unlike FragmentCache.peekTopFragment, this skips
        // ids that have no fragment in the cache.
        Stack<DesktopCompatFragment> stack = fragmentCache.listFragments(type);
        return stack.size() > 0 ? stack.peek() : null;
    }

    private boolean isInited() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 12699, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossRedirect, false, 12699, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Logs on every call made before a successful init.
        if (!inited) {
            Log.e("FragmentManagerWrapper", "is not inited!");
            return false;
        }
        return true;
    }
}
