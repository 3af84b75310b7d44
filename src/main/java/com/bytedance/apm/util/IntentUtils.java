/*
 * Returns the toString text of the Intent inside a PendingIntent, read by reflection, or an empty
 * string when the argument is null or the API level is above M (23).
 */
package com.bytedance.apm.util;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.bytedance.common.utility.reflect.Reflect;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class IntentUtils {

    public static IMoss mossInstance;

    public static String getIntentAsString(PendingIntent pendingIntent) {
        if (MossProxy.iS(new Object[]{pendingIntent}, null, mossInstance, true, 1266, new Class[]{PendingIntent.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{pendingIntent}, null, mossInstance, true, 1266, new Class[]{PendingIntent.class}, String.class);
        }
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && pendingIntent != null) {
            // Calls PendingIntent's getIntent method through Reflect; a failure of that call is
            // not caught here.
            Intent unwrappedIntent = (Intent) Reflect.on(pendingIntent).call("getIntent").get();
            return unwrappedIntent.toString();
        }else {
            return "";
        }
    }
}
