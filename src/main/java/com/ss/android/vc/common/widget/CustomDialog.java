/*
 * Makes a Dialog fill the screen unless it holds text input, and switches its window animation as
 * focus changes. Losing focus sets a hold animation at once; regaining focus posts delayRunnable
 * on a main-looper Handler to restore the entry animation 100 ms later. Both branches share that
 * one runnable, so a focus loss cancels any restore still pending. Each overridden method first
 * asks MossProxy whether to hand the call off.
 */
package com.ss.android.vc.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class CustomDialog extends Dialog {

    public static IMoss changeQuickRedirect;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, onStart keeps the window's existing size instead of stretching it to match the
     * parent in both directions.
     */
    private boolean containEditText;

    private final static String TAG = "CustomDialog";

    public CustomDialog(@NonNull Context context, boolean containEditText) {
        super(context);
        this.containEditText = containEditText;
    }

    public CustomDialog(@NonNull Context context, int themeResId, boolean containEditText) {
        super(context, themeResId);
        this.containEditText = containEditText;
    }

    @Override
    public void onStart() {
        // If MossProxy.iS returns true, MossProxy.aD handles the call and the body below is
        // skipped; every overridden method here opens this way.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35238, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35238, new Class[0], Void.TYPE);
            return;
        }

        super.onStart();
        // getWindow can return null, so the layout is only set when a window exists and no edit
        // text is expected.
        if (getWindow() != null && !containEditText) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (MossProxy.iS(new Object[]{new Byte((byte) (hasFocus ? 1 : 0))}, this, changeQuickRedirect, false, 35239, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte((byte) (hasFocus ? 1 : 0))}, this, changeQuickRedirect, false, 35239, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }

        super.onWindowFocusChanged(hasFocus);
        if (getWindow() != null) {
            if (hasFocus) {
                //有焦点时，将window动画还原成进入时的动画
                mainHandler.postDelayed(delayRunnable, 100);
            } else {
                // Removing the pending restore first stops a runnable posted by an earlier focus
                // gain from replacing the hold style set just below.
                mainHandler.removeCallbacks(delayRunnable);
                try {
                    getWindow().setWindowAnimations(R.style.CustomMeetingDialogAnimationHold);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs 100 ms after focus returns; isShowing is checked because the dialog may be dismissed
     * during that delay.
     */
    private Runnable delayRunnable = new Runnable() {

        public static IMoss changeQuickRedirect;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35240, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35240, new Class[0], Void.TYPE);
                return;
            }

            if (getWindow() != null && isShowing()) {
                try {
                    getWindow().setWindowAnimations(R.style.CustomMeetingDialogAnimation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Picks a superclass call by the hash code of methodName; any unmatched name does nothing and
     * returns null.
     */
    private Object proxySuper7e76(String methodName, Object[] args) {
        int hashCode = methodName.hashCode();
        switch(hashCode) {
        case -1629311490:
            super.onStart();
            return null;
        case 227209333:
            super.onWindowFocusChanged((Boolean)args[0]);
            return null;
        default:
            return null;
        }
    }
}
