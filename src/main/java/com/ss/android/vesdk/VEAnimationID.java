/*
 * Wraps a single private animation id that starts at 0.
 */
package com.ss.android.vesdk;

public class VEAnimationID {

    private int animationId = 0;
}
