/*
 * Declares the app-side services the notification module reads: a context, the foreground state
 * and the current user, each of those two with a listener for changes, and the main window's name
 * and offline launch intent.
 */
package com.ss.android.lark.notification.dependency;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

/**
 * What the notification module needs from the app.
 */
public interface INotificationModuleDependency {
    Context getContext();

    IAppStateDependency getAppStateDependency();

    ILoginDependency getLoginDependency();

    IMainDependency getMainDependency();

    /** Registers every notification kind of the app's modules. */
    void registerNotifications();

    interface IAppStateDependency {
        boolean isForeground();

        void addAppStateChangeListener(AppStateChangeListener listener);

        interface AppStateChangeListener {
            void onAppStateChange(boolean isForeground);
        }
    }

    interface ILoginDependency {
        String getUserId();

        void addAccountChangeListener(OnAccountChangeListener listener);

        interface OnAccountChangeListener {
            void onAccountChange(String userId);
        }
    }

    interface IMainDependency {
        /**
         * Returns an intent that opens the main window on pageName; jsonExtra is a fastjson
         * JSONObject, not the org.json one.
         */
        Intent getLaunchMainWindowIntentForOffline(Context context, String pageName, JSONObject jsonExtra);

        String getMainWindowName();
    }
}
