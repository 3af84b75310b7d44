/*
 * FrameLayout that passes each size change on to a single optional listener, after the framework's
 * own handling has run. MeetingSpaceNotesVH uses this to react to the rendered height of the notes
 * editor.
 */
package com.ss.android.vc.meeting.module.meetingspace.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NotesWebWrapper extends FrameLayout {
    public static IMoss changeQuickRedirect;
    private OnSizeChanged onSizeChangedListener;
    public NotesWebWrapper(Context context) {
        super(context);
    }

    public NotesWebWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotesWebWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener, and passing null stops the forwarding.
     */
    public void setOnSizeChangedListener(OnSizeChanged listener) {
        onSizeChangedListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (MossProxy.iS(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 39266, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 39266, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The superclass runs first so the view's own size handling is done before the listener
        // reacts.
        super.onSizeChanged(w, h, oldw, oldh);

        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    /**
     * Receives the same four values as View.onSizeChanged: the new width and height, then the old
     * ones.
     */
    public interface OnSizeChanged {

        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
