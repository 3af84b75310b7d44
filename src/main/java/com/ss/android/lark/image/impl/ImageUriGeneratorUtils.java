package com.ss.android.lark.image.impl;

/**
 * 图片URL生成工具类.
 */
public class ImageUriGeneratorUtils {
}
