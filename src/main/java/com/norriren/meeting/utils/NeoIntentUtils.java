/*
 * Starts an Activity from an Intent only when the package manager resolves a target, and reports
 * through the optional IIntentSendResult callback when no target exists or startActivity throws.
 * Unless MossProxy redirects the call, successful launches are logged under TAG.
 */
package com.norriren.meeting.utils;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NeoIntentUtils {

    private static final String TAG = "NeoIntentUtils";
    public static IMoss mossProxy;

    public static void startThirdPartyActivity(Context context, Intent intent, IIntentSendResult result) {
        if (MossProxy.iS(new Object[]{context, intent, result}, null, mossProxy, true, 10673, new Class[]{Context.class, Intent.class, IIntentSendResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, intent, result}, null, mossProxy, true, 10673, new Class[]{Context.class, Intent.class, IIntentSendResult.class}, Void.TYPE);
            return;
        }
        // resolveActivity returns null when no installed activity matches, so the missing-app case
        // is handled without an exception. A null result skips both the callback and the log line.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            if (result != null) {
                NLog.info(TAG, "startThirdPartyActivity but not found target activity");
                result.onNotFound();
            }
        } else {
            try {
                context.startActivity(intent);
                NLog.info(TAG, "startThirdPartyActivity");
            } catch (Exception e) {
                // A launch that throws is reported as not found as well. With a null result the
                // exception is dropped without any log.
                if (result != null) {
                    result.onNotFound();
                    NLog.error(TAG, "startThirdPartyActivity failed: " + e.toString());
                }
            }
        }
    }

    public interface IIntentSendResult {
        void onNotFound();
    }
}
