// Stand-in for the native-library loader (not served): loads libraries with System.loadLibrary.
package com.bytedance.librarian;

import android.content.Context;

public class Librarian {
    private static volatile Context appContext;

    /** Initialises the loader with the app and its version; the listener may be null. */
    public static void a(Context context, String versionName, Object listener) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    /** Loads the named native library. */
    public static void a(String libName) {
        System.loadLibrary(libName);
    }
}
