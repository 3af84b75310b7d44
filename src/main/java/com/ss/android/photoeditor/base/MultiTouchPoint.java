/*
 * Holds the positions of two fingers and compares two such snapshots to get a pinch's rotation in
 * degrees, its pan along each axis and its change in length. Each comparison treats this object as
 * the earlier snapshot and the argument as the later one. The midpoint is cached: setPoints and
 * copyFrom recompute it, while writing the public startPoint or endPoint fields directly leaves it
 * unchanged.
 */
package com.ss.android.photoeditor.base;

import android.graphics.PointF;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/***
 * 双指触摸时两根手指的位置
 */
public class MultiTouchPoint {
    public static IMoss mossInstance;
    public PointF startPoint;
    public PointF endPoint;
    private PointF midPoint; //中点

    public MultiTouchPoint(float aX, float aY, float bX, float bY) {
        startPoint = new PointF(aX, aY);
        endPoint = new PointF(bX, bY);
        midPoint = new PointF((aX + bX) / 2, (aY + bY) / 2);
    }

    // 与point相减得到的Multi夹角，单位角度
    public float angleBetween(MultiTouchPoint point) {
        // Both angles come from atan, so they lie between -π/2 and π/2. If their signs differ the
        // result is 0; otherwise the radian difference becomes degrees. For example, 0.2 then 0.5
        // rad gives about 17.2.
        if (MossProxy.iS(new Object[]{point}, this, mossInstance, false, 31180, new Class[]{MultiTouchPoint.class}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{point}, this, mossInstance, false, 31180, new Class[]{MultiTouchPoint.class}, Float.TYPE)).floatValue();
        }
        if (getAngle() * point.getAngle() < 0) {
            return 0.0f;
        }
        return ((point.getAngle() - getAngle()) / 3.1415927f) * 180;
    }

    /**
     * Averages the two fingers' x movement, but only when both move the same way along x or one
     * holds still. Fingers moving apart give 0, so a spread is not read as a pan. Moves of +10 and
     * +6 give 8, while +10 and -6 give 0.
     */
    public float horizontalDelta(MultiTouchPoint point)// 与point相减得到的「横坐标」变化量
    {
        if ((startPoint.x - point.startPoint.x) * (endPoint.x - point.endPoint.x) >= 0) {
            return ((point.startPoint.x - startPoint.x) + (point.endPoint.x - endPoint.x)) / 2f;
        } else {
            return 0;
        }
    }

    /**
     * Same rule as horizontalDelta, applied to y.
     */
    public float verticalDelta(MultiTouchPoint point) {
        if ((startPoint.y - point.startPoint.y) * (endPoint.y - point.endPoint.y) >= 0) {
            return ((point.startPoint.y - startPoint.y) + (point.endPoint.y - endPoint.y)) / 2f;
        } else {
            return 0;
        }
    }

    private float getLength() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 31181, new Class[0], Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[0], this, mossInstance, false, 31181, new Class[0], Float.TYPE)).floatValue();
        }
        return (float) Math.sqrt(((endPoint.y - startPoint.y) * (endPoint.y - startPoint.y)) + ((endPoint.x - startPoint.x) * (endPoint.x - startPoint.x)));
    }

    private float getAngle() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 31182, new Class[0], Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[0], this, mossInstance, false, 31182, new Class[0], Float.TYPE)).floatValue();
        }
        // Slope of the line through the two fingers. Equal x values make the quotient infinite and
        // give ±π/2, and identical points give NaN.
        return (float) Math.atan((startPoint.y - endPoint.y) / (double) (startPoint.x - endPoint.x));
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 31183, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossInstance, false, 31183, new Class[0], String.class);
        }
        return "/n1.  " + startPoint.toString() + "/n；2. " + endPoint.toString();
    }

    /***
     * @return 当前点到point的长度变化比例
     */
    public float lengthRatio(MultiTouchPoint point) {
        if (MossProxy.iS(new Object[]{point}, this, mossInstance, false, 31184, new Class[]{MultiTouchPoint.class}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{point}, this, mossInstance, false, 31184, new Class[]{MultiTouchPoint.class}, Float.TYPE)).floatValue();
        }
        // Greater than 1 when the fingers spread: lengths of 100 and then 150 give 1.5. A zero
        // starting length divides by zero.
        return point.getLength() / getLength();
    }

    /**
     * Returns the cached instance, which later setPoints or copyFrom calls change in place.
     */
    public PointF getMidPoint() {
        return midPoint;
    }

    /**
     * Updates the existing PointF objects rather than making new ones, so references handed out
     * earlier follow the change.
     */
    public void setPoints(float aX, float aY, float bX, float bY) {
        startPoint.x = aX;
        startPoint.y = aY;
        endPoint.x = bX;
        endPoint.y = bY;

        midPoint.x = (startPoint.x + endPoint.x) / 2;
        midPoint.y = (startPoint.y + endPoint.y) / 2;
    }

    public void copyFrom(MultiTouchPoint multiPoint) {
        this.startPoint.x = multiPoint.startPoint.x;
        this.startPoint.y = multiPoint.startPoint.y;
        this.endPoint.x = multiPoint.endPoint.x;
        this.endPoint.y = multiPoint.endPoint.y;

        midPoint.x = (startPoint.x + endPoint.x) / 2;
        midPoint.y = (startPoint.y + endPoint.y) / 2;
    }

}
