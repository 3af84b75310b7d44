/*
 * Declares an empty utility class with no fields or methods.
 */
package com.ss.android.medialib.utils;

public class ReflectUtil {
}
