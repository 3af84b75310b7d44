package com.ss.android.lark.ding.helper.model;

import com.ss.android.lark.widget.floatwindow.BaseHandler;

import java.util.Stack;

/**
 * The handlers of a float dialog, the current one on top.
 */
public interface IFloatDialogModel {
    Stack<BaseHandler> getHandlerStack();

    BaseHandler peekHandler();

    void popHandler(OnNodePopListener listener);

    BaseHandler findValidHandler(OnNodePopListener listener);
}
