/*
 * Starts an activity described by a StandAloneParam, either inside a new window with set launch
 * bounds or as a plain launch. The param's target width and height go through UIUtils.dip2Px with
 * the activity and then to DesktopUtil.makeLaunchOptions. When that returns null, the intent
 * starts without an options bundle. A non-null fragment starts the activity so the result returns
 * to the fragment; otherwise the activity starts it.
 */
package com.ss.android.lark.desktopmode.frame.window;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.base.StandAloneParam;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.util.UIUtils;

public class StandAloneWindowLauncher {
    public static IMoss mossProxy;
    public static void launchStandAloneWindow(Activity activity, Fragment fragment, StandAloneParam param) {
        // When MossProxy.iS returns true for these arguments and id 12719, MossProxy.aD runs
        // instead and none of the launch code below executes.
        if (MossProxy.iS(new Object[]{activity, fragment, param}, null, mossProxy, true, 12719, new Class[]{Activity.class, Fragment.class, StandAloneParam.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, fragment, param}, null, mossProxy, true, 12719, new Class[]{Activity.class, Fragment.class, StandAloneParam.class}, Void.TYPE);
        } else {

            ActivityOptions options = DesktopUtil.makeLaunchOptions(activity,
                    UIUtils.dip2Px((Context) activity, (float) param.getTargetWindowWidth()),
                    UIUtils.dip2Px((Context) activity, (float) param.getTargetWindowHeight()));
            // Null means no bounds were built, which makeLaunchOptions returns below Android N, so
            // the same request code is used without options.
            if (options == null) {
                if (fragment == null) {
                    activity.startActivityForResult(param.getIntent(), param.getRequestCode());
                } else {
                    fragment.startActivityForResult(param.getIntent(), param.getRequestCode());
                }
            } else {
                Intent intent = param.getIntent();
                if (fragment == null) {
                    activity.startActivityForResult(intent, param.getRequestCode(), options.toBundle());
                } else {
                    fragment.startActivityForResult(intent, param.getRequestCode(), options.toBundle());
                }
            }
        }
    }
}
