package com.ss.android.vc.meeting.module.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Hands the back key of a meeting screen to its fragments that handle it.
 */
public final class FragmentBackHandler {

    private FragmentBackHandler() {
    }

    /**
     * Gives the back key to each added, visible fragment that is an IFragmentBackHandler; returns
     * whether any took it.
     */
    public static boolean handlerBackPress(FragmentManager fragmentManager) {
        boolean handled = false;
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded() && fragment.isVisible() && fragment instanceof IFragmentBackHandler) {
                ((IFragmentBackHandler) fragment).onBackPressed();
                handled = true;
            }
        }
        return handled;
    }
}
