/*
 * Passes float-window fragments to an IFragmentManager, choosing the path from their
 * FloatWindowParams. Both methods act only when the fragment's params are FloatWindowParams, and
 * both choose by the float tag: an untagged fragment is pushed and popped, while a tagged one is
 * added and removed. showFragment and removeFragment make the same choice only if the fragment's
 * tag is the same at both calls.
 */
package com.ss.android.lark.desktopmode.frame.dialog;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.base.FloatWindowParams;
import com.ss.android.lark.desktopmode.frame.fragment.IFragmentManager;

public class FloatWindowManager implements IFloatController {
    public static IMoss quickRedirect;
    private IFragmentManager fragmentManager;

    public FloatWindowManager(IFragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void showFragment(DesktopCompatFragment desktopCompatFragment) {
        if (MossProxy.iS(new Object[]{desktopCompatFragment}, this, quickRedirect, false, 12646, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{desktopCompatFragment}, this, quickRedirect, false, 12646, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        // Fragments whose params are of any other type are ignored without notice.
        if (desktopCompatFragment.getFragmentParams() instanceof FloatWindowParams) {
            FloatWindowParams floatParams = (FloatWindowParams) desktopCompatFragment.getFragmentParams();
            // A null tag takes the stack-style push, and a tagged fragment is added separately.
            if (floatParams.getFloatTag() == null) {
                fragmentManager.pushFloatFragment(desktopCompatFragment);
            } else {
                fragmentManager.addFloatFragment(desktopCompatFragment);
            }
        }
    }

    public void removeFragment(DesktopCompatFragment desktopCompatFragment) {
        if (MossProxy.iS(new Object[]{desktopCompatFragment}, this, quickRedirect, false, 12647, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{desktopCompatFragment}, this, quickRedirect, false, 12647, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
        } else if (desktopCompatFragment == null) {
        } else {
            if (desktopCompatFragment.getFragmentParams() instanceof FloatWindowParams) {
                if (((FloatWindowParams)desktopCompatFragment.getFragmentParams()).getFloatTag() == null) {
                    // Untagged fragments are removed by their fragment info id rather than by
                    // reference.
                    fragmentManager.popFloatFragment(desktopCompatFragment.getFragmentInfoId());
                } else {
                    fragmentManager.removeFloatFragment(desktopCompatFragment);
                }
            }
        }
    }
}
