package com.ss.android.lark.desktopmode.frame.dialog;

import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;

/**
 * Shows and removes fragments in float windows.
 */
public interface IFloatController {
    void showFragment(DesktopCompatFragment fragment);

    void removeFragment(DesktopCompatFragment fragment);
}
