/*
 * Maps image formats to and from fixed integer codes (WEBP 1, JPEG 2, PNG 3). valueOf(int) first
 * defers to the MossProxy redirect and otherwise resolves the code through forNumber, while
 * getNumber gives the code back.
 */
package com.ss.android.lark.image.resource;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public enum ImageFormat {

    /**
     * webp
     */
    WEBP(1),

    /**
     * Jpeg
     */
    JPEG(2),
    /**
     * Png
     */
    PNG(3);

    public static IMoss changeQuickRedirect;
    private int value = 0;

    ImageFormat(int value) {
        this.value = value;
    }

    public static ImageFormat valueOf(int value) {
        // When MossProxy.iS reports a redirect, the value from MossProxy.aD is returned and
        // forNumber is not called.
        if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 13753, new Class[]{Integer.TYPE}, ImageFormat.class)) {
            return (ImageFormat) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 13753, new Class[]{Integer.TYPE}, ImageFormat.class);
        }
        return forNumber(value);
    }

    public static ImageFormat forNumber(int value) {
        switch (value) {
            case 1:
                return WEBP;
            case 2:
                return JPEG;
            case 3:
                return PNG;
            // Unknown codes fall back to PNG rather than null, so forNumber(0) and forNumber(7)
            // both give PNG.
            default:
                return PNG;
        }
    }

    public int getNumber() {
        return value;
    }
}
