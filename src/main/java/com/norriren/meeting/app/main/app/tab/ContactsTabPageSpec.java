/*
 * Describes the contacts tab to the main tab host: its name "contacts", a lazily created item view
 * and ContactTabFragment, and a page-switch listener. The listener compares this tab's name with
 * the old and new tab names to tell whether the tab was entered or left. It forwards that only to
 * whichever of the fragment and the item view already exist. On the first entry it also sends a
 * one-time hit-point event guarded by a global preference flag. Login status goes to the fragment,
 * and main-login and app-state changes are ignored.
 */
package com.norriren.meeting.app.main.app.tab;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.norriren.meeting.contact.tab.ContactTabFragment;
import com.norriren.meeting.maincore.TabPageSpec;
import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.vc.common.log.Logger;

public class ContactsTabPageSpec implements TabPageSpec {

    private Context context;
    private ContactTabFragment tabFragment;
    private ContactsTabItemView tabItemView;
    private TabPageSpec.OnPageSwitchListener pageSwitchListener = new TabPageSpec.OnPageSwitchListener() {
        @Override
        public void onPageSwitch(String oldTabName, String newTabName) {
            Logger.i("ContactsTabPageSpec", "afterPageSwitch " + oldTabName + " " + newTabName);

            // When switching between two other tabs both flags are false, and when re-selecting
            // contacts both are true.
            boolean lastShowContact = TextUtils.equals(getTabName(), oldTabName);
            boolean showContact = TextUtils.equals(getTabName(), newTabName);

            if (tabFragment != null) {
                // Entering the tab selects the fragment. The unselect call below runs whenever
                // contacts is not the new tab, including switches between two other tabs.
                if (!lastShowContact && showContact) {
                    tabFragment.onSelectedCurrentTab();
                    // The default of true makes the event fire on the first entry; storing false
                    // right after sends it once only.
                    if (GlobalSP.getInstance().getBoolean("is_first_click_contact_tab", true)) {
                        NeoHitPointEvent.create()
                                .setActionName("contact_tab")
                                .send("vc_login_page");
                        GlobalSP.getInstance().putBoolean("is_first_click_contact_tab", false);
                    }
                }
                if (!showContact) {
                    tabFragment.onUnSelectedCurrentTab();
                }
            }

            if (tabItemView != null) {
                // The item view reacts only to real transitions, so re-selecting contacts (both
                // true) changes nothing.
                if (lastShowContact && !showContact) {
                    tabItemView.onTabUnselected();
                }
                if (!lastShowContact && showContact) {
                    tabItemView.onTabSelected();
                }
            }
        }
    };

    public ContactsTabPageSpec(Context context) {
        this.context = context;
    }

    @Override
    public String getTabName() {
        return "contacts";
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T getTabView() {
        // Created once and reused, so every call returns the same instance; the unchecked cast
        // fails at the caller if T is not a supertype of ContactsTabItemView.
        if (tabItemView == null) {
            tabItemView = new ContactsTabItemView(context);
        }
        return (T) tabItemView;
    }

    @Override
    public Fragment getTabFragment() {
        if (tabFragment == null) {
            tabFragment = new ContactTabFragment();
        }
        return tabFragment;
    }

    @Override
    public OnPageSwitchListener getPageSwitchListener() {
        return this.pageSwitchListener;
    }

    @Override
    public void onLoginStatus(boolean success) {
        // If getTabFragment has not been called yet, the login status is dropped.
        if (tabFragment != null) {
            tabFragment.onLoginStatusListener(success);
        }
    }

    @Override
    public void onMainLoginStatusChanged(boolean success, NeoMainLoginParam neoMainLoginParam) {
    }

    @Override
    public void onAppStateChanged(@NonNull NeoAppStateInfo oldAppState, @NonNull NeoAppStateInfo newAppState) {

    }

}
