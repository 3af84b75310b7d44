package com.ss.android.ttvecamera;

import java.util.List;

// Part of the stand-in for the video SDK's camera library: size helpers.

/** Camera size helpers. */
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

    private TECameraUtils() {
    }
}
