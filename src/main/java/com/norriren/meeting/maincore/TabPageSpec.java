package com.norriren.meeting.maincore;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neologin.NeoMainLoginParam;

/**
 * One tab of the main page: its name, its item in the tab bar and the fragment it shows.
 */
public interface TabPageSpec {

    String getTabName();

    <T extends View> T getTabView();

    Fragment getTabFragment();

    OnPageSwitchListener getPageSwitchListener();

    void onLoginStatus(boolean success);

    void onMainLoginStatusChanged(boolean success, NeoMainLoginParam neoMainLoginParam);

    void onAppStateChanged(@NonNull NeoAppStateInfo oldAppState, @NonNull NeoAppStateInfo newAppState);

    /**
     * Told when the contacts tab is switched on or off; a tab that does not change with it keeps
     * this default.
     */
    default void setContactsTabEnabled(boolean enabled) {
    }

    interface OnPageSwitchListener {
        void onPageSwitch(String oldTabName, String newTabName);
    }
}
