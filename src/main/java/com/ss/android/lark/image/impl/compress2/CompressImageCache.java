package com.ss.android.lark.image.impl.compress2;

/**
 * 压缩之后图片的缓存
 */
public class CompressImageCache {
}
