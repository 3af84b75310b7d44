/*
 * Thin logging helpers that prefix each message with the caller's tag and write it through the
 * imported Log under the shared tag NEOAPP. Each method first lets MossProxy take the call when
 * MossProxy.iS returns true, and logs only otherwise.
 */
package com.norriren.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

public class NLog {
    public static IMoss mossHandle;

    public static void debug(String TAG, String content) {

        if (MossProxy.iS(new Object[]{TAG, content}, null, mossHandle, true, 10496, new Class[]{String.class, String.class}, Void.TYPE)) {

            MossProxy.aD(new Object[]{TAG, content}, null, mossHandle, true, 10496, new Class[]{String.class, String.class}, Void.TYPE);

        } else {

            // For debug("Login", "ok") the line is "Login: ok" at debug level under NEOAPP.
            StringBuilder sb = new StringBuilder();

            sb.append(TAG);
            sb.append(": ");
            sb.append(content);

            Log.d("NEOAPP", sb.toString());

        }
    }

    public static void info(String TAG, String content){

        if (MossProxy.iS(new Object[]{TAG, content}, null, mossHandle, true, 10497, new Class[]{String.class, String.class}, Void.TYPE)) {

            MossProxy.aD(new Object[]{TAG, content}, null, mossHandle, true, 10497, new Class[]{String.class, String.class}, Void.TYPE);

        } else {

            StringBuilder string= new StringBuilder();

            string.append(TAG);
            string.append(": ");
            string.append(content);

            // Same "TAG: content" format, at info level.
            Log.i("NEOAPP", string.toString());

        }
    }

    /**
     * Unlike info, uses the caller's TAG as the log tag itself and adds no prefix, so these lines
     * do not appear under NEOAPP.
     */
    public static void infoTagged(String TAG, String content, Object object){
        if (MossProxy.iS(new Object[]{TAG, content, object}, null, mossHandle, true, 10500, new Class[]{String.class, String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{TAG, content, object}, null, mossHandle, true, 10500, new Class[]{String.class, String.class, Object.class}, Void.TYPE);
        } else {
            Log.i(TAG, content);
        }
    }

    public static void error(String TAG, String content){
        if (MossProxy.iS(new Object[]{TAG, content}, null, mossHandle, true, 10499, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{TAG, content}, null, mossHandle, true, 10499, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Same "TAG: content" format as the others, at error level.
            Log.e("NEOAPP", TAG + ": " + content);
        }
    }
}
