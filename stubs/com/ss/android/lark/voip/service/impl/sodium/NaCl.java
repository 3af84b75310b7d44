package com.ss.android.lark.voip.service.impl.sodium;

/**
 * Stand-in for the libsodium binding's loader (the native library can't load on the JVM). The
 * functions the app calls run on the JDK in {@link Sodium}, so there is nothing to load and the
 * library counts as loaded.
 */
public class NaCl {

    public static void sodium() {
    }

    public static boolean isSoLoaded() {
        return true;
    }
}
