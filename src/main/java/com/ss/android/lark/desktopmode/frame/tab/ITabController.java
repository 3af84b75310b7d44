package com.ss.android.lark.desktopmode.frame.tab;

/**
 * Controls the tabs of desktop mode.
 */
public interface ITabController {
}
