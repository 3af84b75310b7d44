package com.ss.android.lark.desktopmode.frame.tab;

/**
 * Tab 管理器
 */
public class TabManager implements ITabController {
}
