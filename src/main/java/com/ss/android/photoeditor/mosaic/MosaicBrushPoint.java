/*
 * Holds one brush sample: a position the brush strategy temporarily overwrites with layer
 * coordinates while drawing, and a stroke angle in degrees that rotates the brush mask; toString
 * prints all three fields.
 */
package com.ss.android.photoeditor.mosaic;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MosaicBrushPoint {
    public static IMoss patchRedirect;
    /**
     * x 屏幕坐标 x
     */
    public float x;
    /**
     * y 屏幕坐标 y
     */
    public float y;
    /**
     * angle 涂抹角度（倾斜角）
     */
    public float angle;

    /**
     * Leaves angle at 0, which buildRotatedMask treats as no rotation.
     */
    public MosaicBrushPoint(float x, float y) {
        super();
        this.x = x;
        this.y = y;

    }

    public MosaicBrushPoint(float x, float y, float angle) {
        super();
        this.x = x;
        this.y = y;

        this.angle = angle;
    }


    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, patchRedirect, false, 31520, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, patchRedirect, false, 31520, new Class[0], String.class);
        }
        return "x:" + x + ";y:" + y + ";angle:" + angle;
    }
}
