package com.ss.android.lark.widget.quick_sidebar.listener;

/**
 * Hears a finger moving over the letters of a QuickSideBarView.
 */
public interface OnQuickSideBarTouchListener {
    /** The letter under the finger changed: the letter, its index and the touch's y. */
    void onLetterChanged(String letter, int position, float y);

    /** The finger went down on the bar (true) or left it (false). */
    void onLetterTouching(boolean touching);
}
