package com.ss.android.lark.image.impl.compress2;

/**
 * Where an image to compress comes from.
 */
public interface IImageSource {
}
