/*
 * Draws a blinking text cursor whose blink loop lives only while the view is attached to a window.
 * Attaching starts a self-reposting main-thread task that flips visibility every 400 ms; detaching
 * removes every pending task from the handler. The showCursor flag decides whether a tick may make
 * the view visible, and hideCursor clears it and hides the view immediately.
 */
package com.ss.android.vc.meeting.module.preview.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 类描述：光标View<br>
 */
public class CursorView extends View {

    public static IMoss changeQuickRedirect;
    /**
     * Bound to the main looper so the blink task can change visibility from its callbacks; only
     * this view's blink task is posted to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * While false, each blink tick forces the view invisible instead of toggling it.
     */
    private boolean showCursor = true;

    public CursorView(Context context) {
        super(context);
    }

    public CursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each attach starts a new blink chain; the chain runs until the matching detach clears the
     * handler.
     */
    @Override
    public void onAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40056, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40056, new Class[0], Void.TYPE);
        } else {
            super.onAttachedToWindow();
            startBinlk();
        }
    }

    /**
     * Stopping here keeps the reposting task from running after the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40057, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40057, new Class[0], Void.TYPE);
        } else {
            super.onDetachedFromWindow();
            stopBlink();
        }
    }

    /**
     * Schedules one tick 400 ms ahead; the tick reschedules itself, giving a continuous blink
     * until the handler is cleared.
     */
    private void startBinlk() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40058, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40058, new Class[0], Void.TYPE);
        } else {
            mHandler.postDelayed(() -> {
                if (MossProxy.iS(new Object[0], CursorView.this, changeQuickRedirect, false, 40061, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], CursorView.this, changeQuickRedirect, false, 40061, new Class[0], Void.TYPE);
                } else {
                    // isShown also requires every ancestor to be visible, so a shown cursor
                    // becomes invisible and a hidden one becomes visible on the next tick.
                    if (!showCursor) {
                        setVisibility(INVISIBLE);
                    } else {
                        if (isShown()) {
                            setVisibility(INVISIBLE);
                        } else {
                            setVisibility(VISIBLE);
                        }
                    }
                    // Reposting at the end of every tick, including ticks spent hidden, keeps the
                    // loop alive so a later showCursor resumes blinking.
                    startBinlk();
                }
            }, 400);
        }
    }

    private void stopBlink() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40059, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40059, new Class[0], Void.TYPE);
        } else {
            // Passing null removes every callback and message on this handler, which ends the
            // blink chain.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void showCursor() {
            showCursor = true;
    }

    /**
     * Hides at once instead of waiting up to 400 ms for the next tick.
     */
    public void hideCursor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40060, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40060, new Class[0], Void.TYPE);
        } else {
            showCursor = false;
            setVisibility(INVISIBLE);
        }
    }

    // Super-call dispatch for the Moss patches.
    private Object proxySuperbb9f(String methodName, Object[] args) {
        // Two method-name hashes are matched: one calls the parent onDetachedFromWindow and the
        // other the parent onAttachedToWindow; any other name returns null.
        int hashCode = methodName.hashCode();
        if (hashCode != 206358773) {
            if (hashCode != 1094549281) {
                return null;
            }
            super.onDetachedFromWindow();
            return null;
        }
        super.onAttachedToWindow();
        return null;
    }
}
