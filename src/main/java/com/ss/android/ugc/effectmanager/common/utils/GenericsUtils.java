/*
 * Declares GenericsUtils as an empty public class with no fields or methods.
 */
package com.ss.android.ugc.effectmanager.common.utils;

public class GenericsUtils {

}
