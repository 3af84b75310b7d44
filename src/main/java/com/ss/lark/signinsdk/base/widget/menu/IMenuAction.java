package com.ss.lark.signinsdk.base.widget.menu;

/**
 * One entry of a {@link UIMenu}: what it shows and what a click on it does.
 */
public interface IMenuAction {
    MenuItem getMenuItem();

    OnMenuActionClickListener getClickListener();

    interface OnMenuActionClickListener {
        void onActionClick();
    }
}
