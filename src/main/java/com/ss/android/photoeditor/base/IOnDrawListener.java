package com.ss.android.photoeditor.base;

import android.graphics.Bitmap;

/**
 * Gives and takes the picture that the editor's drawing results in.
 */
public interface IOnDrawListener {
    Bitmap getResultBitmap();

    void setResultBitmap(Bitmap bitmap);
}
