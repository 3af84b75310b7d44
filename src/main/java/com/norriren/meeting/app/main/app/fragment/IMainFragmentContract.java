/*
 * Groups the model and view types the main fragment's presenter works with. Its view shows a tab,
 * follows visibility, app state and login changes, and receives results from tab pages.
 */
package com.norriren.meeting.app.main.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neologin.NeoMainLoginParam;

/**
 * The main fragment's model and view, as its presenter sees them.
 */
public interface IMainFragmentContract {

    interface IModel extends com.ss.android.mvp.IModel {
    }

    interface IView extends com.ss.android.mvp.IView<com.ss.android.mvp.IView.IViewDelegate> {

        void showTabView(String tabIndex, Bundle bundle);

        void onVisibilityChanged(boolean visible);

        /**
         * BaseMainFragment calls this only when the contacts-gate live data reports a value
         * different from the last one it saw.
         */
        void setContactsTabEnabled(boolean isEnable);

        void onAppStateChanged(@NonNull NeoAppStateInfo oldState, @NonNull NeoAppStateInfo newState);

        void onMainLoginStatusChanged(boolean isLogin, NeoMainLoginParam param);

        void onFragmentResult(String tabPageName, Bundle bundle);
    }
}
