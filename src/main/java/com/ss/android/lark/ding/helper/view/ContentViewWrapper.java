/*
 * Hosts dialog content in one DialogAnimationLayout that the constructor makes and getView
 * returns. show adds the handler's content view to that layout and, for auto-closing handlers,
 * starts a timer that later calls the close listener with the handler's key. setOnCloseListener
 * instead posts a step onto the layout's queue that registers a finish listener, which reports a
 * close with a null key. Only one timer exists at a time, and release releases the layout and
 * cancels that timer. Most methods first consult MossProxy.iS and hand the call to MossProxy.aD
 * when it returns true.
 */
package com.ss.android.lark.ding.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.floatwindow.BaseHandler;
import com.ss.android.lark.widget.floatwindow.cardbag.DialogAnimationLayout;

public class ContentViewWrapper implements IContentViewWrapper {
    public static IMoss mossHandle;
    private DialogAnimationLayout animationLayout;
    Context context;
    /**
     * Holds the single pending auto-close timer; each startCloseTimer call replaces it and release
     * sets it to null.
     */
    private ReminderCountDownTimer countDownTimer;

    /**
     * Passing the same value as the total time and the tick interval makes the timer act as a
     * single delay; both callbacks here are empty, and the anonymous subclass in startCloseTimer
     * overrides onFinish.
     */
    public static class ReminderCountDownTimer extends CountDownTimer {

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        public ReminderCountDownTimer(long millisInFuture) {
            super(millisInFuture, millisInFuture);
        }
    }

    public interface OnContentViewCloseListener {
        void onClosed(String key);
    }

    public ContentViewWrapper(Context context) {
        this.context = context;
        if (this.animationLayout == null) {
            this.animationLayout = new DialogAnimationLayout(context);
        }
    }

    @Override
    public View getView() {
        return this.animationLayout;
    }

    @Override
    public boolean isAnimating() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12872, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 12872, new Class[0], Boolean.TYPE)).booleanValue();
        }
        DialogAnimationLayout dialogAnimationLayout = this.animationLayout;
        if (dialogAnimationLayout == null || !dialogAnimationLayout.isAnimating()) {
            return false;
        }
        return true;
    }

    @Override
    public void setMargins(int topMargin, int sideMargin) {
        if (MossProxy.iS(new Object[]{new Integer(topMargin), new Integer(sideMargin)}, this, mossHandle, false, 12873, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(topMargin), new Integer(sideMargin)}, this, mossHandle, false, 12873, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Padding is applied as left and right = sideMargin, top = topMargin and bottom = 0,
            // so for example topMargin 108 and sideMargin 0 give padding (0, 108, 0, 0).
            this.animationLayout.setPadding(sideMargin, topMargin, sideMargin, 0);
        }
    }

    @Override
    public void show(BaseHandler handler, OnContentViewCloseListener listener) {
        if (MossProxy.iS(new Object[]{handler, listener}, this, mossHandle, false, 12875, new Class[]{BaseHandler.class, OnContentViewCloseListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{handler, listener}, this, mossHandle, false, 12875, new Class[]{BaseHandler.class, OnContentViewCloseListener.class}, Void.TYPE);
            return;
        }
        // When isAutoClose is false or the delay is 0 or less, no timer is started and any timer
        // from an earlier show keeps running. Otherwise the timer starts before the view is built,
        // so it counts from this call.
        if (handler.isAutoClose() && handler.getAutoCloseDelay() > 0) {
            startCloseTimer(handler.getKey(), handler.getAutoCloseDelay(), listener);
        }
        View contentView = handler.createView(this.context);
        // A null view from createView adds nothing to the layout, though an auto-close timer may
        // already be running.
        if (contentView != null) {
            this.animationLayout.addContentView(contentView);
        }
    }

    @Override
    public void close() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12876, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 12876, new Class[0], Void.TYPE);
            return;
        }
        DialogAnimationLayout dialogAnimationLayout = this.animationLayout;
        if (dialogAnimationLayout != null) {
            dialogAnimationLayout.close();
        }
    }

    private void startCloseTimer(String key, long delay, OnContentViewCloseListener listener) {
        if (MossProxy.iS(new Object[]{key, new Long(delay), listener}, this, mossHandle, false, 12877, new Class[]{String.class, Long.TYPE, OnContentViewCloseListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Long(delay), listener}, this, mossHandle, false, 12877, new Class[]{String.class, Long.TYPE, OnContentViewCloseListener.class}, Void.TYPE);
            return;
        }
        // Cancelling the old timer first keeps at most one pending close, so showing a second
        // auto-close handler drops the first handler's timeout and onClosed fires only with the
        // newer key.
        ReminderCountDownTimer reminderCountDownTimer = this.countDownTimer;
        if (reminderCountDownTimer != null) {
            reminderCountDownTimer.cancel();
        }
        final OnContentViewCloseListener onContentViewCloseListener = listener;
        final String closeKey = key;
        this.countDownTimer = new ReminderCountDownTimer(delay) {
            public static IMoss mossHandle;

            @Override
            public void onFinish() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 12883, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHandle, false, 12883, new Class[0], Void.TYPE);
                } else if (onContentViewCloseListener != null) {
                    // Reports the handler's key here, whereas the animation finish listener set up
                    // in setOnCloseListener reports null.
                    onContentViewCloseListener.onClosed(closeKey);
                }
            }
        };
        this.countDownTimer.start();
    }

    @Override
    public void release() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12878, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 12878, new Class[0], Void.TYPE);
            return;
        }
        DialogAnimationLayout dialogAnimationLayout = this.animationLayout;
        if (dialogAnimationLayout != null) {
            dialogAnimationLayout.release();
        }
        ReminderCountDownTimer reminderCountDownTimer = this.countDownTimer;
        // Cancelling and clearing the timer stops a pending timeout from being reported after
        // release, and leaves nothing for a later startCloseTimer to cancel.
        if (reminderCountDownTimer != null) {
            reminderCountDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public void setOnCloseListener(final OnContentViewCloseListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, mossHandle, false, 12880, new Class[]{OnContentViewCloseListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, mossHandle, false, 12880, new Class[]{OnContentViewCloseListener.class}, Void.TYPE);
        } else if (this.animationLayout != null) {
            // Registration is deferred through post, so the finish listener is set later from the
            // layout's message queue rather than during this call; with a null layout nothing is
            // registered.
            post(new Runnable() {
                public static IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 12884, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 12884, new Class[0], Void.TYPE);
                    } else {
                        ContentViewWrapper.this.animationLayout.setFinishListener(new DialogAnimationLayout.DialogFinishLayoutListener() {
                            public static IMoss mossHandle;

                            @Override
                            public void onFinish() {
                                if (MossProxy.iS(new Object[0], this, mossHandle, false, 12885, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, mossHandle, false, 12885, new Class[0], Void.TYPE);
                                    return;
                                }
                                OnContentViewCloseListener onContentViewCloseListener = listener;
                                if (onContentViewCloseListener != null) {
                                    // Passes null as the key, unlike the timer path, which passes
                                    // the handler's key; with a null listener a finish does
                                    // nothing.
                                    onContentViewCloseListener.onClosed(null);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void post(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, mossHandle, false, 12881, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, mossHandle, false, 12881, new Class[]{Runnable.class}, Void.TYPE);
        } else if (runnable != null && this.animationLayout != null) {
            this.animationLayout.post(runnable);
        }
    }
}
