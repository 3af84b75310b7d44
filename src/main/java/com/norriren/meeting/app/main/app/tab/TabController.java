package com.norriren.meeting.app.main.app.tab;

import java.util.Arrays;
import java.util.List;

/**
 * The main page's tabs, in the order of the tab bar and the pager.
 */
public class TabController {
    public static final String TAB_HOME = "home";
    public static final String TAB_CONTACTS = "contacts";
    public static final List<String> TAB_NAMES = Arrays.asList(TAB_HOME, TAB_CONTACTS);

    public static String getTabName(int index) {
        return index >= 0 && index < TAB_NAMES.size() ? TAB_NAMES.get(index) : null;
    }

    public static int getTabIndex(String tabName) {
        return TAB_NAMES.indexOf(tabName);
    }
}
