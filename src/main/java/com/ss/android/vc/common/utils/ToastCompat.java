package com.ss.android.vc.common.utils;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A toast whose show does not crash the app when the system has already dropped its window
 * token (the toast is lost instead).
 */
public class ToastCompat extends Toast {

    public ToastCompat(Context context) {
        super(context);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            Log.w("ToastCompat", "toast not shown", e);
        }
    }
}
