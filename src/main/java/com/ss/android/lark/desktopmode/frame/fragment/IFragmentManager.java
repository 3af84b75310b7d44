/*
 * Declares how desktop-mode fragments are placed and removed: float fragments are pushed and
 * popped by id or added and removed by instance, any fragment can be removed or found by id, and
 * the top one of a container type removed.
 */
package com.ss.android.lark.desktopmode.frame.fragment;

import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.base.ContainerType;

/**
 * Shows and removes desktop-mode fragments in their containers.
 */
public interface IFragmentManager {
    String removeFragment(DesktopCompatFragment fragment);

    String removeTopFragment(ContainerType type);

    void pushFloatFragment(DesktopCompatFragment fragment);

    void popFloatFragment(String fragmentId);

    void addFloatFragment(DesktopCompatFragment fragment);

    void removeFloatFragment(DesktopCompatFragment fragment);

    DesktopCompatFragment findFragment(String fragmentId);
}
