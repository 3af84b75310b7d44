package com.ss.android.ttvecamera;

// Part of the stand-in for the video SDK's camera library: a tap to focus.

/** Where to focus: a point in a view of the given size, and the rate of the focus area. */
public class TEFocusSettings {
    private final int width;
    private final int height;
    private final int x;
    private final int y;
    private final float rate;

    public TEFocusSettings(int width, int height, int x, int y, float rate) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.rate = rate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getRate() {
        return rate;
    }
}
