/*
 * Holds only two private static fields: a tag string and a buffer size of 2048.
 */
package com.ss.android.medialib.utils;

public class ZipHelper {
    private static final String tag = "com.ss.android.medialib.utils.ZipHelper";
    private static int bufferSize = 2048;

}
