/*
 * An AppCompat dialog that hands its lifecycle hooks to a DialogCallbacks object and can finish an
 * Activity when it closes. The constructor picks the theme and keeps the context. setCallbacks
 * must be called before the dialog is created, shown or dismissed, because onCreate, show and
 * dismiss call into it without a null check. Dismissal goes through callbacks.runOnDismiss, which
 * receives a Runnable that performs the platform dismiss, while any Activity given through
 * setActivity is finished at once and then forgotten. Each overriding method first consults
 * MossProxy and, when that check is true, passes its arguments to MossProxy.aD instead of running
 * its own body.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.ee.android.larkui.R;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUIDialog extends AppCompatDialog {
    /**
     * Passed to each MossProxy call in this class's own methods; the nested Runnable and
     * SystemUiFlagsKeeper declare their own.
     */
    public static IMoss moss;
    private DialogCallbacks callbacks;
    /**
     * Kept from the constructor so show can test whether it is an Activity that is still running.
     */
    private Context context;
    private View contentView;
    /**
     * Set only through setActivity; dismiss and cancel finish it and then clear it to null, so a
     * second dismiss or cancel does not finish it again.
     */
    private Activity activity;

    private static boolean flagEnabled;

    public static boolean isFlagEnabled() {
        return flagEnabled;
    }

    /**
     * A theme of 0 selects R.style.LKUI_Dialog, so new LKUIDialog(ctx, 0) uses LKUI_Dialog, while
     * any nonzero theme id goes to AppCompatDialog unchanged.
     */
    public LKUIDialog(Context context, int theme) {
        super(context, theme == 0 ? R.style.LKUI_Dialog : theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, moss, false, 3671, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, moss, false, 3671, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // The window input mode and flags are set first, so they are already applied when either
        // callback runs.
        getWindow().setSoftInputMode(19);
        getWindow().clearFlags(131080);
        // onDialogCreate runs before the superclass onCreate, and onDialogCreateWithState runs
        // after it with the saved state, which is null on first creation.
        callbacks.onDialogCreate(this);
        super.onCreate(savedInstanceState);
        callbacks.onDialogCreateWithState(this, savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, moss, false, 3672, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, moss, false, 3672, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Both setContentView overloads end here, so contentView holds the last view installed
        // through either of them.
        this.contentView = view;
        super.setContentView(this.contentView);
    }

    @Override
    public void setContentView(int layoutResID) {
        if (MossProxy.iS(new Object[]{new Integer(layoutResID)}, this, moss, false, 3673, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(layoutResID)}, this, moss, false, 3673, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Inflated with a null parent, so the inflater does not apply layout params from the XML
        // root; the result goes through setContentView(View) so it is recorded.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void show() {
        if (MossProxy.iS(new Object[0], this, moss, false, 3674, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 3674, new Class[0], Void.TYPE);
            return;
        }
        // The dialog shows only when the constructor's context is an Activity that is not
        // finishing. With any other context, such as an application context, show does nothing and
        // onDialogShown is not called.
        Context context = this.context;
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                super.show();
                this.callbacks.onDialogShown();
            }
        }
    }

    @Override
    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, moss, false, 3675, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 3675, new Class[0], Void.TYPE);
            return;
        }
        // The platform dismiss is not called here. It is wrapped in a Runnable handed to
        // callbacks.runOnDismiss, which decides when, or whether, it runs.
        this.callbacks.runOnDismiss(new Runnable() {
            public static IMoss moss;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, moss, false, 3679, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, moss, false, 3679, new Class[0], Void.TYPE);
                    return;
                }
                // The qualified super call reaches AppCompatDialog.dismiss and skips this class's
                // override, so it does not re-enter runOnDismiss.
                LKUIDialog.super.dismiss();
            }
        });
        // The attached Activity is finished right after the Runnable is handed over, without
        // waiting for it to run.
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
            this.activity = null;
        }
    }

    @Override
    public void cancel() {
        if (MossProxy.iS(new Object[0], this, moss, false, 3676, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 3676, new Class[0], Void.TYPE);
            return;
        }
        // Dialog.cancel ends by calling dismiss(), which dispatches to the override above. If that
        // already finished the Activity, the field is null here and the check below does nothing.
        super.cancel();
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
            this.activity = null;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallbacks(DialogCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    // Invokes the superclass method selected by the hash of the given method key.
    private Object proxySuper9a22(String methodKey, Object[] args) {
        // Only four keys are matched, each running the matching superclass method with args cast
        // to its parameter type; a matched key and an unmatched one both return null.
        int hashCode = methodKey.hashCode();
        if (hashCode != -151319751) {
            if (hashCode != 841297797) {
                if (hashCode != 1442238881) {
                    if (hashCode != 1621349963) {
                        return null;
                    }
                    super.show();
                    return null;
                }
                super.cancel();
                return null;
            }
            super.setContentView((View) args[0]);
            return null;
        }
        super.onCreate((Bundle) args[0]);
        return null;
    }

    /**
     * Implemented by the object given to setCallbacks; onCreate calls two of its methods, show
     * calls one and dismiss calls one.
     */
    public interface DialogCallbacks {
        void onDialogCreate(LKUIDialog dialog);

        void onDialogCreateWithState(LKUIDialog dialog, Bundle bundle);

        void onDialogShown();

        void runOnDismiss(Runnable runnable);
    }

    public interface OnClickListener {
    }

    /**
     * Resets its view's system UI visibility whenever it changes. The package-private view field
     * must be set before the first callback, which uses it without a check.
     */
    public static class SystemUiFlagsKeeper implements View.OnSystemUiVisibilityChangeListener {
        public static IMoss moss;
        View view;

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            if (MossProxy.iS(new Object[]{new Integer(visibility)}, this, moss, false, 3680, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(visibility)}, this, moss, false, 3680, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            // Re-applies the fullscreen system UI flags whenever the visibility changes.
            int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5888 : 1793;
            // uiOptions holds the KITKAT-or-later mask or the older one, chosen by the running SDK
            // level, and is set on the stored view whatever visibility value arrived.
            this.view.setSystemUiVisibility(uiOptions);
        }
    }
}
