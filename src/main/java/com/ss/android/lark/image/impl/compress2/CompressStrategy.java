package com.ss.android.lark.image.impl.compress2;

/**
 * 压缩图片的策略
 */
public class CompressStrategy {
}
