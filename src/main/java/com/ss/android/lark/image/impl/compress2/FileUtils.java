/*
 * An empty class whose package-private constructor allows only this package to create instances.
 */
package com.ss.android.lark.image.impl.compress2;

public class FileUtils {

    FileUtils() {}

}
