/*
 * The nested Builder has a private constructor, so only CompressResult's own code can create one.
 */
package com.ss.android.lark.image.impl.compress2;

/**
 * 对一个图片的压缩结果
 */
public class CompressResult {
    public static final class Builder {

        private Builder(){}

    }
}
