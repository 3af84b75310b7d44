package com.ss.android.vc.common.utils;

import com.ss.android.vc.BuildConfig;
import com.ss.android.vc.common.log.Logger;

/**
 * Writes an object (a request, an answer, a push) into the log as text.
 */
public class PrinterUtils {

    public static String objectString(Object object) {
        return String.valueOf(object);
    }

    public static void objectPrint(String tag, Object object) {
        Logger.i(tag, objectString(object));
    }

    /** As objectPrint, in debug builds only. */
    public static void debugObjcetPrint(String tag, Object object) {
        if (BuildConfig.DEBUG) {
            objectPrint(tag, object);
        }
    }
}
