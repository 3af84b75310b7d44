package com.ss.lark.signinsdk.base.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast that shows at most one text at a time: showing again replaces the one still on screen.
 */
public class OnceUIToast {
    private Toast mToast;

    public void show(Context context, int textResId) {
        if (context == null) {
            return;
        }
        show(context, context.getString(textResId));
    }

    public void show(Context context, String text) {
        if (context == null) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
