package com.ss.android.lark.slideback;

/**
 * Marks an activity that shows no view of its own; slide back leaves it out of its stack.
 */
public interface NoViewActivity {
}
