/*
 * Describes a crop by target width, height and CropType, each exposed only through getters. The
 * nested CropType enum maps to the integer codes 1 to 3 and back.
 */
package com.ss.android.lark.image.transform;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CropTransformation {

    private int width;

    private int height;

    private CropType cropType;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public CropType getCropType() {
        return cropType;
    }

    public enum CropType {
        /**
         * 从上裁剪
         */
        TOP(1),
        /**
         * 居中裁剪
         */
        CENTER(2),
        /**
         * 从下裁剪
         */
        BOTTOM(3),;

        public static IMoss changeQuickRedirect;
        private int value = 0;

        CropType(int value) {
            this.value = value;
        }

        /**
         * When MossProxy.iS reports a redirect, MossProxy.aD supplies the result; otherwise
         * forNumber decides.
         */
        public static CropType valueOf(int value) {
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 13763, new Class[]{Integer.TYPE}, CropType.class)) {
                return (CropType) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 13763, new Class[]{Integer.TYPE}, CropType.class);
            }
            return forNumber(value);
        }

        public static CropType forNumber(int value) {
            switch (value) {
                case 1:
                    return TOP;
                case 2:
                    return CENTER;
                case 3:
                    return BOTTOM;
                // Unlike the resource ImageFormat, which falls back to PNG, an unknown code gives
                // null here, so forNumber(4) returns null and callers must check for it.
                default:
                    return null;
            }
        }

        public int getNumber() {
            return value;
        }
    }
}
