/*
 * Declares no methods of its own; it groups the OnDrawerListener close callback and an empty
 * dependency interface.
 */
package com.ss.android.lark.desktopmode.frame.drawer;

import android.view.View;

public interface IDrawerController {

    /**
     * The default onClosed is empty, so subclasses override it only when they need the event.
     */
    abstract class OnDrawerListener {
        public void onClosed(View drawerView) {

        }
    }

    interface IDrawerViewDependency {

    }

}
