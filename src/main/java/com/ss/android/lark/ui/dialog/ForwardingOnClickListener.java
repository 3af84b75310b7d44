/*
 * Passes every button click on to the listener field, which must be set before any click.
 */
package com.ss.android.lark.ui.dialog;

final class ForwardingOnClickListener implements ComponentDialogButtonViewFactory.OnClickListener {
    ComponentDialogButtonViewFactory.OnClickListener listener;
    @Override
    public void onButtonClick(int buttonId) {
        listener.onButtonClick(buttonId);
    }
}
