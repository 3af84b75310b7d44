/*
 * Detects soft keyboard show and hide by watching height changes of the activity's content view,
 * which only resizes when the window uses adjustResize. The constructor registers a
 * GlobalLayoutListener on that view. Each layout pass compares the current height with the first
 * recorded one and posts onKeyboardShown or onKeyboardClosed to the registered listener. The
 * activity, view and listener are held through weak references, and destroy unregisters the layout
 * listener.
 */
package com.ss.lark.signinsdk.base.widget;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.lang.ref.WeakReference;

public class KeyboardWatcher {
    public static IMoss changeQuickRedirect;
    private static String TAG = KeyboardWatcher.class.getSimpleName();
    // Fixed for this object
    private WeakReference<Activity> activityRef;
    // Need to destroy these if destroy is called
    private ViewTreeObserver.OnGlobalLayoutListener viewTreeObserverListener;
    private WeakReference<View> rootViewRef;
    // Changed during the lifetime of the object
    private boolean isKeyboardShown;
    /**
     * Weak, so the caller must hold its own reference to the listener; once the listener is
     * collected, callbacks stop without any error.
     */
    private WeakReference<OnKeyboardToggleListener> onKeyboardToggleListenerRef;

    /**
     * Registration happens immediately, so a callback posted before setListener is called finds no
     * listener and is dropped.
     */
    public KeyboardWatcher(Activity activity) {
        activityRef = new WeakReference<>(activity);
        //获取根view
        initialize();
    }

    public void setListener(OnKeyboardToggleListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 45352, new Class[]{OnKeyboardToggleListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 45352, new Class[]{OnKeyboardToggleListener.class}, Void.TYPE);
            return;
        }
        this.onKeyboardToggleListenerRef = new WeakReference<>(listener);
    }

    /**
     * Does nothing when initialize skipped registration or the root view has been collected. The
     * listener reference and keyboard state are not cleared.
     */
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45353, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45353, new Class[0], Void.TYPE);
            return;
        }
        if (rootViewRef != null && rootViewRef.get() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rootViewRef.get().getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserverListener);
            } else {
                rootViewRef.get().getViewTreeObserver().removeGlobalOnLayoutListener(viewTreeObserverListener);
            }
        }
    }

    private void initialize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45354, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45354, new Class[0], Void.TYPE);
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (hasAdjustResizeInputMode()) {
            viewTreeObserverListener = new GlobalLayoutListener();
            // android.R.id.content is the frame holding the activity's layout, and its height
            // shrinks when the keyboard opens under adjustResize.
            rootViewRef = new WeakReference<>(activity.findViewById(android.R.id.content));
            rootViewRef.get().getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserverListener);
        } else {
            String warning = String.format("Activity %s should have windowSoftInputMode=\"adjustResize\"" +
                    "to make KeyboardWatcher working. You can set it in AndroidManifest.xml", activity.getClass().getSimpleName());
            LogUpload.e(TAG, warning, null);
        }
    }

    private boolean hasAdjustResizeInputMode() {
        // softInputMode packs several flags, so masking with SOFT_INPUT_MASK_ADJUST isolates the
        // adjust bits; adjustResize combined with a state flag such as stateHidden still passes.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45355, new Class[0], Boolean.TYPE) ? (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45355, new Class[0], Boolean.TYPE) : (activityRef.get().getWindow().getAttributes().softInputMode &
                WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    public boolean isKeyboardShown() {
        return isKeyboardShown;
    }

    /**
     * Compares the root view's height with the first measured height to detect
     * whether the soft keyboard has been shown or closed.
     */
    public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public static IMoss changeQuickRedirect;
        /**
         * Baseline height, where 0 means not yet recorded; a pass that reports height 0 leaves it
         * unset, and the next pass tries again.
         */
        int initialValue;
        /**
         * False until the first comparison, which forces one callback even when the state has not
         * changed.
         */
        boolean hasSentInitialAction;

        private GlobalLayoutListener() {
        }

        @Override
        public void onGlobalLayout() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45356, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45356, new Class[0], Void.TYPE);
                return;
            }
            //已经获得的rootView
            // 获取的内容视图
            View currentContentView = rootViewRef.get();
            if (currentContentView == null) {
                LogUpload.e(TAG, "The rootView is null, Current thread: " + Thread.currentThread(), null);
                return;
            }
            // Example: with a baseline of 1800px, a drop to 1000 is reported as shown. A return to
            // 1800, or any taller height, is reported as closed. Later passes in the same state
            // send nothing because isKeyboardShown already matches.
            int currentValue = currentContentView.getHeight();
            if (initialValue == 0) {
                initialValue = currentValue;
            } else {
                if (initialValue > currentValue) {
                    //键盘显示
                    if (!hasSentInitialAction || !isKeyboardShown) {
                        // The state is updated at once, so isKeyboardShown already reads true
                        // before the posted callback runs.
                        isKeyboardShown = true;
                        // Posting defers the callback until the current layout pass has finished.
                        currentContentView.post(new Runnable() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void run() {
                                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45357, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45357, new Class[0], Void.TYPE);
                                    return;
                                }
                                if (onKeyboardToggleListenerRef != null && onKeyboardToggleListenerRef.get() != null) {
                                    onKeyboardToggleListenerRef.get().onKeyboardShown();
                                }
                            }
                        });
                    }
                } else if (!hasSentInitialAction || isKeyboardShown) {
                    //键盘隐藏
                    isKeyboardShown = false;
                    currentContentView.post(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45358, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45358, new Class[0], Void.TYPE);
                                return;
                            }
                            if (onKeyboardToggleListenerRef != null && onKeyboardToggleListenerRef.get() != null) {
                                onKeyboardToggleListenerRef.get().onKeyboardClosed();
                            }
                        }
                    });
                }
                hasSentInitialAction = true;
            }
        }
    }

    public interface OnKeyboardToggleListener {
        void onKeyboardWillShow();

        void onKeyboardShown();

        void onKeyboardClosed();
    }
}
