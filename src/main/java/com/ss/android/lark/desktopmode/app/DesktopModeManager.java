/*
 * Keeps one process-wide instance that wires a FragmentManagerWrapper into a FloatWindowManager
 * and records the host activity. init must run first: it gives the wrapper the activity's support
 * fragment manager and sets the activity whose window getContainerBounds measures.
 */
package com.ss.android.lark.desktopmode.app;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;

import com.ss.android.lark.desktopmode.base.ContainerType;
import com.ss.android.lark.desktopmode.base.FloatWindowParams;
import com.ss.android.lark.desktopmode.frame.dialog.FloatWindowManager;
import com.ss.android.lark.desktopmode.frame.fragment.FragmentManagerWrapper;

/**
 * Holds desktop mode's fragment manager for the host activity and shows fragments in its float
 * windows.
 */
public class DesktopModeManager {
    private static final DesktopModeManager INSTANCE = new DesktopModeManager();

    private final FragmentManagerWrapper fragmentManager = new FragmentManagerWrapper();
    /**
     * Declared after fragmentManager, so that field is already set when this initializer passes
     * it; both managers then share one wrapper.
     */
    private final FloatWindowManager floatWindowManager = new FloatWindowManager(fragmentManager);
    private FragmentActivity hostActivity;

    public static DesktopModeManager getInstance() {
        return INSTANCE;
    }

    public void init(FragmentActivity activity) {
        hostActivity = activity;
        fragmentManager.init(activity.getSupportFragmentManager());
    }

    /**
     * The params are stored on the fragment before it is shown, so the float window manager can
     * read them from the fragment itself.
     */
    public void showFloatWindow(DesktopCompatFragment fragment, FloatWindowParams params, String fromFragmentId, int requestCode) {
        fragment.setFragmentParams(params);
        floatWindowManager.showFragment(fragment);
    }

    /**
     * Gives the host window's visible display frame whatever the container type; before init it
     * returns an empty Rect of all zeros.
     */
    public Rect getContainerBounds(ContainerType containerType) {
        Rect rect = new Rect();
        if (hostActivity != null) {
            hostActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        }
        return rect;
    }
}
