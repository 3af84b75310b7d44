/*
 * Measures how smoothly the list scrolls. When scrolling starts, a Choreographer frame callback
 * begins posting itself again on every frame and counts the frames. When scrolling returns to
 * idle, counting stops and the average frame rate is logged.
 */
package com.ss.android.lark.widget.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Choreographer;

import com.ss.android.lark.log.Log;

/**
 * A list that counts the frames drawn while it scrolls and logs the frame rate of each scroll.
 */
public class FpsRecyclerView extends RecyclerView {
    private static final String TAG = "FpsRecyclerView";
    private int frames;
    private long startNanos;
    private boolean counting;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!counting) {
                return;
            }
            // The first frame only sets the start time, so frames counts the intervals after it.
            if (startNanos == 0) {
                startNanos = frameTimeNanos;
            } else {
                frames++;
            }
            // Posted again on each frame while counting. Once counting is false, the next call
            // returns without posting, which ends the chain.
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public FpsRecyclerView(Context context) {
        super(context);
    }

    public FpsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FpsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The counting flag keeps a switch from dragging to settling from restarting the count.
        if (state != SCROLL_STATE_IDLE && !counting) {
            counting = true;
            frames = 0;
            startNanos = 0;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        } else if (state == SCROLL_STATE_IDLE && counting) {
            counting = false;
            long elapsed = System.nanoTime() - startNanos;
            if (startNanos != 0 && elapsed > 0) {
                // For example, 54 frames over 900,000,000 ns logs 54 × 10^9 / (9 × 10^8) = 60.
                Log.d(TAG, "scroll fps " + (frames * 1_000_000_000L / elapsed));
            }
        }
    }
}
