package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ttve.common.TECommonCallback;

/**
 * Error listener that only logs. It also logs the extra string, which the other listener does not.
 */
public class TESurfaceVideoRecorder$2 implements TECommonCallback {

    public static IMoss mossRedirect;

    @Override
    public void onCallback(int what, int arg1, float arg2, String extra) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), extra}, this,
                mossRedirect, false, 43172, new Class[]{int.class, int.class, float.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), extra}, this,
                    mossRedirect, false, 43172, new Class[]{int.class, int.class, float.class, String.class},
                    void.class);
            return;
        }
        VELogUtil.error("TESurfaceVideoRecorder", "onError " + what + ", " + arg1 + ", " + arg2 + ", " + extra);
    }

}
