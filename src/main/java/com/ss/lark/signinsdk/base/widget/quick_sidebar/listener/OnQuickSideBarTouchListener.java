package com.ss.lark.signinsdk.base.widget.quick_sidebar.listener;

/**
 * Hears the finger on a {@link com.ss.lark.signinsdk.base.widget.quick_sidebar.QuickSideBarView}.
 */
public interface OnQuickSideBarTouchListener {
    /** The letter under the finger changed; y is the letter's centre in the bar. */
    void onLetterChanged(String letter, int position, float y);

    /** The finger went down on the bar (true) or left it (false). */
    void onLetterTouching(boolean touching);
}
