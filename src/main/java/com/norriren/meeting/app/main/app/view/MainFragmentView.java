/*
 * Builds the main screen's tab bar and page pager and keeps them in step, using the tab page specs
 * from TabPageUIController as the single source of tab names, fragments and the current tab.
 * create() must run first: it binds views from the cached main layout, shows or hides the tab bar
 * depending on whether the contacts tab is enabled, and only then fills the pager adapter. Tab
 * clicks and pager swipes both end in selectTab, which records the new tab name and lets switchTab
 * notify every spec's page switch listener. Contacts toggling, app state changes and login changes
 * are fanned out to each spec named in TabController.TAB_NAMES.
 */
package com.norriren.meeting.app.main.app.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.MainLayoutCache;
import com.norriren.meeting.app.main.app.fragment.IMainFragmentContract;
import com.norriren.meeting.app.main.app.tab.MainTab;
import com.norriren.meeting.app.main.app.tab.OnTabItemClickListener;
import com.norriren.meeting.app.main.app.tab.TabController;
import com.norriren.meeting.app.main.app.tab.TabPageUIController;
import com.norriren.meeting.app.main.app.widgets.MainViewPager;
import com.norriren.meeting.app.main.app.widgets.MainViewPagerAdapter;
import com.norriren.meeting.maincore.TabPageSpec;
import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.main.R;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.mvp.IView;
import com.ss.android.util.UIUtils;

import java.util.Arrays;

/**
 * The selected tab name is not kept in this class; selectTab reads and writes it on
 * tabPageUiController, so the bar and the pager share one record of it.
 */
public class MainFragmentView implements IMainFragmentContract.IView {

    // Redirect hook checked through MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;

    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    private TabPageUIController tabPageUiController;
    /**
     * Stays null until setupViewPager runs inside create(), so setContactsTabEnabled needs
     * create() to have run first, while showTabView guards on the pager's adapter instead.
     */
    private MainViewPagerAdapter pagerAdapter;

    MainViewPager viewPager;
    MainTab mainTab;
    /**
     * Hidden on every tab click and never made visible again by this class.
     */
    private View onBoardingView;


    /**
     * Only stores the activity and fragment manager and builds the tab controller; no view is
     * looked up until create() calls bindViews.
     */
    public MainFragmentView(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.tabPageUiController = new TabPageUIController(activity);
    }

    @Override
    public void setViewDelegate(IView.IViewDelegate viewDelegate) {
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8224, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8224, new Class[0], Void.TYPE);
            return;
        }
        // bindViews must come first because it fills viewPager and mainTab, which setupTabs and
        // everything after it dereference.
        bindViews();
        prepareLayout();
        setupTabs();
    }


    @Override
    public void destroy() {

    }


    private void setupViewPager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8225, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8225, new Class[0], Void.TYPE);
            return;
        }
        // The new adapter receives one fragment per spec in the order getTabPageSpecs returns
        // them, so page positions follow that order and must agree with TabController.getTabIndex
        // and getTabName.
        pagerAdapter = new MainViewPagerAdapter(fragmentManager);
        for (TabPageSpec tabPageSpec : tabPageUiController.getTabPageSpecs()) {
            pagerAdapter.addFragment(tabPageUiController.getFragment(tabPageSpec));
        }

        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive instead of destroying their
        // views as the user moves away.
        viewPager.setOffscreenPageLimit(4);
        // Leaves a 5 dp gap between pages, converted to pixels for this activity's screen density.
        viewPager.setPageMargin(UIUtils.dp2px(activity, 5.0F));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("MainFragmentView", "onPageSelected  position=" + position);
                // Passes false so switchTab does not call setCurrentItem again for a page change
                // the pager has already made; the stored tab and the listeners still update.
                selectTab(TabController.getTabName(position), false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setupTabs() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8226, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8226, new Class[0], Void.TYPE);
            return;
        }
        setupOnBoarding();
        // The bar is shown only when the dependency reports the contacts tab as enabled; otherwise
        // the tabs are released and the bar is gone.
        if (MainModule.getDependency().isContactsTabEnabled()) {
            showTabBar();
        } else {
            hideTabBar();
        }
        // The adapter is built after the bar, so the selectTab("home", false) call in showTabBar
        // runs before the pager has pages; because it passes false, it never touches the pager.
        setupViewPager();
    }

    private void setupOnBoarding() {

    }

    private void showTabBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8227, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8227, new Class[0], Void.TYPE);
            return;
        }
        mainTab.setVisibility(View.VISIBLE);

        // Each call runs initTabs and then adds one tab per spec, and setContactsTabEnabled(true)
        // reaches this path again after create().
        mainTab.initTabs();
        for (TabPageSpec tabPageSpec : tabPageUiController.getTabPageSpecs()) {
            mainTab.addTab(tabPageSpec.getTabName(), tabPageSpec.getTabView());
        }

        OnTabItemClickListener onTabItemClickListener = new OnTabItemClickListener() {
            @Override
            public void onTabItemClick(String tabName) {
                onBoardingView.setVisibility(View.GONE);
                // Only a click on the contacts tab, matched case-insensitively, stores the
                // has_click_contact_tab flag as true in GlobalSP.
                if (tabName.equalsIgnoreCase("contacts")) {
                    GlobalSP.getInstance().putBoolean("has_click_contact_tab", true);
                }
                // Passing true makes switchTab jump the pager to the clicked tab's index.
                selectTab(tabName, true);
            }
        };

        mainTab.setOnTabItemClickListener(onTabItemClickListener);
        // Makes home the starting tab; if home is already current, only home's own listener is
        // called, with ("home", "home").
        selectTab("home", false);
    }

    private void selectTab(String currentSelectedTab, boolean isFromClick) {
        if (MossProxy.iS(new Object[]{currentSelectedTab, new Byte(isFromClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8228, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{currentSelectedTab, new Byte(isFromClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8228, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        String lastSelectTabName = tabPageUiController.getCurrentTabName();
        Log.i("MainFragmentView", "tabSelect currentSelectedTab " + currentSelectedTab + " lastSelectTabName " + lastSelectTabName);
        // TextUtils.equals also handles a null current name. Reselecting the same tab notifies
        // only that tab's listener, with the same name twice. A different tab is stored and then
        // broadcast: with "home" current, a click on "contacts" stores "contacts" and calls
        // switchTab("home", "contacts", true).
        if (TextUtils.equals(lastSelectTabName, currentSelectedTab)) {
            TabPageSpec currentTabSpec = tabPageUiController.getTabPageSpec(currentSelectedTab);
            if (currentTabSpec.getPageSwitchListener() != null) {
                currentTabSpec.getPageSwitchListener().onPageSwitch(lastSelectTabName, currentSelectedTab);
            }
        } else {
            // The new name is saved before switchTab runs, so any listener that reads
            // getCurrentTabName during onPageSwitch already sees the new tab.
            tabPageUiController.setCurrentTabName(currentSelectedTab);
            switchTab(lastSelectTabName, currentSelectedTab, isFromClick);
        }
    }

    private void switchTab(String lastSelectTabName, String currentSelectedTab, boolean isFromClick) {
        if (MossProxy.iS(new Object[]{lastSelectTabName, currentSelectedTab, new Byte(isFromClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8229, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{lastSelectTabName, currentSelectedTab, new Byte(isFromClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8229, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isFromClick) {
            // Jumps to the page without animation; only clicks do this, since a swipe has already
            // moved the pager.
            viewPager.setCurrentItem(TabController.getTabIndex(currentSelectedTab), false);
        }

        // Every spec with a listener hears (last, current), not just the two tabs involved, and
        // null entries are skipped.
        for (TabPageSpec tabPageSpec : tabPageUiController.getTabPageSpecs()) {
            if (tabPageSpec != null && tabPageSpec.getPageSwitchListener() != null) {
                tabPageSpec.getPageSwitchListener().onPageSwitch(lastSelectTabName, currentSelectedTab);
            }
        }
    }

    private void hideTabBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8230, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8230, new Class[0], Void.TYPE);
            return;
        }
        // Tabs are released before the bar is hidden; showTabBar calls initTabs to set them up
        // again.
        mainTab.releaseTabs();
        mainTab.setVisibility(View.GONE);
    }


    /**
     * Returns null for an unknown name; the loops over TAB_NAMES and showTabView skip a null
     * result.
     */
    private TabPageSpec findTabSpec(String tabName) {
        if (MossProxy.iS(new Object[]{tabName}, this, changeQuickRedirect, false, 8232, new Class[]{String.class}, TabPageSpec.class)) {
            return (TabPageSpec) MossProxy.aD(new Object[]{tabName}, this, changeQuickRedirect, false, 8232, new Class[]{String.class}, TabPageSpec.class);
        }
        return tabPageUiController.getTabPageSpec(tabName);
    }


    @Override
    public void setContactsTabEnabled(boolean isEnable) {
        if (MossProxy.iS(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8234, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8234, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isEnable) {
            showTabBar();
            // Enabling shows the bar, which also reselects home, then appends the contacts
            // fragment to the adapter; notifyDataSetChanged makes the pager pick up the new page
            // count.
            pagerAdapter.addFragment(tabPageUiController.getFragment(findTabSpec("contacts")));
            pagerAdapter.notifyDataSetChanged();
        } else {
            hideTabBar();
            // Disabling asks the adapter to remove the contacts fragment before refreshing the
            // pager.
            pagerAdapter.removeFragments(Arrays.asList(new String[]{"contacts"}));
            pagerAdapter.notifyDataSetChanged();
        }
        // Afterwards, every existing spec is told the new flag, whether it was turned on or off.
        for (String tabName : TabController.TAB_NAMES) {
            TabPageSpec tabPageSpec = findTabSpec(tabName);
            if (tabPageSpec != null) {
                tabPageSpec.setContactsTabEnabled(isEnable);
            }
        }
    }

    @Override
    public void onAppStateChanged(@NonNull NeoAppStateInfo oldState, @NonNull NeoAppStateInfo newState) {
        if (MossProxy.iS(new Object[]{oldState, newState}, this, changeQuickRedirect, false, 8235, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oldState, newState}, this, changeQuickRedirect, false, 8235, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, Void.TYPE);
            return;
        }
        // Forwards the same old and new state to each spec named in TAB_NAMES, skipping names that
        // have no spec.
        for (String tabName : TabController.TAB_NAMES) {
            TabPageSpec tabPageSpec = findTabSpec(tabName);
            if (tabPageSpec != null) {
                tabPageSpec.onAppStateChanged(oldState, newState);
            }
        }
    }

    @Override
    public void onMainLoginStatusChanged(boolean isUserSpace, NeoMainLoginParam param) {
        if (MossProxy.iS(new Object[]{new Byte(isUserSpace ? (byte) 1 : (byte) 0), param}, this, changeQuickRedirect, false, 8236, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isUserSpace ? (byte) 1 : (byte) 0), param}, this, changeQuickRedirect, false, 8236, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE);
            return;
        }
        // Forwards the same login flag and parameters to each existing spec in TAB_NAMES order.
        for (String tabName : TabController.TAB_NAMES) {
            TabPageSpec tabPageSpec = findTabSpec(tabName);
            if (tabPageSpec != null) {
                tabPageSpec.onMainLoginStatusChanged(isUserSpace, param);
            }
        }
    }

    private void bindViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8233, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8233, new Class[0], Void.TYPE);
            return;
        }
        // Views are found in the tree held by MainLayoutCache, and the casts expect main_vp to be
        // a MainViewPager and main_tab to be a MainTab.
        View layout = MainLayoutCache.getInstance().getMainView(activity, false);
        viewPager = (MainViewPager) layout.findViewById(R.id.main_vp);
        mainTab = (MainTab) layout.findViewById(R.id.main_tab);
        onBoardingView = layout.findViewById(R.id.onBoardingLayout);
    }

    private void prepareLayout() {

    }

    /**
     * Opens the tab named by the intent's tab index; an empty index keeps the current tab.
     */
    @Override
    public void showTabView(String tabIndex, Bundle bundle) {
        // The argument is used as a tab name. Nothing happens for an empty name, an unknown tab,
        // or before create() has given the pager an adapter. Passing true also moves the pager to
        // that tab's index.
        if (!TextUtils.isEmpty(tabIndex) && findTabSpec(tabIndex) != null && viewPager.getAdapter() != null) {
            selectTab(tabIndex, true);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Log.i("MainFragmentView", "onVisibilityChanged " + visible);
    }

    /*
            Fragment回调
         */
    @Override
    public void onFragmentResult(String tabPageName, Bundle bundle) {
    }


}
