/*
 * Checks that DrawerCloseListener's onDrawerClosed reaches the ISideMenuView held inside the side
 * menu container given to DrawerManager. The container's only child is a test view that records
 * the callback. The third constructor argument is null, and this path still passes.
 */
package com.ss.android.lark.desktopmode.frame.drawer;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawerManagerTest {

    /** When the drawer has closed, the side menu's view hears of it. */
    @Test
    public void aClosedDrawerTellsTheSideMenu() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout sideMenuContainer = new FrameLayout(context);
        SideMenuView sideMenuView = new SideMenuView(context);
        sideMenuContainer.addView(sideMenuView);
        DrawerManager manager = new DrawerManager(new DrawerLayout(context), sideMenuContainer, null);

        // The listener is driven directly with the container as the closed view; the DrawerLayout
        // is never opened or animated.
        new DrawerCloseListener(manager).onDrawerClosed(sideMenuContainer);

        assertTrue(sideMenuView.closed);
    }

    /**
     * A real View so it can sit in the container, recording onSideMenuClosed in closed.
     */
    static class SideMenuView extends View implements ISideMenuView {
        boolean closed;

        SideMenuView(Context context) {
            super(context);
        }

        @Override
        public void showFragment(DesktopCompatFragment fragment) {
        }

        @Override
        public void onSideMenuClosed() {
            closed = true;
        }
    }
}
