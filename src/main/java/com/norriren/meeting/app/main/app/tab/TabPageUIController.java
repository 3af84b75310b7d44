/*
 * Keeps the main page's tab specs in a fixed order and remembers the selected tab's name. Lookups
 * search that list by name, and fragments are wrapped together with their tab name.
 */
package com.norriren.meeting.app.main.app.tab;

import android.content.Context;

import com.norriren.meeting.app.main.app.fragment.FragmentInfo;
import com.norriren.meeting.maincore.TabPageSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the tab specs of the main page and which tab is selected.
 */
public class TabPageUIController {
    private final List<TabPageSpec> tabPageSpecs = new ArrayList<>();
    private String currentTabName;

    /**
     * The home spec always comes first and the contacts spec second.
     */
    public TabPageUIController(Context context) {
        tabPageSpecs.add(new HomeTabPageSpec(context));
        tabPageSpecs.add(new ContactsTabPageSpec(context));
    }

    public List<TabPageSpec> getTabPageSpecs() {
        return tabPageSpecs;
    }

    /**
     * A linear search that returns the first spec whose name matches, or null when none does,
     * including for a null name.
     */
    public TabPageSpec getTabPageSpec(String tabName) {
        for (TabPageSpec spec : tabPageSpecs) {
            if (spec.getTabName().equals(tabName)) {
                return spec;
            }
        }
        return null;
    }

    /**
     * A new FragmentInfo is built on each call.
     */
    public FragmentInfo getFragment(TabPageSpec tabPageSpec) {
        return new FragmentInfo(tabPageSpec.getTabFragment(), tabPageSpec.getTabName());
    }

    public String getCurrentTabName() {
        return currentTabName;
    }

    /**
     * No check is made here; a name with no matching spec is stored as given.
     */
    public void setCurrentTabName(String currentTabName) {
        this.currentTabName = currentTabName;
    }
}
