/*
 * Holds two process-wide hooks in static fields: an activity injector that can wrap a context or
 * intent and react to activity init, finish and destroy, and a dependency that colors the status
 * and title bars. Implementations are installed through the setters, and each getter returns
 * whatever was last set, or null if nothing was.
 */
package com.ss.android.lark.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.ColorInt;

public class BaseModuleDependency {

    public interface IBaseActivityInjector{
        Context wrapContext(Context base);

        Intent wrapIntent(Intent intent);

        void onActivityInit(Activity activity);

        void onActivityFinish(Activity activity, boolean isCallImpl);

        void onActivityDestroy(Activity activity);
    }

    public interface IDependency{
        void setStatusBarColor(Activity activity, @ColorInt int statusBarColor);

        void setTitleBarColor(Activity activity, @ColorInt int statusBarColor);
    }

    /**
     * Being volatile, a value written by setDependency on one thread is seen by later reads of
     * getDependency on other threads.
     */
    static volatile IDependency dependency;
    private static IBaseActivityInjector activityInjector;

    public static IBaseActivityInjector getActivityInjector() {
        return activityInjector;
    }

    public static void setActivityInjector(IBaseActivityInjector activityInjector) {
        BaseModuleDependency.activityInjector = activityInjector;
    }

    public static IDependency getDependency() {

        return dependency;
    }

    public static void setDependency(IDependency dependency) {
        BaseModuleDependency.dependency = dependency;
    }
}
