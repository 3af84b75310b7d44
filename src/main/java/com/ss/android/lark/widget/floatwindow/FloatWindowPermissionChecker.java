/*
 * Declares an empty public class with no fields or methods.
 */
package com.ss.android.lark.widget.floatwindow;

public class FloatWindowPermissionChecker {
}
