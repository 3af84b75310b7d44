/*
 * Shows a toast naming the current audio play mode and hides it after a delay. ShowTipRunnable
 * picks an icon and a string for modeType, cancels any pending hide on the owner's handler, shows
 * the toast at its anchor and posts the owner's hideRunnable again. HideTipRunnable dismisses the
 * operation toast for the owner's context.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.widgets.R;

/**
 * Holds the handler, the context and the runnable that ShowTipRunnable cancels and reposts. The
 * runnable is rerun 2000 ms after the latest tip.
 */
public class LarkPlayModeTip {
    Handler handler;
    Context context;
    Runnable hideRunnable;

    /**
     * Reaches the toast only through playModeTip, so that field must be set before the runnable is
     * posted.
     */
    public static class HideTipRunnable implements Runnable {
        public static IMoss changeQuickRedirect;
        LarkPlayModeTip playModeTip;

        @Override
        public void run() {
            // When MossProxy.iS reports a redirect for this method, MossProxy.aD handles the call
            // and the dismiss is skipped.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26228, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26228, new Class[0], Void.TYPE);
            } else {
                LKUIToast.dismissOperationToast(playModeTip.context);
            }
        }
    }

    public static class ShowTipRunnable implements Runnable {
        public static IMoss changeQuickRedirect;
        View anchor;
        int modeType;
        LarkPlayModeTip playModeTip;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26229, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26229, new Class[0], Void.TYPE);
            } else {
                // Any modeType other than 1, 2 or 3 leaves both ids at -1, and they reach
                // showOperationToast unchanged.
                int resId = -1;
                int iconId = -1;
                switch (this.modeType) {
                    case 1:
                        iconId = R.drawable.speaker_voice;
                        resId = R.string.Lark_Legacy_Tipspeaker;
                        break;
                    case 2:
                        iconId = R.drawable.receiver_voice;
                        resId = R.string.Lark_Legacy_Tipreceiver;
                        break;
                    case 3:
                        iconId = R.drawable.mute_voice;
                        resId = R.string.Lark_Legacy_AudioPlayStatusLowVolume;
                        break;
                }
                // Removing the pending hide first keeps a hide posted for an earlier tip from
                // closing this one early.
                playModeTip.handler.removeCallbacks(playModeTip.hideRunnable);
                LKUIToast.showOperationToast(playModeTip.context, iconId, resId, R.drawable.speaker_switch_close, this.anchor);
                playModeTip.handler.postDelayed(playModeTip.hideRunnable, 2000);
            }
        }
    }
}
