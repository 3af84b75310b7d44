package com.ss.android.lark.widget.floatwindow.cardbag;

/**
 * The left and top padding a card had before the card package animated it (kept in the card's tag), and the
 * height it grows back to (0: wrap its content).
 */
public class CardViewTag {
    private int left;
    private int top;
    private int height;

    public void setPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
    }

    public int getHeight() {
        return height;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }
}
