package com.norriren.component.ui.util;

/**
 * A width and a height in pixels, as UiUtils.getScreenSize measures them.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
