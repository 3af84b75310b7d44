/*
 * Detects the soft keyboard opening and closing by comparing the height offered in each onMeasure
 * call with the view's current laid-out height. A shrink of more than 400 pixels is treated as the
 * keyboard appearing: the difference is stored through KeyboardUtils and passed to every
 * registered listener. A growth of more than 400 pixels is reported as the keyboard hiding. Each
 * onMeasure first asks MossProxy whether to hand the call off; if it does, no detection or
 * measuring happens here.
 */
package com.ss.android.lark.widget.lark_chat_keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyboardDetectorFrameLayout extends FrameLayout {
    public static IMoss mossHost;
    /**
     * Listeners are never removed, and one registered twice is notified twice; each is called in
     * the order it was added.
     */
    private List<SoftKeyboardStateListener> stateListeners = new ArrayList(2);
    private boolean keyboardShowing;

    public KeyboardDetectorFrameLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public KeyboardDetectorFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardDetectorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        stateListeners.add(listener);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Id 26511 with two int parameters and a void return identifies this method to MossProxy.
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, mossHost, false, 26511, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, mossHost, false, 26511, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            int actualHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            // Positive when the offered space is smaller than the current height, e.g. 1800
            // current and 1100 offered gives 700, which counts as the keyboard being shown.
            int difference = this.getHeight() - actualHeight;
            if (difference > 400) {
                KeyboardUtils.setKeyboardHeight(difference);
                this.keyboardShowing = true;

                for (SoftKeyboardStateListener listener : this.stateListeners) {
                    listener.onKeyboardShown(difference);
                }
            } else if (difference < -400) {
                this.keyboardShowing = false;

                for (SoftKeyboardStateListener listener : this.stateListeners) {
                    listener.onKeyboardHidden();
                }
            }

            // Runs after either branch, or neither, so measuring always happens on this path.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // Invokes super methods on behalf of patched code, selected by the hash of the method signature.
    private Object proxySuper(String methodSignature, Object[] args) {
        // Any other signature is ignored and yields null.
        if (methodSignature.hashCode() != 1063547011) {
            return null;
        }
        super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
        return null;
    }

    public interface SoftKeyboardStateListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }
}
