/*
 * Holds one shared popup configuration (title, message, button texts and a confirm/cancel
 * listener) and launches PopupDialogActivity to display it. Callers get the shared object through
 * getInstance, chain the setters on it, then call show. The activity reads the same object back
 * through getInstance. destroy discards it, so the next getInstance starts with every field null.
 * Because the state lives in the static instance, all callers share one configuration at a time.
 */
package com.ss.android.vc.common.widget.globaldialog;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PopupDialog {
    public static IMoss changeQuickRedirect;
    /**
     * Callback for the two buttons; the activity requests its own close before invoking either
     * method.
     */
    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    private static PopupDialog instance;

    private String title;
    private String message;
    private String confirmText;
    private String cancelText;
    private ActionListener listener;

    /**
     * Lazily creates the shared object on first use or after destroy, and otherwise returns the
     * existing one.
     */
    public static PopupDialog getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35375, new Class[0], PopupDialog.class)) {
            return (PopupDialog) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35375, new Class[0], PopupDialog.class);
        }
        if (instance == null) {
            instance = new PopupDialog();
        }
        return instance;
    }

    /**
     * Called from PopupDialogActivity.onDestroy; a reference obtained earlier still holds its old
     * values, but getInstance will no longer return it.
     */
    public static void destroy() {
        instance = null;
    }

    public void show(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 35376, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 35376, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PopupDialogActivity.class);
        // A non-activity Application context can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK, while an Activity context launches into its own task without it.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Each setter writes to the static instance rather than to this, and returns it for chaining,
     * so getInstance must have been called first for the instance to exist.
     */
    public PopupDialog setTitle(String title) {
        instance.title = title;
        return instance;
    }

    public PopupDialog setMessage(String message) {
        instance.message = message;
        return instance;
    }

    public PopupDialog setConfirmText(String confirmText) {
        instance.confirmText = confirmText;
        return instance;
    }

    public PopupDialog setCancelText(String cancelText) {
        instance.cancelText = cancelText;
        return instance;
    }

    public PopupDialog setListener(ActionListener listener) {
        instance.listener = listener;
        return instance;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public ActionListener getListener() {
        return listener;
    }
}
