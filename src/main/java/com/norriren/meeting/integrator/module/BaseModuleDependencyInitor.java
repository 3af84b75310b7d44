/*
 * Registers two objects with BaseModuleDependency when init runs: one colors an activity's status
 * or title bar when RomUtils reports support, and the other wraps contexts with the language
 * setting, rewrites intents through EasyRouter and feeds activity lifecycle events to Statistics.
 * Every method, init included, first asks MossProxy.iS whether to hand the call over; if so,
 * MossProxy.aD runs with the same arguments, any result it gives is returned, and the local body
 * is skipped. The registered objects look up their services on each call, so init only has to run
 * before BaseModuleDependency uses them.
 */
package com.norriren.meeting.integrator.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.jaeger.library.StatusBarUtil;
import com.norriren.meeting.integrator.provider.LanguageModuleProvider;
import com.ss.android.lark.base.BaseModuleDependency;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.utils.EasyRouter;
import com.ss.android.util.RomUtils;

public class BaseModuleDependencyInitor {
    /**
     * Passed to the MossProxy calls in init; each anonymous class below declares its own moss
     * field, which its methods use instead.
     */
    public static IMoss moss;

    private static Context context;

    public static void init(Context context) {
        // The static method passes null as the instance and true, whereas the instance methods
        // below pass this and false; the iS and aD calls always carry the same arguments,
        // parameter types and return type.
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 9683, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, moss, true, 9683, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        BaseModuleDependencyInitor.context = context;

        // base
        BaseModuleDependency.setDependency(new BaseModuleDependency.IDependency() {
            public static IMoss moss;

            @Override
            public void setStatusBarColor(Activity activity, int color) {
                if (MossProxy.iS(new Object[]{activity, new Integer(color)}, this, moss, false, 9685, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity, new Integer(color)}, this, moss, false, 9685, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // When the device check fails the method does nothing, so callers get no error on
                // devices without support.
                if (RomUtils.isStatusBarColorSupported(activity, activity.getWindow())) {
                    StatusBarUtil.setColor(activity, color);
                }
            }

            // Same pattern as the status bar, but gated by the title bar check before
            // StatusBarUtil.setColor is called.
            @Override
            public void setTitleBarColor(Activity activity, int color) {
                if (MossProxy.iS(new Object[]{activity, new Integer(color)}, this, moss, false, 9686, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity, new Integer(color)}, this, moss, false, 9686, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (RomUtils.isTitleBarColorSupported(activity, activity.getWindow())) {
                    StatusBarUtil.setColor(activity, color);
                }
            }
        });

        // Hooks called around activities: contexts get the language setting applied, intents pass
        // through EasyRouter, and init and destroy open and close a Statistics session for the
        // activity.
        BaseModuleDependency.setActivityInjector(new BaseModuleDependency.IBaseActivityInjector() {
            public static IMoss moss;

            @Override
            public Context wrapContext(Context context) {
                if (MossProxy.iS(new Object[]{context}, this, moss, false, 9687, new Class[]{Context.class}, Context.class)) {
                    return (Context) MossProxy.aD(new Object[]{context}, this, moss, false, 9687, new Class[]{Context.class}, Context.class);
                }
                // The language module is looked up on every call, and whatever wrapLocaleContext
                // returns replaces the original context.
                return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().wrapLocaleContext(context);
            }

            @Override
            public Intent wrapIntent(Intent origin) {
                if (MossProxy.iS(new Object[]{origin}, this, moss, false, 9688, new Class[]{Intent.class}, Intent.class)) {
                    return (Intent) MossProxy.aD(new Object[]{origin}, this, moss, false, 9688, new Class[]{Intent.class}, Intent.class);
                }
                // The caller gets EasyRouter's intent back in place of origin.
                return EasyRouter.easyIntent(origin);
            }

            @Override
            public void onActivityFinish(Activity activity, boolean isGoHome) {
                // The boolean travels as a boxed Byte, 1 for true and 0 for false, while the
                // declared parameter type stays Boolean.TYPE.
                if (MossProxy.iS(new Object[]{activity, new Byte(isGoHome ? (byte) 1 : (byte) 0)}, this, moss, false, 9689, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity, new Byte(isGoHome ? (byte) 1 : (byte) 0)}, this, moss, false, 9689, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                Statistics.initialize(activity);
            }

            @Override
            public void onActivityInit(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, moss, false, 9690, new Class[]{Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, moss, false, 9690, new Class[]{Activity.class}, Void.TYPE);
                    return;
                }
                // Starts a Statistics session for the activity; onActivityDestroy ends it, so the
                // two calls pair over the activity's life.
                Statistics.startSession(activity);
            }

            @Override
            public void onActivityDestroy(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, moss, false, 9691, new Class[]{Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, moss, false, 9691, new Class[]{Activity.class}, Void.TYPE);
                    return;
                }
                Statistics.endSession(activity);
            }
        });
    }
}
