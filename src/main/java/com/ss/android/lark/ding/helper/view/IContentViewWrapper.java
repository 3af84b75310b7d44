package com.ss.android.lark.ding.helper.view;

import android.view.View;

import com.ss.android.lark.widget.floatwindow.BaseHandler;

/**
 * The view that hosts a float dialog's content: shows a handler's view, closes, and reports the
 * close.
 */
public interface IContentViewWrapper {
    View getView();

    boolean isAnimating();

    void setMargins(int topMargin, int sideMargin);

    void show(BaseHandler handler, ContentViewWrapper.OnContentViewCloseListener listener);

    void close();

    void release();

    void setOnCloseListener(ContentViewWrapper.OnContentViewCloseListener listener);

    void post(Runnable runnable);
}
