/*
 * Declares an empty deprecated class with no fields or methods.
 */
package com.bytedance.ee.android.larkui.coloralpha;

@Deprecated
public class ColorAlphaKit {
}
