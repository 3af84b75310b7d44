package com.ss.android.lark.widget;

import com.norriren.component.ui.toast.LKUIToast;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Runnable bound to one LarkPlayModeTip. It passes only that tip's context on when run.
 */
public class LarkPlayModeTip$1 implements Runnable {
    public static IMoss changeQuickRedirect;
    LarkPlayModeTip playModeTip;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26228, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26228, new Class[0], Void.TYPE);
        } else {
            LKUIToast.a(playModeTip.context);
        }
    }
}
