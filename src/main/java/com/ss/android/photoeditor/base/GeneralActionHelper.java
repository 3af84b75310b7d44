/*
 * Routes the touches on a photo being edited either to a single-touch callback or to a two-finger
 * transform, and keeps the photo's on-screen rectangle in step with them. Every event enters
 * through dispatchTouchEvent. While no handler is active, selectHandler buffers the down and picks
 * a handler at the first move or at a lift, and that handler then gets every later event until
 * something clears activeHandler. Two-finger events reach TransformActionHandler, whose callback
 * clamps the scale, scales and offsets currentRect, and reports each step to the location
 * listener. At the end of a transform, AdaptScreenAuxiliary.adjustRect compares currentRect with
 * baseRect. The adapt callbacks rewrite currentRect and raise isAdapting, and dispatchTouchEvent
 * drops all input while that flag is set.
 */
package com.ss.android.photoeditor.base;

import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.photoeditor.util.PhotoEditorUtil;

import java.util.ArrayList;
import java.util.List;

public class GeneralActionHelper {

    public static IMoss mossInstance;
    @NonNull
    private OnPhotoLocationChangeListener locationChangeListener;
    @NonNull
    private OnSingleTouchEventCallback touchEventCallback;

    //是否正在执行适应屏幕
    private boolean isAdapting;

    /**
     * Reference rectangle: the scale limits come from its width, and adjustRect checks currentRect
     * against it when a transform ends.
     */
    private RectF baseRect;
    /**
     * The live photo rectangle, changed in place by transforms and adapt updates. Listeners get
     * this same instance while it changes, but a copy at each end.
     */
    private RectF currentRect;
    /**
     * The limits bound a width, not a ratio. A base width of 400 gives a minimum of 160 and a
     * maximum of 1000, and clampScale gets them together with currentRect's current width.
     */
    private float minScaleLimit;
    private float maxScaleLimit;

    /**
     * 记录一个对象即激活对象的handler的封装
     */
    private IMotionEventHandler activeHandler;

    /**
     * Holds copies of ACTION_DOWN events until the first move decides between single and
     * two-finger handling, or a lift before any move makes the touch a tap for the single-touch
     * callback. They are then replayed and recycled.
     */
    private List<MotionEvent> pendingEvents = new ArrayList<>();

    private AdaptScreenAuxiliary adaptScreenAuxiliary;

    /**
     * Both rectangles are kept by reference, so the caller's pendingRect becomes currentRect and
     * is mutated from here on.
     */
    public GeneralActionHelper(RectF baseRect, RectF pendingRect, @NonNull OnPhotoLocationChangeListener locationChangeListener,
                               @NonNull OnSingleTouchEventCallback touchEventCallback) {
        this.baseRect = baseRect;
        this.currentRect = pendingRect;
        this.locationChangeListener = locationChangeListener;
        this.touchEventCallback = touchEventCallback;

        isAdapting = false;

        //TODO 核对缩放比例
        maxScaleLimit = baseRect.width() * 2.5f;
        minScaleLimit = baseRect.width() * 0.4f;

        initAdaptScreen();

        initTransformHandler();
    }

    /**
     * Builds the two-finger handler, whose callback turns each transform step into changes to
     * currentRect.
     */
    private void initTransformHandler() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 31165, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 31165, new Class[0], Void.TYPE);
            return;
        }
        mTransformHandler = new TransformActionHandler(new TransformActionHandler.OnTouchCallback() {
            /*
                 L：变换中心
                  dx, dy：x,y方向偏移
                  S：缩放比例
             */
            public static IMoss mossInstance;

            public void onTransform(PointF L, float S, float dx, float dy) {
                if (MossProxy.iS(new Object[]{L, Float.valueOf(S), Float.valueOf(dx), Float.valueOf(dy)}, this, mossInstance, false, 31172, new Class[]{PointF.class, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{L, Float.valueOf(S), Float.valueOf(dx), Float.valueOf(dy)}, this, mossInstance, false, 31172, new Class[]{PointF.class, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE);
                    return;
                }
                S = TransformUtil.clampScale(S, maxScaleLimit, minScaleLimit, currentRect.width());//限制缩放比例

                // A null centre skips the scaling, but the offset below still runs, so a step can
                // be a pure pan.
                if (L != null) {
                    PhotoEditorUtil.scaleRect(currentRect, L.x, L.y, S);
                }

                // The offset comes after scaling around L, so dx and dy move the rectangle that
                // has already been scaled.
                currentRect.offset(dx, dy);

                locationChangeListener.onLocationChanged(currentRect);
            }

            public void onStart() {
                if (!MossProxy.iS(new Object[0], this, mossInstance, false, 31173, new Class[0], Void.TYPE)) {
                    locationChangeListener.onLocationChangeStart(currentRect);
                } else {
                    MossProxy.aD(new Object[0], this, mossInstance, false, 31173, new Class[0], Void.TYPE);
                }
            }

            public void onEnd() {
                if (MossProxy.iS(new Object[0], this, mossInstance, false, 31174, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossInstance, false, 31174, new Class[0], Void.TYPE);
                    return;
                }
                // When adjustRect returns false, the end is reported here with a copy, so later
                // changes to currentRect don't alter the rect the listener was given.
                if (!adaptScreenAuxiliary.adjustRect(currentRect, baseRect)) {
                    locationChangeListener.onLocationChangeEnd(new RectF(currentRect));
                }
                // Clearing the handler makes the next down go through selectHandler's buffering
                // again.
                activeHandler = null;
            }
        });
    }

    /**
     * Wires the adapt callbacks to currentRect, the listener and the isAdapting flag.
     */
    private void initAdaptScreen() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 31166, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 31166, new Class[0], Void.TYPE);
            return;
        }
        adaptScreenAuxiliary = new AdaptScreenAuxiliary(new AdaptScreenAuxiliary.OnAdaptScreenListener() {
            public static IMoss mossInstance;

            public void onAdaptUpdate(RectF rect) {
                if (!MossProxy.iS(new Object[]{rect}, this, mossInstance, false, 31175, new Class[]{RectF.class}, Void.TYPE)) {
                    // Copies the values instead of replacing the reference, so the caller's
                    // pendingRect stays the live rectangle.
                    currentRect.set(rect);
                    locationChangeListener.onLocationChanged(currentRect);
                } else {
                    MossProxy.aD(new Object[]{rect}, this, mossInstance, false, 31175, new Class[]{RectF.class}, Void.TYPE);
                }
            }

            public void onAdaptStart() {
                if (!MossProxy.iS(new Object[0], this, mossInstance, false, 31176, new Class[0], Void.TYPE)) {
                    // While this is true, dispatchTouchEvent drops every event, downs included, so
                    // nothing is buffered during an adapt.
                    isAdapting = true;
                } else {
                    MossProxy.aD(new Object[0], this, mossInstance, false, 31176, new Class[0], Void.TYPE);
                }
            }

            public void onAdaptEnd() {
                if (!MossProxy.iS(new Object[0], this, mossInstance, false, 31177, new Class[0], Void.TYPE)) {
                    isAdapting = false;
                    locationChangeListener.onLocationChangeEnd(new RectF(currentRect));
                } else {
                    MossProxy.aD(new Object[0], this, mossInstance, false, 31177, new Class[0], Void.TYPE);
                }
            }

            public void onAdaptCancel() {
                if (!MossProxy.iS(new Object[0], this, mossInstance, false, 31178, new Class[0], Void.TYPE)) {
                    // A cancel clears the flag without sending onLocationChangeEnd, unlike
                    // onAdaptEnd.
                    isAdapting = false;
                } else {
                    MossProxy.aD(new Object[0], this, mossInstance, false, 31178, new Class[0], Void.TYPE);
                }
            }
        });
    }

    /**
     * Takes a new base and works out the width limits as the constructor does, then passes both
     * rectangles to animateRectDefault. The field currentRect keeps its old reference here.
     */
    public void updateBounds(RectF baseRect, RectF pendingRect) {
        if (!MossProxy.iS(new Object[]{baseRect, pendingRect}, this, mossInstance, false, 31167, new Class[]{RectF.class, RectF.class}, Void.TYPE)) {
            this.baseRect = baseRect;
            maxScaleLimit = baseRect.width() * 2.5f;
            minScaleLimit = baseRect.width() * 0.4f;
            adaptScreenAuxiliary.animateRectDefault(baseRect, pendingRect);
        } else {
            MossProxy.aD(new Object[]{baseRect, pendingRect}, this, mossInstance, false, 31167, new Class[]{RectF.class, RectF.class}, Void.TYPE);
        }
    }

    public void dispatchTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossInstance, false, 31168, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossInstance, false, 31168, new Class[]{MotionEvent.class}, Void.TYPE);
        } else if (!isAdapting) {
            if (activeHandler == null) {
                // Until a move arrives, selectHandler returns null and a down is only buffered;
                // a lift before any move replays it with the lift to the single-touch callback.
                activeHandler = selectHandler(event);
            } else {
                // A second finger during a single-touch gesture. The single handler first gets a
                // cancel copy, which its up/cancel check answers by clearing activeHandler, and
                // the multi-touch handler then takes over. The copy comes from obtain, so it is
                // recycled after use. There is no switch back from two fingers to one.
                if (event.getPointerCount() == 2 && activeHandler.getHandlerType() == 1) {
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    activeHandler.handleEvent(cancelEvent);
                    activeHandler = multiTouchHandler;
                    cancelEvent.recycle();
                }
                activeHandler.handleEvent(event);
            }
        }
    }

    private IMotionEventHandler selectHandler(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossInstance, false, 31169, new Class[]{MotionEvent.class}, IMotionEventHandler.class)) {
            return (IMotionEventHandler) MossProxy.aD(new Object[]{event}, this, mossInstance, false, 31169, new Class[]{MotionEvent.class}, IMotionEventHandler.class);
        }
        // getAction() is compared raw. ACTION_POINTER_DOWN, POINTER_UP, an UP with nothing
        // buffered and other actions therefore fall through and return null.
        if (event.getAction() == 0) {
            // A copy is stored because the framework may reuse the event object it passed in once
            // dispatch returns.
            pendingEvents.add(MotionEvent.obtain(event));
        } else if (event.getAction() == 2 || (event.getAction() == 1 && !pendingEvents.isEmpty())) {

            // The pointer count at the first move fixes the handler for the whole gesture. A lift
            // before any move has one pointer, so the tap goes to the single-touch handler.
            IMotionEventHandler handler = event.getPointerCount() == 2 ? multiTouchHandler : singleTouchHandler;

            // Replays the buffered downs in arrival order and recycles each copy once it has been
            // handed over. The list is cleared after the current event is handled. For example, a
            // down followed by a one-finger move sends both to singleTouchHandler, which then
            // stays active.
            for (int i = 0; i < pendingEvents.size(); i++) {
                MotionEvent pendingEvent = pendingEvents.get(i);
                handler.handleEvent(pendingEvent);
                pendingEvent.recycle();
            }

            handler.handleEvent(event);
            pendingEvents.clear();

            // A tap ends the gesture, so the next down is buffered again.
            return event.getAction() == 2 ? handler : null;
        }

        return null;
    }

    /**
     * Forwards every event to the callback. An up or a cancel ends the gesture by clearing
     * activeHandler. Type 1 is the value dispatchTouchEvent checks before switching to two-finger
     * handling.
     */
    private IMotionEventHandler singleTouchHandler = new IMotionEventHandler() {
        public static IMoss mossInstance;

        public void handleEvent(MotionEvent event) {
            if (!MossProxy.iS(new Object[]{event}, this, mossInstance, false, 31170, new Class[]{MotionEvent.class}, Void.TYPE)) {
                if (touchEventCallback != null) {
                    touchEventCallback.onSingleTouchEvent(event);
                }
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    activeHandler = null;
                }
            } else {
                MossProxy.aD(new Object[]{event}, this, mossInstance, false, 31170, new Class[]{MotionEvent.class}, Void.TYPE);
            }
        }

        public int getHandlerType() {
            return 1;
        }
    };

    private TransformActionHandler mTransformHandler;

    /**
     * Type 2. It only forwards events to mTransformHandler and never clears activeHandler; the
     * transform callback's onEnd does that.
     */
    private IMotionEventHandler multiTouchHandler = new IMotionEventHandler() {
        public static IMoss mossInstance;

        public void handleEvent(MotionEvent event) {
            if (!MossProxy.iS(new Object[]{event}, this, mossInstance, false, 31171, new Class[]{MotionEvent.class}, Void.TYPE)) {
                mTransformHandler.onTouchEvent(event);
            } else {
                MossProxy.aD(new Object[]{event}, this, mossInstance, false, 31171, new Class[]{MotionEvent.class}, Void.TYPE);
            }
        }

        public int getHandlerType() {
            return 2;
        }
    };

    public interface IMotionEventHandler {
        void handleEvent(MotionEvent motionEvent);

        int getHandlerType();
    }

    public interface OnSingleTouchEventCallback {
        void onSingleTouchEvent(MotionEvent event);
    }

    /**
     * The methods are empty defaults, so a subclass overrides only the stages it needs.
     */
    public static abstract class OnPhotoLocationChangeListener {
        public void onLocationChangeStart(RectF newRect) {
        }

        public void onLocationChanged(RectF newRect) {
        }

        public void onLocationChangeEnd(RectF newRect) {
        }
    }
}
