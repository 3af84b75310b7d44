package com.ss.android.lark.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * A dialog that shows only while the activity it belongs to is running, so a late show after the
 * activity has finished does nothing instead of failing on a dead window.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Told when the dialog closes, by any route. */
    public interface IDismissListenner {
        void onDismiss();
    }

    public void setDismissListener(final IDismissListenner listener) {
        setOnDismissListener(dialog -> listener.onDismiss());
    }

    @Override
    public void show() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        super.show();
    }
}
