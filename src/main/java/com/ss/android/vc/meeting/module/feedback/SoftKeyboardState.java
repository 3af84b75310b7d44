/*
 * Watches a view's visible window frame on every global layout pass and reports the soft keyboard
 * being shown or hidden to a single listener. Creating an instance immediately registers the
 * layout listener on either the activity's content view or a given view. The listener can be set
 * later; layout passes before that still update the stored size but report nothing. The anonymous
 * layout listener keeps the last seen visible width and height and compares each new frame against
 * them.
 */
package com.ss.android.vc.meeting.module.feedback;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SoftKeyboardState {
    public static IMoss changeQuickRedirect;
    private final String TAG = "SoftKeyboardState";
    private OnKeyboardStateChangedListener listener;
    private View observeView;

    public interface OnKeyboardStateChangedListener {
        void onKeyboardStateChanged(boolean isShown, int keyboardHeight);
    }

    public SoftKeyboardState(Activity activity) {
        // The content view must be non-null here, since initKeyboardListener dereferences
        // observeView right away.
        this.observeView = activity.findViewById(android.R.id.content);
        initKeyboardListener();
    }

    public SoftKeyboardState(View view) {
        this.observeView = view;
        initKeyboardListener();
    }

    private void initKeyboardListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38199, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38199, new Class[0], Void.TYPE);
        } else {
            this.observeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public static IMoss changeQuickRedirect;
                // The frame is reused on every pass. It starts empty, so the last height and width
                // both begin at 0.
                private final Rect windowVisibleDisplayFrame = new Rect();
                private int lastVisibleDecorViewHeight = this.windowVisibleDisplayFrame.height();
                private int lastVisibleDecorViewWidth = this.windowVisibleDisplayFrame.width();

                @Override
                public void onGlobalLayout() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38200, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38200, new Class[0], Void.TYPE);
                        return;
                    }
                    // getWindowVisibleDisplayFrame fills the rect with the window area not covered
                    // by system decorations, which shrinks when the keyboard overlays the window.
                    SoftKeyboardState.this.observeView.getWindowVisibleDisplayFrame(this.windowVisibleDisplayFrame);
                    int visibleDecorViewHeight = this.windowVisibleDisplayFrame.height();
                    int visibleDecorViewWidth = this.windowVisibleDisplayFrame.width();
                    int heightDiff = visibleDecorViewHeight - this.lastVisibleDecorViewHeight;
                    Log.i("SoftKeyboardState", "  onGlobalLayout called " + visibleDecorViewHeight + "  " + this.lastVisibleDecorViewHeight);
                    // A changed width is taken as an orientation change, not a keyboard toggle
                    if (((visibleDecorViewWidth < this.lastVisibleDecorViewHeight && visibleDecorViewHeight > this.lastVisibleDecorViewWidth) || visibleDecorViewWidth == this.lastVisibleDecorViewWidth) ? false : true) {
                        Log.i("SoftKeyboardState", "  onOrientation changed, filter!");
                    } else if (this.lastVisibleDecorViewHeight != 0) {
                        // Height changes above 200px count as the keyboard being shown or hidden
                        if (heightDiff < -200) {
                            if (SoftKeyboardState.this.listener != null) {
                                SoftKeyboardState.this.listener.onKeyboardStateChanged(true, Math.abs(heightDiff));
                            }
                        } else if (heightDiff > 200 && SoftKeyboardState.this.listener != null) {
                            SoftKeyboardState.this.listener.onKeyboardStateChanged(false, Math.abs(heightDiff));
                        }
                    }
                    // The size is stored on every pass, including filtered ones, so the next
                    // comparison is always against the latest frame.
                    this.lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    this.lastVisibleDecorViewWidth = visibleDecorViewWidth;
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all reports while layout tracking
     * continues.
     */
    public void setOnKeyboardStateChangedListener(OnKeyboardStateChangedListener listener) {
        this.listener = listener;
    }
}
