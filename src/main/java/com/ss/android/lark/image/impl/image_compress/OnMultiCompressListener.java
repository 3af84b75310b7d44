package com.ss.android.lark.image.impl.image_compress;

import java.io.File;
import java.util.List;

/**
 * Told when the compression of several images starts, ends with their files, or fails.
 */
public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> list);

    void onError(Throwable th);
}
