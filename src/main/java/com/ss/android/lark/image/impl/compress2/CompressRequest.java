/*
 * The nested Builder has a private constructor, so only CompressRequest's own code can create one.
 */
package com.ss.android.lark.image.impl.compress2;

/**
 * 对一个图片的压缩请求
 */
public class CompressRequest {
    public static final class Builder {

        private Builder(){}

    }
}
