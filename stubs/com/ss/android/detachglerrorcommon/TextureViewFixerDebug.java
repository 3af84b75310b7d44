package com.ss.android.detachglerrorcommon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

/**
 * Stand-in for the maker's GL detach error library: a TextureView that catches the error its
 * surface texture throws when it is detached from the GL context, and hands it to handleError.
 */
public class TextureViewFixerDebug extends TextureView {
    public TextureViewFixerDebug(Context context) {
        super(context);
    }

    public TextureViewFixerDebug(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (RuntimeException e) {
            handleError(e);
        }
    }

    public void handleError(Throwable t) {
        Log.e("TextureViewFixerDebug", "detach from the GL context failed", t);
    }
}
