/*
 * Runnable that opens the given DrawerManager's drawer and shows the fragment. It goes through the
 * static dispatchOpenDrawer because the open logic is private. Both package-private fields must be
 * set before run is called.
 */
package com.ss.android.lark.desktopmode.frame.drawer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;

public class DrawerOpenTask implements Runnable {
    public static IMoss mossRedirect;
    /**
     * Dereferenced inside dispatchOpenDrawer, so a null value fails when the task runs.
     */
    DrawerManager drawerManager;
    DesktopCompatFragment fragment;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 12665, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 12665, new Class[0], Void.TYPE);
        } else {
            DrawerManager.dispatchOpenDrawer(drawerManager, fragment);
        }
    }
}
