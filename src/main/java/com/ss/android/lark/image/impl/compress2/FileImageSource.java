package com.ss.android.lark.image.impl.compress2;

/**
 * 本地图片
 */
public class FileImageSource implements IImageSource {
}
