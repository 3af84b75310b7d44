/*
 * Reacts to the side drawer finishing its close by locking it closed and telling the owning
 * DrawerManager, which passes the event on to the side menu view. The slide, open and state-change
 * callbacks do nothing.
 */
package com.ss.android.lark.desktopmode.frame.drawer;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DrawerCloseListener implements DrawerLayout.DrawerListener {
    public static IMoss changeQuickRedirect;
    /**
     * Owner of the drawer. Package-private access lets this listener read its drawerLayout field
     * directly.
     */
    final DrawerManager manager;

    DrawerCloseListener(DrawerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // If MossProxy.iS reports a redirect for this call through changeQuickRedirect,
        // MossProxy.aD handles it and the normal close handling below is skipped.
        if (MossProxy.iS(new Object[]{drawerView}, this, changeQuickRedirect, false, 12664, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{drawerView}, this, changeQuickRedirect, false, 12664, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open again, while
        // openDrawer calls from code still work.
        manager.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        manager.notifySideMenuClosed();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
