package com.ss.android.lark.desktopmode.frame.drawer;

import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;

/**
 * The view in the drawer's side menu container that shows fragments.
 */
public interface ISideMenuView {
    void showFragment(DesktopCompatFragment fragment);

    void onSideMenuClosed();
}
