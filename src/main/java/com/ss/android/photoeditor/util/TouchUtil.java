package com.ss.android.photoeditor.util;

/**
 * Has no members. The touch-area Runnable is TouchUtil$1.
 */
public class TouchUtil {
}
