/*
 * Declares WebResInterceptor, a public class with no fields or methods.
 */
package com.ss.android.lark.webcache;

public class WebResInterceptor {
}
