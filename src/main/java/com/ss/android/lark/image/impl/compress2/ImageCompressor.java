/*
 * Declares an empty public class with no members beyond those of Object.
 */
package com.ss.android.lark.image.impl.compress2;

public class ImageCompressor {
}
