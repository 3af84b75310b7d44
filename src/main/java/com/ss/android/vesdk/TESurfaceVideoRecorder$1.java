package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ttve.common.TECommonCallback;

/**
 * Error listener that only logs the codes. The message text is not included in the log.
 */
public class TESurfaceVideoRecorder$1 implements TECommonCallback {

    public static IMoss mossRedirect;

    @Override
    public void onCallback(int what, int arg1, float arg2, String msg) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), msg}, this,
                mossRedirect, false, 43171, new Class[]{int.class, int.class, float.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), msg}, this,
                    mossRedirect, false, 43171, new Class[]{int.class, int.class, float.class, String.class},
                    void.class);
            return;
        }
        // The msg argument is left out, unlike the sibling listener.
        VELogUtil.error("TESurfaceVideoRecorder", "onError " + what + ", " + arg1 + ", " + arg2);
    }

}
