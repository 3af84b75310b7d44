package com.ss.android.photoeditor.mosaic;

import android.graphics.Bitmap;

/**
 * Bitmap and geometry helpers of the mosaic strategies.
 */
public class MosaicUtil {
    /** Side of a mosaic block, in pixels of the bitmap that is pixelated. */
    private static final int BLOCK_SIZE = 8;

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /** The direction from one point to the next, in degrees. */
    public static float calculateAngle(MosaicBrushPoint from, MosaicBrushPoint to) {
        return (float) Math.toDegrees(Math.atan2(to.y - from.y, to.x - from.x));
    }

    public static int calculateDistance(float x1, float y1, float x2, float y2) {
        return (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    /** A copy of the bitmap in blocks of one colour each: the colour of the block's centre. */
    public static Bitmap pixelate(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int top = 0; top < height; top += BLOCK_SIZE) {
            for (int left = 0; left < width; left += BLOCK_SIZE) {
                int right = Math.min(left + BLOCK_SIZE, width);
                int bottom = Math.min(top + BLOCK_SIZE, height);
                int color = pixels[((top + bottom) / 2) * width + (left + right) / 2];
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        pixels[y * width + x] = color;
                    }
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
