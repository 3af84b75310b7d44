/*
 * Turns raw MotionEvents into callbacks for dragging with one finger and pinching with two. Each
 * move reports an incremental transform. A one-finger move gives the offset since the previous
 * move. A two-finger move gives the scale ratio and offset between two consecutive frames,
 * measured by MultiTouchPoint, around a focus taken from the midpoint when two-finger tracking
 * restarts. gestureStarted makes onStart fire once per gesture, and up or cancel resets all
 * tracking before calling onUp and then onEnd.
 */
package com.ss.android.photoeditor.base;

import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;

/**
 * usage: 支持双指缩放移动plugin布局行为回调
 */
public class TransformActionHandler {
    @NonNull
    private OnTouchCallback callback;

    /**
     * startPoints is the previous two-finger frame and currentPoints the latest one; startPoints
     * is null whenever a fresh baseline is needed.
     */
    private MultiTouchPoint startPoints, currentPoints;

    private boolean gestureStarted = false;

    /**
     * Previous one-finger position; null until the first single-finger move of a drag.
     */
    private PointF lastTouchPoint;

    private PointF focusPoint;

    public TransformActionHandler(@NonNull OnTouchCallback callback) {
        this.callback = callback;
    }

    public void onTouchEvent(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                callback.onDown();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (!gestureStarted) {
                    gestureStarted = true;
                    callback.onStart();
                }
                // These defaults mean no change, and they are what gets reported for a first
                // one-finger move or for three or more pointers.
                float scale = 1, dx = 0, dy = 0;
                if (pointerCount == 1) {
                    // The first one-finger move only records a baseline and reports dx and dy of
                    // 0; afterwards, last (10,10) then (15,8) reports dx 5 and dy -2.
                    if (lastTouchPoint == null) {
                        lastTouchPoint = new PointF();
                        lastTouchPoint.x = event.getX();
                        lastTouchPoint.y = event.getY();
                    } else {
                        dx = event.getX() - lastTouchPoint.x;
                        dy = event.getY() - lastTouchPoint.y;
                        lastTouchPoint.x = event.getX();
                        lastTouchPoint.y = event.getY();
                    }
                    // Dropping the two-finger baseline makes a later second finger measure from
                    // fresh points instead of from stale ones.
                    startPoints = null;
                } else if (pointerCount == 2) {
                    lastTouchPoint = null;
                    updateCurrentPoints(event);

                    // A move can reach here with no baseline, for example after a third finger
                    // lifts and leaves two down, so one is built here.
                    if (startPoints == null) {
                        createStartPoints(event);
                        focusPoint = startPoints.getMidPoint();
                    }

                    Log.d("DoublePActionHandler", "ACTION_MOVE");
                    scale = startPoints.lengthRatio(currentPoints);
                    dx = startPoints.horizontalDelta(currentPoints);
                    dy = startPoints.verticalDelta(currentPoints);
                    // Moving the baseline to this frame makes the scale and offsets per-move
                    // steps, not totals since the gesture began.
                    startPoints.copyFrom(currentPoints);
                }
                callback.onTransform(focusPoint, scale, dx, dy);
                callback.onMove();
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                currentPoints = null;
                startPoints = null;
                gestureStarted = false;
                // the next drag must not measure its first move from this gesture's last point
                lastTouchPoint = null;
                callback.onUp();
                callback.onEnd();
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                createStartPoints(event);
                updateCurrentPoints(event);

                focusPoint = startPoints.getMidPoint();
                callback.onPointerDown();
                if(!gestureStarted) {
                    callback.onStart();
                    gestureStarted = true;
                }
                Log.d("DoublePActionHandler", "ACTION_POINTER_DOWN");
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                Log.d("DoublePActionHandler", "ACTION_POINTER_UP");
                // Pointer indices shift after a lift, so the next two-finger move takes a fresh baseline.
                startPoints = null;
                callback.onPointerUp();
                break;
            }
        }
    }

    /**
     * Reuses one MultiTouchPoint across moves instead of allocating one per event; reading getX(1)
     * requires at least two pointers.
     */
    private void updateCurrentPoints(MotionEvent event) {
        if (currentPoints == null) {
            currentPoints = new MultiTouchPoint(event.getX(), event.getY(), event.getX(1), event.getY(1));
        } else {
            currentPoints.setPoints(event.getX(), event.getY(), event.getX(1), event.getY(1));
        }
    }

    private void createStartPoints(MotionEvent event) {
        startPoints = new MultiTouchPoint(event.getX(), event.getY(), event.getX(1), event.getY(1));
    }


    public static abstract class OnTouchCallback {

        public void onDown() {
        }

        public void onMove() {
        }

        public void onUp() {
        }

        public void onPointerDown() {
        }

        public void onPointerUp() {
        }

        public void onTransform(PointF focusPoint, float scale, float dx, float dy) {
        }

        public void onStart() {
        }

        public void onEnd() {
        }
    }
}
