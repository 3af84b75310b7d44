package com.ss.android.lark.store.dependency;

import android.content.Context;

/**
 * What the store module needs from the app.
 */
public interface IStoreModuleDependency {
    Context getContext();

    IPerfBoostDispatcher getPerfBoostDispatcher();

    String getAppId();

    /**
     * Told when the store's start-up work begins and ends.
     */
    interface IPerfBoostDispatcher {
        void prepare();

        void onBoostStart(String moduleName, String mustTaskJson);

        void onBoostEnd(String moduleName, String mustTaskJson);

        void onTaskStart(String moduleName, String mustTaskJson);

        void onTaskEnd(String moduleName, String mustTaskJson);
    }

    interface IFeatureGatingDependency {
    }
}
