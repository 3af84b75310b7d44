/*
 * Declares an OnCompressListener implementation that has no fields or methods of its own.
 */
package com.ss.android.lark.image;

import com.ss.android.lark.image.impl.compress2.OnCompressListener;

public class ImageModule$1 implements OnCompressListener {
}
