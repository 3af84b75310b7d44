package com.ss.lark.signinsdk.base.widget.quick_sidebar.listener;

/**
 * Hears a finger on the letter index: the letter under it, its index and height, and whether
 * the finger is down.
 */
public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
