/*
 * Mutable settings for one avatar request: size, how the picture is cut, output format, quality,
 * and a noop flag passed through as is. The two enums carry the wire numbers that
 * ModelParserResource sends to the SDK. forNumber maps a number back and, for an unknown number,
 * gives the same value as the field's default.
 */
package com.ss.android.lark.resource.service;

/**
 * How an avatar resource is to be cut and encoded.
 */
public class AvatarResourceParams {
    /**
     * Width, height and quality start at zero until they are set; nothing here checks their range.
     */
    private int width;
    private int height;
    private CutType cutType = CutType.FACE;
    private ImageFormat format = ImageFormat.PNG;
    private int quality;
    private boolean noop;

    public enum CutType {
        CENTER(1), TOP(2), BOTTOM(3), LEFT(4), RIGHT(5), FACE(6);

        private final int value;

        CutType(int value) {
            this.value = value;
        }

        /**
         * Linear search over the six values; an unknown number gives FACE, so forNumber(7) and
         * forNumber(0) both return FACE.
         */
        public static CutType forNumber(int value) {
            for (CutType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return FACE;
        }

        public int getNumber() {
            return value;
        }
    }

    public enum ImageFormat {
        WEBP(1), JPEG(2), PNG(3);

        private final int value;

        ImageFormat(int value) {
            this.value = value;
        }

        /**
         * Same fallback as CutType: forNumber(0) and forNumber(4) both return PNG, the format
         * field's default.
         */
        public static ImageFormat forNumber(int value) {
            for (ImageFormat format : values()) {
                if (format.value == value) {
                    return format;
                }
            }
            return PNG;
        }

        public int getNumber() {
            return value;
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public CutType getCutType() {
        return cutType;
    }

    /**
     * Must not be null, since ModelParserResource.toAvatarParams calls getNumber on it.
     */
    public void setCutType(CutType cutType) {
        this.cutType = cutType;
    }

    public ImageFormat getFormat() {
        return format;
    }

    /**
     * Must not be null, for the same reason as the cut type.
     */
    public void setFormat(ImageFormat format) {
        this.format = format;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public boolean isNoop() {
        return noop;
    }

    public void setNoop(boolean noop) {
        this.noop = noop;
    }
}
