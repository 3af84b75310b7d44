/*
 * Limits a relative scale so that defaultScale times it stays within range; for example, default
 * 2, max 4 and scale 3 return 2.
 */
package com.ss.android.photoeditor.base;

public class TransformUtil {
    public static float clampScale(float scale, float maxRatio, float minRatio, float defaultScale) {
        if(defaultScale * scale > maxRatio) {
            return maxRatio / defaultScale;
        } else if(defaultScale * scale < minRatio) {
            return minRatio/ defaultScale;
        }
        return scale;
    }
}
