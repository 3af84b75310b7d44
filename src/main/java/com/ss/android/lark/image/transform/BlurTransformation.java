/*
 * Holds blur radius and sampling values, which are readable but have no setter.
 */
package com.ss.android.lark.image.transform;

public class BlurTransformation {

    private int radius;

    private int sampling;

    public int getRadius() {
        return radius;
    }

    public int getSampling() {
        return sampling;
    }
}
