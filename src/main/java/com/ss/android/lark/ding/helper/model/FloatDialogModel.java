/*
 * Keeps a stack of BaseHandler objects with the newest on top, and offers peeking, popping and a
 * search that discards invalid handlers from the top. popHandler and findValidHandler report each
 * removed handler, and an emptied stack, to an optional OnNodePopListener. getHandlerStack returns
 * the live stack itself, so pushes and other changes made by callers act on this same state. The
 * three query and pop methods first consult MossProxy.iS and hand the call to MossProxy.aD when it
 * returns true.
 */
package com.ss.android.lark.ding.helper.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.floatwindow.BaseHandler;

import java.util.Stack;

public class FloatDialogModel implements IFloatDialogModel {
    public static IMoss mossHandle;
    private Stack<BaseHandler> handlerStack = new Stack<>();

    @Override
    public Stack<BaseHandler> getHandlerStack() {
        return this.handlerStack;
    }

    @Override
    public BaseHandler peekHandler() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12867, new Class[0], BaseHandler.class)) {
            return (BaseHandler) MossProxy.aD(new Object[0], this, mossHandle, false, 12867, new Class[0], BaseHandler.class);
        } else if (this.handlerStack.empty()) {
            return null;
        } else {
            return this.handlerStack.peek();
        }
    }

    @Override
    public void popHandler(OnNodePopListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, mossHandle, false, 12868, new Class[]{OnNodePopListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, mossHandle, false, 12868, new Class[]{OnNodePopListener.class}, Void.TYPE);
        } else if (!this.handlerStack.isEmpty()) {
            BaseHandler top = this.handlerStack.peek();
            this.handlerStack.pop();
            // With a null listener the handler is still popped and only the notifications are
            // skipped; onStackEmpty follows onNodePop only when this pop removed the last handler.
            if (listener != null) {
                listener.onNodePop(top);
                if (this.handlerStack.isEmpty()) {
                    listener.onStackEmpty();
                }
            }
        }
    }

    @Override
    public BaseHandler findValidHandler(OnNodePopListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, mossHandle, false, 12870, new Class[]{OnNodePopListener.class}, BaseHandler.class)) {
            return (BaseHandler) MossProxy.aD(new Object[]{listener}, this, mossHandle, false, 12870, new Class[]{OnNodePopListener.class}, BaseHandler.class);
        } else if (this.handlerStack.isEmpty()) {
            return null;
        } else {
            // Example, bottom to top [A valid, B invalid, C invalid]: C and then B are popped with
            // onNodePop for each, and A is returned and stays on the stack. If A were also
            // invalid, all three are popped, onStackEmpty fires once and null is returned.
            BaseHandler top = this.handlerStack.peek();
            boolean isOnTop = top.isValid();
            // Pop handlers from the top until a valid one is found or the stack is empty
            while (!isOnTop) {
                this.handlerStack.pop();
                if (listener != null) {
                    listener.onNodePop(top);
                }
                if (this.handlerStack.isEmpty()) {
                    if (listener != null) {
                        listener.onStackEmpty();
                    }
                    return null;
                }
                top = this.handlerStack.peek();
                isOnTop = top.isValid();
            }
            return top;
        }
    }
}
