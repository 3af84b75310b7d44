/*
 * Drives the end-side drawer of a DrawerLayout that hosts a side menu. Opening waits for the open
 * animation to finish and then hands a fragment to the side menu view. Closing waits for the close
 * to finish, removes the top ContainerType.Drawer fragment and then fires a caller callback. Each
 * open or close registers a one-shot SimpleDrawerListener that unregisters itself after firing.
 * DrawerOpenTask reaches the private open path through dispatchOpenDrawer, and DrawerCloseListener
 * calls notifySideMenuClosed. The side menu view is taken as the first child of sideMenuContainer
 * and is used only when it implements ISideMenuView.
 */
package com.ss.android.lark.desktopmode.frame.drawer;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.base.ContainerType;
import com.ss.android.lark.desktopmode.frame.fragment.IFragmentManager;

public class DrawerManager implements IDrawerController {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private so DrawerCloseListener can lock it. When it is null, both opening and
     * closeDrawerAsync do nothing.
     */
    DrawerLayout drawerLayout;
    /**
     * Its child at index 0 is treated as the side menu view.
     */
    private FrameLayout sideMenuContainer;
    /**
     * Removes the top Drawer-container fragment after each close request.
     */
    private IFragmentManager fragmentManager;

    public DrawerManager(DrawerLayout drawerLayout, FrameLayout sideMenuContainer, IFragmentManager fragmentManager) {
        this.drawerLayout = drawerLayout;
        this.sideMenuContainer = sideMenuContainer;
        this.fragmentManager = fragmentManager;
    }

    // Lets DrawerOpenTask reach the private open logic
    static void dispatchOpenDrawer(DrawerManager manager, DesktopCompatFragment fragment) {
        // A redirect reported by MossProxy.iS sends the call to MossProxy.aD instead; every method
        // here has the same guard.
        if (MossProxy.iS(new Object[]{manager, fragment}, null, changeQuickRedirect, true, 12661, new Class[]{DrawerManager.class, DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{manager, fragment}, null, changeQuickRedirect, true, 12661, new Class[]{DrawerManager.class, DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        manager.openDrawerWithFragment(fragment);
    }

    private void openDrawerWithFragment(final DesktopCompatFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 12651, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 12651, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        // Returns early when there is no layout or the END drawer is already open. In that case no
        // listener is added and the given fragment is never shown.
        if (drawerLayout == null || drawerLayout.isDrawerOpen(Gravity.END)) {
            return;
        }
        drawerLayout.openDrawer(Gravity.END);
        // The listener fires on onDrawerOpened, so the fragment is shown only after the drawer has
        // fully opened, not while it is still sliding.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onDrawerOpened(View drawerView) {
                if (MossProxy.iS(new Object[]{drawerView}, this, changeQuickRedirect, false, 12666, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{drawerView}, this, changeQuickRedirect, false, 12666, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                super.onDrawerOpened(drawerView);
                // Unregistering makes the listener one-shot. Without this, each later open would
                // show this same fragment again.
                drawerLayout.removeDrawerListener(this);
                showFragmentInSideMenu(fragment);
            }
        });
    }

    public void closeDrawerAsync(final OnDrawerListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 12653, new Class[]{OnDrawerListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 12653, new Class[]{OnDrawerListener.class}, Void.TYPE);
            return;
        }
        if (drawerLayout == null) {
            return;
        }
        // Posting to the UI thread lets callers on any thread request a close. The close and the
        // listener callback both run later, never before this method returns.
        UICallbackExecutor.postOnUiThread(new Runnable() {
            public static IMoss mossRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 12667, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossRedirect, false, 12667, new Class[0], Void.TYPE);
                    return;
                }
                closeDrawerAndNotify(listener);
            }
        });
    }

    private void closeDrawerAndNotify(final OnDrawerListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 12655, new Class[]{OnDrawerListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 12655, new Class[]{OnDrawerListener.class}, Void.TYPE);
            return;
        }
        // An already-closed drawer produces no close event, so the top Drawer fragment is removed
        // and the callback fired straight away.
        if (!drawerLayout.isDrawerOpen(Gravity.END)) {
            //没有打开的情况下，直接移除并回调
            fragmentManager.removeTopFragment(ContainerType.Drawer);
            if (listener != null) {
                // onClosed always receives null here, in both paths, rather than the drawer view.
                listener.onClosed(null);
            }
            return;
        }
        // The listener is registered before closeDrawer so the closed event cannot be missed. On
        // close it removes the fragment, then notifies the caller, then unregisters.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onDrawerClosed(View drawerView) {
                if (MossProxy.iS(new Object[]{drawerView}, this, changeQuickRedirect, false, 12668, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{drawerView}, this, changeQuickRedirect, false, 12668, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                super.onDrawerClosed(drawerView);
                fragmentManager.removeTopFragment(ContainerType.Drawer);
                if (listener != null) {
                    listener.onClosed(null);
                }
                drawerLayout.removeDrawerListener(this);
            }
        });
        drawerLayout.closeDrawer(Gravity.END);
    }

    final void notifySideMenuClosed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12658, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12658, new Class[0], Void.TYPE);
            return;
        }
        // An empty container yields null from getChildAt, the instanceof check fails, and nothing
        // is notified.
        View view = sideMenuContainer.getChildAt(0);
        if (view instanceof ISideMenuView) {
            ((ISideMenuView) view).onSideMenuClosed();
        }
    }

    private void showFragmentInSideMenu(DesktopCompatFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 12659, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 12659, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        // The fragment is dropped silently when the first child is missing or is not an
        // ISideMenuView.
        View view = sideMenuContainer.getChildAt(0);
        if (view instanceof ISideMenuView) {
            ((ISideMenuView) view).showFragment(fragment);
        }
    }


}
