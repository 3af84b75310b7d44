/*
 * The nested Builder has a private constructor, so only ImageCacheKey's own code can create one.
 */
package com.ss.android.lark.image.impl.compress2;

/**
 * 用来确定一张图片身份的
 */
public class ImageCacheKey {
    public static final class Builder {

        private Builder(){}

    }
}
