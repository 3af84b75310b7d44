package com.ss.android.lark.ding.helper.model;

import com.ss.android.lark.widget.floatwindow.BaseHandler;

/**
 * Hears each handler popped off the float dialog's stack, and the stack running empty.
 */
public interface OnNodePopListener {
    void onNodePop(BaseHandler handler);

    void onStackEmpty();
}
