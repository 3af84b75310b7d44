/*
 * Decides whether the floating window auto-navigates. It returns true only when
 * VCCommonUtils.checkActivity accepts the given activity, and the app's top activity exists, and
 * that activity's class name does not start with "com.ss.android.vc".
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

/**
 * 是否承接浮动窗口
 */
public class FloatWindowAutoNav {
    public static boolean isFloatWidnowAutoNav(Activity cur) {
        if (MossProxy.iS(new Object[]{cur}, null, changeQuickRedirect, true, 38212, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{cur}, null, changeQuickRedirect, true, 38212, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        if (!VCCommonUtils.checkActivity(cur)) {
            return false;
        }
        Activity topActivity = VideoChatModuleDependency.getAppStateDependency().getTopActivity();
        // A missing top activity gives false.
        if (topActivity == null || topActivity.getClass().getName().startsWith("com.ss.android.vc")) {
            return false;
        }
        return true;
    }
    public static IMoss changeQuickRedirect;
}
