package com.ss.lark.signinsdk.base.widget.toast;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * A toast that shows at most once: the first show of an instance goes to UIToast, later ones are
 * dropped (one failure that several callbacks report).
 */
public class OnceUIToast {
    private boolean mShown;

    public synchronized void show(Context context, @StringRes int textResId) {
        if (mShown) {
            return;
        }
        mShown = true;
        UIToast.show(context, textResId);
    }
}
