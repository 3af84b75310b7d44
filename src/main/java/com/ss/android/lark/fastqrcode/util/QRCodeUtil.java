/*
 * Encodes the text with ZXing's QRCodeWriter into a module matrix scaled to the requested pixel
 * size. It then paints each matrix cell black or white into an ARGB_8888 bitmap. It answers null
 * for empty text, a size of zero or less, or an error from the writer or the bitmap call.
 */
package com.ss.android.lark.fastqrcode.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws text as a black-on-white QR code bitmap.
 */
public class QRCodeUtil {

    /** The QR code of the text at the size given, with margin modules of quiet zone; null on failure. */
    public static Bitmap createQRCode(String text, int width, int height, int margin) {
        // Empty text, or a width or height of zero or less, returns null without calling the
        // encoder.
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets text outside ASCII be encoded as is. The margin is counted in QR modules, not
        // pixels, so the quiet zone's pixel width grows with the module size.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are filled row by row, so pixel (x, y) sits at index y * width + x; for
            // example, x = 3, y = 2 in a 100-wide image is index 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
