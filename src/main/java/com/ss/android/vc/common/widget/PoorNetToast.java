/*
 * Shows an unstable-connection toast for poor network quality, at most once every ten seconds.
 * Qualities 4, 5 and 6 each pick their own icon; other values show nothing.
 */
package com.ss.android.vc.common.widget;

import android.os.Handler;
import android.os.Looper;

import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.vc.dependency.VcContextDeps;

public class PoorNetToast {
    /**
     * volatile because the reset runs on the main thread while show may be called from other
     * threads.
     */
    private static volatile boolean canShowToast = true;
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static final int QUALITY_BAD = 4;
    public static final int QUALITY_VBAD = 5;
    public static final int QUALITY_DOWN = 6;

    /**
     * Example: quality 5 at 0 s shows the very-bad icon, quality 4 at 3 s is dropped, and quality
     * 4 at 11 s shows again.
     */
    public static void show(int quality) {
        boolean showToast = (quality == QUALITY_BAD || quality == QUALITY_DOWN || quality == QUALITY_VBAD);
        int poorNetIconRes = com.ss.android.vc.R.drawable.ic_low_network_bad;
        if (quality == QUALITY_VBAD) {
            poorNetIconRes = com.ss.android.vc.R.drawable.ic_low_network_vbad;
        }
        if (quality == QUALITY_DOWN) {
            poorNetIconRes = com.ss.android.vc.R.drawable.ic_low_network_down;
        }
        if (canShowToast && showToast) {
            LKUIToast.showWithIcon(VcContextDeps.getAppContext(), poorNetIconRes, com.ss.android.vc.R.string.View_VM_UnstableConnection);
            canShowToast = false;
            // The flag is cleared before the reset is posted, so calls in the next 10 seconds are
            // ignored whatever their quality.
            mMainHandler.postDelayed(() -> canShowToast = true, 10 * 1000);
        }
    }
}
