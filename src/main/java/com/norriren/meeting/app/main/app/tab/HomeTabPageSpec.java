/*
 * Describes the home tab to the main tab host: its name "home", a lazily created HomeTabItemView
 * and HomeTabFragment, and a page-switch listener. On page switches only the item view is told
 * when the tab is entered or left; the fragment gets no select or unselect calls. Both login
 * callbacks are forwarded to the fragment if it exists, and app-state changes are ignored.
 */
package com.norriren.meeting.app.main.app.tab;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.norriren.meeting.app.main.app.fragment.HomeTabFragment;
import com.norriren.meeting.maincore.TabPageSpec;
import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.vc.common.log.Logger;

public class HomeTabPageSpec implements TabPageSpec {

    private Context context;
    private HomeTabFragment tabFragment;
    private HomeTabItemView tabItemView;
    private TabPageSpec.OnPageSwitchListener pageSwitchListener = new TabPageSpec.OnPageSwitchListener() {
        @Override
        public void onPageSwitch(String oldTabName, String newTabName) {
            Logger.i("HomeTabPageSpec", "afterPageSwitch " + oldTabName + " " + newTabName);

            // Compares by name: a switch from home to contacts gives lastShowHome true and
            // showHome false, so the item view is unselected.
            boolean lastShowHome = TextUtils.equals(getTabName(), oldTabName);
            boolean showHome = TextUtils.equals(getTabName(), newTabName);

            // Nothing is updated if getTabView has not created the view yet.
            if (tabItemView != null) {
                if (lastShowHome && !showHome) {
                    tabItemView.onTabUnselected();
                }
                if (!lastShowHome && showHome) {
                    tabItemView.onTabSelected();
                }
            }
        }
    };

    public HomeTabPageSpec(Context context) {
        this.context = context;
    }

    @Override
    public String getTabName() {
        return "home";
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T getTabView() {
        // Created once and reused; the unchecked cast fails at the caller if T is not a supertype
        // of HomeTabItemView.
        if (tabItemView == null) {
            tabItemView = new HomeTabItemView(context);
        }
        return (T) tabItemView;
    }

    @Override
    public Fragment getTabFragment() {
        // Created on first request and reused, so the callbacks below reach the same fragment the
        // host shows.
        if (tabFragment == null) {
            tabFragment = new HomeTabFragment();
        }
        return tabFragment;
    }

    @Override
    public OnPageSwitchListener getPageSwitchListener() {
        return this.pageSwitchListener;
    }

    @Override
    public void onLoginStatus(boolean success) {
        // If the fragment has not been created yet, the status is dropped.
        if (tabFragment != null) {
            tabFragment.onLoginStatusListener(success);
        }
    }

    @Override
    public void onMainLoginStatusChanged(boolean success, NeoMainLoginParam neoMainLoginParam) {
        // Unlike the contacts tab, home passes main-login changes on, together with their
        // parameter.
        if (tabFragment != null) {
            tabFragment.onMainLoginStatusChanged(success, neoMainLoginParam);
        }
    }

    @Override
    public void onAppStateChanged(@NonNull NeoAppStateInfo oldAppState, @NonNull NeoAppStateInfo newAppState) {

    }
}
