/*
 * Subclass of TextureViewFixerDebug that adds no behavior of its own: both constructors and
 * handleError only pass their arguments on to the superclass.
 */
package com.bytedance.platform.godzilla.debug;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.android.detachglerrorcommon.TextureViewFixerDebug;

public class TextureViewWrapper extends TextureViewFixerDebug {
    public TextureViewWrapper(Context context) {
        super(context);
    }

    public TextureViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void handleError(Throwable t) {
        super.handleError(t);
    }
}
