/*
 * Finds an image's format from the first bytes of the file rather than from its name.
 * getFileImageType reads up to 12 header bytes and passes them, with the count actually read, to
 * getImageType, which compares them against each format's leading signature in turn.
 * resizeImageSize stands apart and works only on numbers.
 */
package com.ss.android.lark.utils;

import com.ss.android.lark.storage.io.ClosableUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The type of an image file by its first bytes, and the size to show an image at.
 */
public class ImageUtils {

    public enum ImageType {
        TYPE_JPEG("jpg"),
        TYPE_PNG("png"),
        TYPE_GIF("gif"),
        TYPE_WEBP("webp"),
        TYPE_BMP("bmp"),
        /**
         * Falls back to "jpg", so getValue() still gives unrecognised content a .jpg extension.
         */
        TYPE_UNKNOWN("jpg");

        private final String value;

        ImageType(String value) {
            this.value = value;
        }

        /** The file extension of the type. */
        public String getValue() {
            return value;
        }
    }

    public static ImageType getFileImageType(File file) {
        if (file == null || !file.isFile()) {
            return ImageType.TYPE_UNKNOWN;
        }
        // Twelve bytes cover the longest check, the WEBP test that reads indexes 8 to 11.
        byte[] head = new byte[12];
        InputStream in = null;
        int read;
        try {
            in = new FileInputStream(file);
            // One read may return fewer than 12 bytes, or -1 for an empty file. That count guards
            // every index in getImageType, so -1 falls through to TYPE_UNKNOWN.
            read = in.read(head);
        } catch (IOException e) {
            return ImageType.TYPE_UNKNOWN;
        } finally {
            ClosableUtils.closeQuietly(in);
        }
        return getImageType(head, read);
    }

    static ImageType getImageType(byte[] head, int length) {
        // Java bytes are signed, so each byte is masked with 0xFF before it is compared with a
        // value above 0x7F.
        if (length >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return ImageType.TYPE_JPEG;
        }
        if (length >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ImageType.TYPE_PNG;
        }
        if (length >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ImageType.TYPE_GIF;
        }
        if (length >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return ImageType.TYPE_WEBP;
        }
        if (length >= 2 && head[0] == 'B' && head[1] == 'M') {
            return ImageType.TYPE_BMP;
        }
        return ImageType.TYPE_UNKNOWN;
    }

    /**
     * The width and height to show an image at: scaled down to fit the maximum, up to reach the
     * minimum, keeping its proportions (each side then kept within its bounds).
     */
    public static int[] resizeImageSize(int width, int height, int maxWidth, int maxHeight, int minWidth, int minHeight) {
        // Non-positive input returns the minimum size at once, which also keeps the divisions
        // below from dividing by zero.
        if (width <= 0 || height <= 0) {
            return new int[]{minWidth, minHeight};
        }
        float scale = 1f;
        // Shrinking wins when a side is too large: 2000x1000 with a maximum of 800x800 gives scale
        // min(0.4, 0.8) = 0.4, so 800x400.
        if (width > maxWidth || height > maxHeight) {
            scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        } else if (width < minWidth || height < minHeight) {
            scale = Math.max((float) minWidth / width, (float) minHeight / height);
        }
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        // The clamp can break the proportions: 4000x100 with a maximum of 800x800 and a minimum of
        // 100x100 scales to 800x20, and then the height is raised to 100.
        w = Math.max(minWidth, Math.min(maxWidth, w));
        h = Math.max(minHeight, Math.min(maxHeight, h));
        return new int[]{w, h};
    }
}
