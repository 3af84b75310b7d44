package com.ss.android.ttvecamera;

import android.content.Context;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

// Part of the stand-in for the video SDK's camera library: size, rotation and focus helpers.

/** Camera size, rotation and focus helpers. */
public final class TECameraUtils {
    /** The size in sizes whose area is nearest the desired one, preferring the same aspect ratio. */
    public static TEFrameSizei getClosestFrameSize(List<TEFrameSizei> sizes, TEFrameSizei desired) {
        TEFrameSizei best = null;
        double bestScore = Double.MAX_VALUE;
        double ratio = (double) desired.width / desired.height;
        for (TEFrameSizei size : sizes) {
            double score = Math.abs((double) size.width * size.height - (double) desired.width * desired.height)
                    * (1 + Math.abs((double) size.width / size.height - ratio));
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best == null ? desired : best;
    }

    public static TEFrameSizei getClosestPreviewSize(List<TEFrameSizei> sizes, TEFrameSizei desired) {
        return getClosestFrameSize(sizes, desired);
    }

    /** The largest size whose aspect ratio (long side over short side) is nearest ratio; null when there are none. */
    public static TEFrameSizei calcPreviewSize(List<TEFrameSizei> sizes, float ratio) {
        TEFrameSizei best = null;
        double bestDiff = Double.MAX_VALUE;
        for (TEFrameSizei size : sizes) {
            double diff = Math.abs(aspect(size) - ratio);
            if (best == null || diff < bestDiff - 1e-3
                    || (Math.abs(diff - bestDiff) <= 1e-3 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** The picture size of the preview's aspect ratio nearest the current picture size. */
    public static TEFrameSizei calcPictureSize(List<TEFrameSizei> sizes, TEFrameSizei previewSize, TEFrameSizei pictureSize) {
        List<TEFrameSizei> sameRatio = new ArrayList<>();
        for (TEFrameSizei size : sizes) {
            if (previewSize != null && Math.abs(aspect(size) - aspect(previewSize)) < 0.01) {
                sameRatio.add(size);
            }
        }
        return selectPictureSize(sameRatio.isEmpty() ? sizes : sameRatio, pictureSize);
    }

    public static TEFrameSizei selectPictureSize(List<TEFrameSizei> sizes, TEFrameSizei pictureSize) {
        if (sizes == null || sizes.isEmpty()) {
            return pictureSize;
        }
        return pictureSize == null ? sizes.get(0) : getClosestFrameSize(sizes, pictureSize);
    }

    public static List<TEFrameSizei> toFrameSizes(List<Size> sizes) {
        List<TEFrameSizei> out = new ArrayList<>();
        for (Size size : sizes) {
            out.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }
        return out;
    }

    /** The display's rotation in degrees. */
    public static int getDisplayRotation(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (manager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A focus area coordinate kept inside the sensor's -1000..1000 range. */
    public static int clampFocusCoordinate(int value) {
        return clamp(value, -1000, 1000);
    }

    private static double aspect(TEFrameSizei size) {
        return (double) Math.max(size.width, size.height) / Math.min(size.width, size.height);
    }

    private TECameraUtils() {
    }
}
