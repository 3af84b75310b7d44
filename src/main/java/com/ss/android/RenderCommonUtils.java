/*
 * Helpers for 4x4 float matrices in the column-major layout of android.opengl.Matrix. One
 * multiplies two matrices into a new array; the other builds a fresh horizontal-flip matrix.
 */
package com.ss.android;

import android.opengl.Matrix;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RenderCommonUtils {
    public static IMoss mossRedirector;

    public RenderCommonUtils() {
    }

    public static float[] multiplyMatrices(float[] left, float[] right) {
        if (MossProxy.iS(new Object[]{left, right}, (Object)null, mossRedirector, true, 10838, new Class[]{float[].class, float[].class}, float[].class)) {
            return (float[])MossProxy.aD(new Object[]{left, right}, (Object)null, mossRedirector, true, 10838, new Class[]{float[].class, float[].class}, float[].class);
        } else {
            // A fresh 16-element array per call leaves left and right unmodified; both inputs must
            // hold at least 16 floats from index 0.
            float[] result = new float[16];
            // Computes left times right, so when the result is applied to a vector, right acts
            // first.
            Matrix.multiplyMM(result, 0, left, 0, right, 0);
            return result;
        }
    }

    // Column-major matrix mapping x to 1 - x.
    public static final float[] getHorizontalFlipMatrix() {
        // Returns a new array on each call, so callers may modify the result freely.
        return new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F};
    }
}
