package com.norriren.component.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The entry of the LKUI toasts: plain and icon toasts through LKUIGlobalToast, the operation toast
 * under an anchor view. Toasts are shown on the main thread.
 */
public class LKUIToast {
    private static final long DEFAULT_DURATION = 2000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static LKUIGlobalToast makeGlobalToast(Context context, String text) {
        LKUIGlobalToast toast = new LKUIGlobalToast(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        toast.setIcon(-1);
        toast.setMessage(text);
        return toast;
    }

    public static void show(Context context, String text, long durationInMilli) {
        runOnMain(() -> makeGlobalToast(context, text).showFor(durationInMilli));
    }

    public static void show(Context context, String text) {
        show(context, text, DEFAULT_DURATION);
    }

    public static void show(Context context, int textResId) {
        show(context, context.getString(textResId));
    }

    public static void showWithIcon(Context context, int iconResId, int textResId) {
        String text = context.getString(textResId);
        runOnMain(() -> {
            LKUIGlobalToast toast = makeGlobalToast(context, text);
            toast.setIcon(iconResId);
            toast.showFor(DEFAULT_DURATION);
        });
    }

    /** Shows the operation toast under anchor, with an action icon that closes it. */
    public static void showOperationToast(Context context, int iconResId, int textResId, int actionResId, View anchor) {
        runOnMain(() -> {
            LKUIOperationToast toast = LKUIOperationToast.getInstance(context);
            toast.setContent(iconResId, textResId, actionResId);
            toast.showAt(anchor);
        });
    }

    /** Hides the operation toast. */
    public static void dismissOperationToast(Context context) {
        runOnMain(() -> LKUIOperationToast.getInstance(context).dismiss());
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
