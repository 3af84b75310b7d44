package com.ss.android.lark.widget.floatwindow;

import android.content.Context;
import android.view.View;

/**
 * One content of a float dialog: its key, whether it still holds, whether and when it closes by
 * itself, and the view it shows.
 */
public abstract class BaseHandler {
    public abstract String getKey();

    public abstract boolean isValid();

    public abstract boolean isAutoClose();

    /** In milliseconds. */
    public abstract long getAutoCloseDelay();

    public abstract View createView(Context context);
}
