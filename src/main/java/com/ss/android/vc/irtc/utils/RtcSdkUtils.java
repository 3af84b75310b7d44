/*
 * Removes a view from its parent ViewGroup, for example before adding it to another parent. A null
 * view, a view with no parent, or a parent that is not a ViewGroup is left unchanged.
 */
package com.ss.android.vc.irtc.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RtcSdkUtils {
    public static IMoss changeQuickRedirect;

    public static void detachFromParent(View view) {
        // When MossProxy.iS returns true for id 36553, MossProxy.aD takes the call and the removal
        // below does not run.
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 36553, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 36553, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }
}
