package com.ss.android.lark.image.impl.image_compress;

import java.io.File;

/**
 * Told when the compression of one image starts, ends with its file, or fails.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable th);
}
