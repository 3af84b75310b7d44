/*
 * Runs a drag gesture across registered target views and reports it to listeners stored by event
 * class. Touch listeners record the press position, then startDrag, reached from a long click or a
 * touch, swaps the Activity window's callback for a DelegateWindowCallback, may build a bitmap
 * DragView and sends DragStartEvent. The delegate forwards window calls to the saved callback and
 * also feeds each touch to dispatchMotionEvent, where moves are hit-tested against dragTargets
 * into DragIn, DragMove and DragOut events, and UP or CANCEL ends the drag. endDrag restores the
 * callback, removes the drag view, sends DragEndEvent and clears per-drag state, so
 * recordDownPosition must run before startDrag for the start coordinates to belong to the current
 * press.
 */
package com.ss.android.dragger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.CoordinatorUtil;
import com.ss.android.util.OsVersionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method here and in DelegateWindowCallback begins with the same guard: when MossProxy.iS
 * returns true for the method's arguments, types and number, MossProxy.aD is called with the same
 * values and its result replaces the body; static methods pass null and true where instance
 * methods pass this and false.
 */
public class Dragger {
	public static IMoss moss;
	/**
	 * Shared coordinate space for findViewAt and adjustPoint, given to each new DragView, and the
	 * view the drag view is removed from in endDrag.
	 */
	private ViewGroup container;
	/**
	 * Order matters: findViewAt returns the first target whose bounds contain the point, so where
	 * targets overlap the earlier one wins.
	 */
	private List<View> dragTargets = new ArrayList<>();
	/**
	 * Keyed by the drag source view; a source with no entry gets no drag view and leaves
	 * targetOption null.
	 */
	private HashMap<View, DragTargetOption> targetOptions = new HashMap<>();
	/**
	 * Looked up by the exact class passed to notifyListeners, so a listener stored under
	 * DragEvent.class itself does not receive subclass events such as DragMoveEvent.
	 */
	private HashMap<Class<? extends DragEvent>, List<OnDragEventListener>>
			listenerMap = new HashMap<>();
	/**
	 * Rounded view-relative position of the last ACTION_DOWN; it is copied into every drag event,
	 * given to the DragView constructor, and stays 0 until the first ACTION_DOWN.
	 */
	private int downX, downY;
	/**
	 * Unrounded screen position of the last ACTION_DOWN; startDrag rounds it for the start hit
	 * test and moves the drag view there.
	 */
	private float downRawX, downRawY;
	private DragView dragView;
	private View dragSource;
	/**
	 * Option of the current source, read by updateHighlight; prepareDragView creates a drag view
	 * only after finding a non-null option, and endDrag does not clear it.
	 */
	private DragTargetOption targetOption;
	/**
	 * Target hit by the previous move, or null; handleMove compares each new hit with it to pick
	 * DragIn, DragOut or DragMove.
	 */
	private View hoveredView;
	/**
	 * Created on the first drag that finds an Activity window and reused for later drags.
	 */
	private DelegateWindowCallback delegateCallback;
	/**
	 * Window callback found when the drag started; the delegate forwards to it and endDrag puts it
	 * back on the window.
	 */
	private Window.Callback originalCallback;
	/**
	 * Latest DragMoveEvent of the current drag, whose point becomes the previous point of the next
	 * move or DragIn; endDrag resets it to null.
	 */
	private DragMoveEvent lastMoveEvent;
	/**
	 * Taken from the first drag source whose context is an Activity and not cleared by endDrag, so
	 * later drags keep using that window.
	 */
	private Window window;
	/**
	 * While non-null, adjustPoint converts points through it; endDrag sets it back to null.
	 */
	private View offsetView;

	// Entry points used by the touch listeners and the window callback.
	static void callDispatchMotionEvent(Dragger dragger,
			MotionEvent motionEvent) {
		// Reached from the delegate's dispatchTouchEvent for each touch the window gets while the
		// delegate is installed; dragger must not be null.
		if (MossProxy.iS(new Object[]{dragger, motionEvent}, null, moss, true,
				11043, new Class[]{Dragger.class, MotionEvent.class},
				void.class)) {
			MossProxy.aD(new Object[]{dragger, motionEvent}, null, moss, true,
					11043, new Class[]{Dragger.class, MotionEvent.class},
					void.class);
			return;
		}
		dragger.dispatchMotionEvent(motionEvent);
	}

	/**
	 * Used by DragStartTouchListener after every touch; the work happens in startDrag.
	 */
	static void callStartDrag(Dragger dragger, View dragSource) {
		if (MossProxy.iS(new Object[]{dragger, dragSource}, null, moss, true,
				11042, new Class[]{Dragger.class, View.class}, void.class)) {
			MossProxy.aD(new Object[]{dragger, dragSource}, null, moss, true,
					11042, new Class[]{Dragger.class, View.class}, void.class);
			return;
		}
		dragger.startDrag(dragSource);
	}

	/**
	 * Shared by both touch listeners; the result is the wrapped listener's answer, so the drag
	 * code never consumes a touch by itself.
	 */
	static boolean callHandleTouch(Dragger dragger, View view,
			MotionEvent motionEvent, View.OnTouchListener onTouchListener) {
		if (MossProxy.iS(
				new Object[]{dragger, view, motionEvent, onTouchListener}, null,
				moss, true, 11040, new Class[]{Dragger.class, View.class,
						MotionEvent.class, View.OnTouchListener.class},
				boolean.class)) {
			return (Boolean) MossProxy.aD(
					new Object[]{dragger, view, motionEvent, onTouchListener},
					null, moss, true, 11040, new Class[]{Dragger.class,
							View.class, MotionEvent.class,
							View.OnTouchListener.class}, boolean.class);
		}
		return dragger.handleTouch(view, motionEvent, onTouchListener);
	}

	/**
	 * Entry for DragLongClickListener; the drag starts before the wrapped listener runs.
	 */
	static boolean callHandleLongClick(Dragger dragger, View view,
			View.OnLongClickListener longClickListener) {
		if (MossProxy.iS(new Object[]{dragger, view, longClickListener}, null,
				moss, true, 11041, new Class[]{Dragger.class, View.class,
						View.OnLongClickListener.class}, boolean.class)) {
			return (Boolean) MossProxy.aD(
					new Object[]{dragger, view, longClickListener}, null, moss,
					true, 11041, new Class[]{Dragger.class, View.class,
							View.OnLongClickListener.class}, boolean.class);
		}
		return dragger.handleLongClick(view, longClickListener);
	}

	/**
	 * Starts the drag from the down position last recorded by handleTouch; with no earlier
	 * ACTION_DOWN through a touch listener of this package, the start point is 0, 0.
	 */
	private boolean handleLongClick(View view, View.OnLongClickListener
			longClickListener) {
		if (MossProxy.iS(new Object[]{view, longClickListener},
				this, moss, false, 11026,
				new Class[]{View.class, View.OnLongClickListener.class},
				boolean.class)) {
			return (Boolean) MossProxy.aD(new Object[]{view, longClickListener},
					this, moss, false, 11026,
					new Class[]{View.class, View.OnLongClickListener.class},
					boolean.class);
		}
		// The drag starts whatever the wrapped listener returns; its result only tells the view
		// whether the long click was consumed.
		startDrag(view);
		if (longClickListener != null) {
			return longClickListener.onLongClick(view);
		}
		return false;
	}

	/**
	 * Records the position on ACTION_DOWN only, then passes every event on unchanged; with no
	 * wrapped listener it returns false, so the view also runs its own touch handling.
	 */
	private boolean handleTouch(View view, MotionEvent motionEvent,
			View.OnTouchListener onTouchListener) {
		if (MossProxy
				.iS(new Object[]{view, motionEvent, onTouchListener}, this, moss,
						false, 11027, new Class[]{View.class, MotionEvent.class,
								View.OnTouchListener.class}, boolean.class)) {
			return (Boolean) MossProxy
					.aD(new Object[]{view, motionEvent, onTouchListener}, this,
							moss, false, 11027,
							new Class[]{View.class, MotionEvent.class,
									View.OnTouchListener.class}, boolean.class);
		}
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// Both touch listeners call this before any drag starts, so startDrag and
			// prepareDragView read the position of the press that led to the drag.
			recordDownPosition(motionEvent);
		}
		if (onTouchListener != null) {
			return onTouchListener.onTouch(view, motionEvent);
		}
		return false;
	}

	/**
	 * MOVE events update hovering and UP or CANCEL ends the drag; ACTION_DOWN and any other action
	 * are ignored here.
	 */
	private void dispatchMotionEvent(MotionEvent motionEvent) {
		if (MossProxy
				.iS(new Object[]{motionEvent}, this, moss, false, 11028,
						new Class[]{MotionEvent.class}, void.class)) {
			MossProxy.aD(new Object[]{motionEvent}, this, moss, false, 11028,
					new Class[]{MotionEvent.class}, void.class);
			return;
		}
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_MOVE:
				handleMove(motionEvent);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				endDrag(motionEvent);
				break;
		}
	}

	/**
	 * Returns at once when the window's callback is already a DelegateWindowCallback, which stops
	 * repeated calls during one drag from restarting it; when no Activity window is found, the
	 * callback step is skipped but the drag still starts and sends DragStartEvent.
	 */
	private void startDrag(View dragSource) {
		if (MossProxy
				.iS(new Object[]{dragSource}, this, moss, false, 11029,
						new Class[]{View.class}, void.class)) {
			MossProxy.aD(new Object[]{dragSource}, this, moss, false, 11029,
					new Class[]{View.class}, void.class);
			return;
		}
		// The window is the one of the activity that shows the dragged view.
		if (window == null && dragSource.getContext() instanceof Activity) {
			window = ((Activity) dragSource.getContext()).getWindow();
		}
		if (window != null) {
			Window.Callback callback = window.getCallback();
			// instanceof matches a delegate from any Dragger, so a second start on the same window
			// is ignored until endDrag restores the original callback.
			if (callback instanceof DelegateWindowCallback) {
				return;
			} else {
				// Saved before setCallback replaces it, since the delegate forwards to it and
				// endDrag puts it back.
				originalCallback = callback;
				if (delegateCallback == null) {
					delegateCallback = new DelegateWindowCallback();
				}
				window.setCallback(delegateCallback);
			}
		}

		this.dragSource = dragSource;
		prepareDragView(dragSource);
		// The start hit test uses the rounded raw down position, e.g. downRawX 120.6 and downRawY
		// 300.4 give (121, 300); moves and the end use the event's own getX and getY instead.
		int x = Math.round(downRawX);
		int y = Math.round(downRawY);
		View targetView = findViewAt(x, y);
		Point p = adjustPoint(x, y);
		// targetView is null when no drag target contains the start point; the raw values passed
		// here are the unrounded floats.
		DragStartEvent event = new DragStartEvent(p.x, p.y, downRawX, downRawY,
				downX, downY, this.dragSource, dragView, targetView);
		notifyListeners(DragStartEvent.class, event);
	}

	/**
	 * Always returns a new Point. It is shifted by CoordinatorUtil.toViewPoint only while
	 * offsetView is set, and endDrag clears offsetView.
	 */
	private Point adjustPoint(int x, int y) {
		if (MossProxy
				.iS(new Object[]{new Integer(x), new Integer(y)}, this, moss,
						false, 11030, new Class[]{int.class, int.class},
						Point.class)) {
			return (Point) MossProxy
					.aD(new Object[]{new Integer(x), new Integer(y)}, this, moss,
							false, 11030, new Class[]{int.class, int.class},
							Point.class);
		}
		Point result = new Point(x, y);
		if (offsetView != null) {
			CoordinatorUtil.toViewPoint(offsetView, container, result);
		}
		return result;
	}

	private void notifyListeners(Class<? extends DragEvent> eventType,
			DragEvent event) {
		if (MossProxy
				.iS(new Object[]{eventType, event}, this, moss, false, 11031,
						new Class[]{Class.class, DragEvent.class}, void.class)) {
			MossProxy.aD(new Object[]{eventType, event}, this, moss, false,
					11031, new Class[]{Class.class, DragEvent.class},
					void.class);
			return;
		}
		// Listeners run synchronously in list order before the caller continues, which is why
		// endDrag can send its event before clearing the drag fields.
		List<OnDragEventListener> list = listenerMap.get(eventType);
		if (list != null) {
			for (OnDragEventListener onDragEventListener : list) {
				onDragEventListener.onDragEvent(event);
			}
		}
	}

	private void prepareDragView(View dragSource) {
		if (MossProxy
				.iS(new Object[]{dragSource}, this, moss, false, 11032,
						new Class[]{View.class}, void.class)) {
			MossProxy.aD(new Object[]{dragSource}, this, moss, false, 11032,
					new Class[]{View.class}, void.class);
			return;
		}
		this.dragSource = dragSource;
		// dragView is only created when an option exists for this source and its isShowDragView()
		// is true. Otherwise dragView stays null, and every dragView step below is skipped.
		targetOption = targetOptions.get(dragSource);
		if (targetOption != null && targetOption.isShowDragView()) {
			Bitmap bitmap = DragViewHelper.drawToBitmap(this.dragSource, 0);
			// The drag view starts at the raw down point; later moves in handleMove place it at
			// the move event's rounded getX and getY.
			dragView = new DragView(container, bitmap, downX, downY);
			dragView.moveTo(downRawX, downRawY);
			dragView.setAlpha(targetOption.getAlpha());
		}
	}

	/**
	 * Hit-tests each move and sends one event per call: DragOut then DragIn when the target
	 * changed, DragMove when it stayed, DragOut when it left every target, and DragMove with a
	 * null view in empty space. Over a target the events carry adjustPoint's result; in empty
	 * space they carry the unadjusted point.
	 */
	private void handleMove(MotionEvent event) {
		if (MossProxy
				.iS(new Object[]{event}, this, moss, false, 11033,
						new Class[]{MotionEvent.class}, void.class)) {
			MossProxy.aD(new Object[]{event}, this, moss, false, 11033,
					new Class[]{MotionEvent.class}, void.class);
			return;
		}
		int x = Math.round(event.getX());
		int y = Math.round(event.getY());
		Point p = new Point(x, y);
		if (dragView != null) {
			// dragView is null when the source's option hides it, so moves then only produce
			// events.
			dragView.moveTo(x, y);
		}
		View hoveredView = findViewAt(x, y);
		if (hoveredView != null) {
			Point adjustedPoint = adjustPoint(p.x, p.y);
			if (this.hoveredView != hoveredView) {
				dispatchDragOut(event, adjustedPoint);
				DragInEvent dragInEvent = new DragInEvent(adjustedPoint.x,
						adjustedPoint.y, Math.round(event.getRawX()),
						Math.round(event.getRawY()), downX, downY,
					dragSource, dragView, hoveredView);
				// The previous point comes from the last DragMoveEvent, which may lie in another
				// target or in empty space; a DragIn is not stored in lastMoveEvent.
				if (lastMoveEvent != null) {
					dragInEvent.setPrevious(lastMoveEvent.getPoint());
				}
				notifyListeners(DragInEvent.class, dragInEvent);
			} else {
				dispatchMoveEvent(event, hoveredView, adjustedPoint);
			}
			// While over a target, the drag view colour is set to 0. When leaving a target for
			// empty space, it is set to targetOption.getOutsideColor().
			updateHighlight(false);
		} else {
			if (this.hoveredView != null) {
				dispatchDragOut(event, p);
				updateHighlight(true);
			} else {
				dispatchMoveEvent(event, hoveredView, p);
			}
		}
		// Stored only after dispatching, so dispatchDragOut above still sees the target of the
		// previous move.
		this.hoveredView = hoveredView;
	}

	private void dispatchMoveEvent(MotionEvent orginEvent, View hoveredView,
			Point adjustedPoint) {
		if (MossProxy.iS(
				new Object[]{orginEvent, hoveredView, adjustedPoint}, this, moss,
				false, 11034, new Class[]{MotionEvent.class, View.class,
						Point.class}, void.class)) {
			MossProxy
					.aD(new Object[]{orginEvent, hoveredView, adjustedPoint}, this,
							moss, false, 11034,
							new Class[]{MotionEvent.class, View.class,
									Point.class}, void.class);
			return;
		}
		// Raw coordinates are rounded here, whereas DragStartEvent and DragEndEvent get the raw
		// floats.
		DragMoveEvent event = new DragMoveEvent(adjustedPoint.x, adjustedPoint.y,
				Math.round(orginEvent.getRawX()), Math.round(orginEvent.getRawY()),
				downX, downY, this.dragSource, dragView, hoveredView);
		// The previous move event's getPoint() value is read before lastMoveEvent is overwritten.
		// Each move event therefore carries a value from the one before it.
		if (lastMoveEvent != null) {
			event.setPrevious(lastMoveEvent.getPoint());
		}
		lastMoveEvent = event;
		notifyListeners(DragMoveEvent.class, event);
	}

	/**
	 * Reads the hoveredView field, the target of the previous move, so it must run before
	 * handleMove overwrites it; with no previous target nothing is sent.
	 */
	private void dispatchDragOut(MotionEvent originEvent, Point adjustedPoint) {
		if (MossProxy.iS(
				new Object[]{originEvent, adjustedPoint}, this, moss, false,
				11035, new Class[]{MotionEvent.class, Point.class}, void.class)) {
			MossProxy.aD(new Object[]{originEvent, adjustedPoint}, this, moss,
					false, 11035, new Class[]{MotionEvent.class, Point.class},
					void.class);
			return;
		}
		if (hoveredView != null) {
			DragOutEvent event = new DragOutEvent(adjustedPoint.x, adjustedPoint.y,
					Math.round(originEvent.getRawX()),
					Math.round(originEvent.getRawY()), downX, downY, dragSource,
					dragView, hoveredView);
			notifyListeners(DragOutEvent.class, event);
		}
	}

	/**
	 * Called with false on every move over a target and with true only on the move that leaves
	 * one, so later moves in empty space keep the outside colour.
	 */
	private void updateHighlight(boolean highlight) {
		// The boolean is boxed as a Byte of 1 or 0 for the guard call.
		if (MossProxy
				.iS(new Object[]{new Byte(highlight ? (byte) 1 : (byte) 0)}, this,
						moss, false, 11036, new Class[]{boolean.class},
						void.class)) {
			MossProxy.aD(
					new Object[]{new Byte(highlight ? (byte) 1 : (byte) 0)}, this,
					moss, false, 11036, new Class[]{boolean.class}, void.class);
			return;
		}
		if (dragView != null) {
			dragView.setColor(highlight ? targetOption.getOutsideColor() : 0);
		}
	}

	/**
	 * Order matters: the drag view is removed and the original callback restored before
	 * DragEndEvent is sent, and the drag fields are cleared only afterwards, so the event still
	 * carries dragSource and dragView. targetOption, window and delegateCallback are kept for the
	 * next drag.
	 */
	private void endDrag(MotionEvent event) {
		if (MossProxy
				.iS(new Object[]{event}, this, moss, false, 11037,
						new Class[]{MotionEvent.class}, void.class)) {
			MossProxy.aD(new Object[]{event}, this, moss, false, 11037,
					new Class[]{MotionEvent.class}, void.class);
			return;
		}
		if (dragView != null) {
			container.removeView(dragView);
		}
		if (window != null) {
			window.setCallback(originalCallback);
		}
		int x = Math.round(event.getX());
		int y = Math.round(event.getY());
		// targetView is null when the release point lies outside every target.
		View targetView = findViewAt(x, y);
		Point p = adjustPoint(x, y);
		DragEndEvent dragEndEvent = new DragEndEvent(p.x, p.y, event.getRawX(),
				event.getRawY(), downX, downY, dragSource, dragView, targetView);
		notifyListeners(DragEndEvent.class, dragEndEvent);
		// Cleared after the listeners ran, so the next drag starts with no hovered target and no
		// previous move point.
		hoveredView = null;
		offsetView = null;
		dragSource = null;
		dragView = null;
		lastMoveEvent = null;
	}

	/**
	 * Stores the rounded view-relative and unrounded screen positions, e.g. getX 10.5 gives downX
	 * 11 while getRawX 310.5 stays 310.5.
	 */
	private void recordDownPosition(MotionEvent motionEvent) {
		if (MossProxy
				.iS(new Object[]{motionEvent}, this, moss, false, 11038,
						new Class[]{MotionEvent.class}, void.class)) {
			MossProxy.aD(new Object[]{motionEvent}, this, moss, false, 11038,
					new Class[]{MotionEvent.class}, void.class);
			return;
		}
		downX = Math.round(motionEvent.getX());
		downY = Math.round(motionEvent.getY());
		downRawX = motionEvent.getRawX();
		downRawY = motionEvent.getRawY();
	}

	/**
	 * Linear scan that returns the first hit, or null when dragTargets is empty or no bounds
	 * contain the point; bounds are fetched from CoordinatorUtil on every call, not cached.
	 */
	private View findViewAt(int x, int y) {
		if (MossProxy
				.iS(new Object[]{new Integer(x), new Integer(y)}, this, moss,
						false, 11039, new Class[]{int.class, int.class},
						View.class)) {
			return (View) MossProxy
					.aD(new Object[]{new Integer(x), new Integer(y)}, this, moss,
							false, 11039, new Class[]{int.class, int.class},
							View.class);
		}
		List<View> targets = dragTargets;
		for (int i = 0; i < targets.size(); i++) {
			View view = targets.get(i);
			if (CoordinatorUtil.getBoundsInContainer(view, container).contains(x, y)) {
				return view;
			}
		}
		return null;
	}

	public class ReflectedListener {
	}

	/**
	 * Installed on the window between startDrag and endDrag; as an inner class it reads the
	 * enclosing Dragger's originalCallback and forwards to it, returning false, null or nothing
	 * when that is null, and only dispatchTouchEvent adds drag handling.
	 */
	public class DelegateWindowCallback implements Window.Callback {
		public static IMoss moss;

		DelegateWindowCallback() {
		}

		/**
		 * Key events pass straight through and do not affect the drag.
		 */
		@Override
		public boolean dispatchKeyEvent(KeyEvent keyEvent) {
			if (MossProxy
					.iS(new Object[]{keyEvent}, this, moss, false, 11047,
							new Class[]{KeyEvent.class}, boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{keyEvent}, this, moss, false, 11047,
								new Class[]{KeyEvent.class}, boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.dispatchKeyEvent(keyEvent);
			}
			return false;
		}

		@Override
		public boolean dispatchKeyShortcutEvent(KeyEvent event) {
			if (MossProxy.iS(new Object[]{event}, this, moss,
					false, 11048, new Class[]{KeyEvent.class}, boolean.class)) {
				return (Boolean) MossProxy.aD(new Object[]{event}, this, moss,
						false, 11048, new Class[]{KeyEvent.class}, boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.dispatchKeyShortcutEvent(event);
			}
			return false;
		}

		@Override
		public boolean dispatchTouchEvent(MotionEvent event) {
			if (MossProxy
					.iS(new Object[]{event}, this, moss, false, 11049,
							new Class[]{MotionEvent.class}, boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{event}, this, moss, false, 11049,
								new Class[]{MotionEvent.class}, boolean.class);
			}
			// The original callback sees the event first, so the activity's views get it before
			// the drag; the drag step runs even when the event was consumed, and the original
			// result is what is returned.
			boolean result = false;
			if (originalCallback != null) {
				result = originalCallback.dispatchTouchEvent(event);
			}
			// On UP or CANCEL this ends the drag, which puts the original callback back on the
			// window while this call is still running.
			Dragger.callDispatchMotionEvent(Dragger.this, event);
			return result;
		}

		/**
		 * Trackball and generic motion events are only forwarded and never move or end the drag.
		 */
		@Override
		public boolean dispatchTrackballEvent(MotionEvent event) {
			if (MossProxy
					.iS(new Object[]{event}, this, moss, false, 11050,
							new Class[]{MotionEvent.class}, boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{event}, this, moss, false, 11050,
								new Class[]{MotionEvent.class}, boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.dispatchTrackballEvent(event);
			}
			return false;
		}

		@Override
		public boolean dispatchGenericMotionEvent(MotionEvent event) {
			if (MossProxy.iS(new Object[]{event}, this, moss,
					false, 11051, new Class[]{MotionEvent.class}, boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{event}, this, moss, false, 11051,
								new Class[]{MotionEvent.class}, boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.dispatchGenericMotionEvent(event);
			}
			return false;
		}

		@Override
		public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
			if (MossProxy.iS(new Object[]{event}, this, moss,
					false, 11052, new Class[]{AccessibilityEvent.class},
					boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{event}, this, moss, false, 11052,
								new Class[]{AccessibilityEvent.class},
								boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.dispatchPopulateAccessibilityEvent(event);
			}
			return false;
		}

		/**
		 * The panel and menu methods below only forward; without an original callback they answer
		 * null or false.
		 */
		@Override
		public View onCreatePanelView(int featureId) {
			if (MossProxy
					.iS(new Object[]{new Integer(featureId)}, this, moss, false,
							11053, new Class[]{int.class}, View.class)) {
				return (View) MossProxy
						.aD(new Object[]{new Integer(featureId)}, this, moss, false,
								11053, new Class[]{int.class}, View.class);
			}
			if (originalCallback != null) {
				return originalCallback.onCreatePanelView(featureId);
			}
			return null;
		}

		@Override
		public boolean onCreatePanelMenu(int featureId, Menu menu) {
			if (MossProxy
					.iS(new Object[]{new Integer(featureId), menu}, this, moss,
							false, 11054, new Class[]{int.class, Menu.class},
							boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{new Integer(featureId), menu}, this, moss,
								false, 11054, new Class[]{int.class, Menu.class},
								boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.onCreatePanelMenu(featureId, menu);
			}
			return false;
		}

		@Override
		public boolean onPreparePanel(int featureId, View view, Menu menu) {
			if (MossProxy
					.iS(new Object[]{new Integer(featureId), view, menu}, this, moss,
							false, 11055,
							new Class[]{int.class, View.class, Menu.class},
							boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{new Integer(featureId), view, menu}, this,
								moss, false, 11055,
								new Class[]{int.class, View.class, Menu.class},
								boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.onPreparePanel(featureId, view, menu);
			}
			return false;
		}

		@Override
		public boolean onMenuOpened(int featureId, Menu menu) {
			if (MossProxy
					.iS(new Object[]{new Integer(featureId), menu}, this, moss,
							false, 11056, new Class[]{int.class, Menu.class},
							boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{new Integer(featureId), menu}, this, moss,
								false, 11056, new Class[]{int.class, Menu.class},
								boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.onMenuOpened(featureId, menu);
			}
			return false;
		}

		@Override
		public boolean onMenuItemSelected(int featureId, MenuItem item) {
			if (MossProxy
					.iS(new Object[]{new Integer(featureId), item}, this, moss, false,
							11057, new Class[]{int.class, MenuItem.class},
							boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[]{new Integer(featureId), item}, this, moss,
								false, 11057, new Class[]{int.class, MenuItem.class},
								boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.onMenuItemSelected(featureId, item);
			}
			return false;
		}

		/**
		 * These notifications only forward and are dropped when there is no original callback.
		 */
		@Override
		public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
			if (MossProxy
					.iS(new Object[]{attrs}, this, moss, false, 11058,
							new Class[]{WindowManager.LayoutParams.class},
							void.class)) {
				MossProxy.aD(new Object[]{attrs}, this, moss, false, 11058,
						new Class[]{WindowManager.LayoutParams.class}, void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onWindowAttributesChanged(attrs);
			}
		}

		@Override
		public void onContentChanged() {
			if (MossProxy
					.iS(new Object[0], this, moss, false, 11059, new Class[0],
							void.class)) {
				MossProxy.aD(new Object[0], this, moss, false, 11059,
						new Class[0], void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onContentChanged();
			}
		}

		/**
		 * Losing focus does not end the drag; only an UP or CANCEL touch reaching the delegate
		 * does.
		 */
		@Override
		public void onWindowFocusChanged(boolean hasFocus) {
			if (MossProxy
					.iS(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this,
							moss, false, 11060, new Class[]{boolean.class},
							void.class)) {
				MossProxy.aD(
						new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this,
						moss, false, 11060, new Class[]{boolean.class}, void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onWindowFocusChanged(hasFocus);
			}
		}

		@Override
		public void onAttachedToWindow() {
			if (MossProxy
					.iS(new Object[0], this, moss, false, 11061, new Class[0],
							void.class)) {
				MossProxy.aD(new Object[0], this, moss, false, 11061,
						new Class[0], void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onAttachedToWindow();
			}
		}

		/**
		 * Detaching forwards only; the drag state and the delegate on the window are left as they
		 * are.
		 */
		@Override
		public void onDetachedFromWindow() {
			if (MossProxy
					.iS(new Object[0], this, moss, false, 11062, new Class[0],
							void.class)) {
				MossProxy.aD(new Object[0], this, moss, false, 11062,
						new Class[0], void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onDetachedFromWindow();
			}
		}

		@Override
		public void onPanelClosed(int featureId, Menu menu) {
			if (MossProxy
					.iS(new Object[]{new Integer(featureId), menu}, this, moss, false,
							11063, new Class[]{int.class, Menu.class}, void.class)) {
				MossProxy.aD(new Object[]{new Integer(featureId), menu}, this, moss,
						false, 11063, new Class[]{int.class, Menu.class},
						void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onPanelClosed(featureId, menu);
			}
		}

		/**
		 * Unlike the SearchEvent overload below, this form has no version check.
		 */
		@Override
		public boolean onSearchRequested() {
			if (MossProxy
					.iS(new Object[0], this, moss, false, 11064, new Class[0],
							boolean.class)) {
				return (Boolean) MossProxy
						.aD(new Object[0], this, moss, false, 11064, new Class[0],
								boolean.class);
			}
			if (originalCallback != null) {
				return originalCallback.onSearchRequested();
			}
			return false;
		}

		@Override
		public boolean onSearchRequested(SearchEvent searchEvent) {
			if (MossProxy.iS(new Object[]{searchEvent}, this, moss,
					false, 11065, new Class[]{SearchEvent.class}, boolean.class)) {
				return (Boolean) MossProxy.aD(new Object[]{searchEvent}, this, moss,
						false, 11065, new Class[]{SearchEvent.class}, boolean.class);
			}
			// This is forwarded only when OsVersionUtils.isAtLeastM() returns true. Otherwise false
			// is returned even when an original callback exists.
			if (OsVersionUtils.isAtLeastM()) {
				if (originalCallback != null) {
					return originalCallback.onSearchRequested(searchEvent);
				}
			}
			return false;
		}

		/**
		 * This form is forwarded on every version, unlike the typed overload below.
		 */
		@Override
		public ActionMode onWindowStartingActionMode(
				ActionMode.Callback callback) {
			if (MossProxy
					.iS(new Object[]{callback}, this, moss, false, 11066,
							new Class[]{ActionMode.Callback.class},
							ActionMode.class)) {
				return (ActionMode) MossProxy
						.aD(new Object[]{callback}, this, moss, false, 11066,
								new Class[]{ActionMode.Callback.class},
								ActionMode.class);
			}
			if (originalCallback != null) {
				return originalCallback.onWindowStartingActionMode(callback);
			}
			return null;
		}

		@Override
		public ActionMode onWindowStartingActionMode(
				ActionMode.Callback callback, int type) {
			if (MossProxy
					.iS(new Object[]{callback, new Integer(type)}, this, moss, false,
							11067, new Class[]{ActionMode.Callback.class, int.class},
							ActionMode.class)) {
				return (ActionMode) MossProxy.aD(
						new Object[]{callback, new Integer(type)}, this, moss, false,
						11067, new Class[]{ActionMode.Callback.class, int.class},
						ActionMode.class);
			}
			// This is forwarded only when OsVersionUtils.isAtLeastM() returns true. Otherwise null
			// is returned.
			if (OsVersionUtils.isAtLeastM()) {
				if (originalCallback != null) {
					return originalCallback.onWindowStartingActionMode(callback, type);
				}
			}
			return null;
		}

		/**
		 * Action mode start and finish notifications are only forwarded.
		 */
		@Override
		public void onActionModeStarted(ActionMode mode) {
			if (MossProxy
					.iS(new Object[]{mode}, this, moss, false, 11068,
							new Class[]{ActionMode.class}, void.class)) {
				MossProxy.aD(new Object[]{mode}, this, moss, false, 11068,
						new Class[]{ActionMode.class}, void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onActionModeStarted(mode);
			}
		}

		@Override
		public void onActionModeFinished(ActionMode mode) {
			if (MossProxy
					.iS(new Object[]{mode}, this, moss, false, 11069,
							new Class[]{ActionMode.class}, void.class)) {
				MossProxy.aD(new Object[]{mode}, this, moss, false, 11069,
						new Class[]{ActionMode.class}, void.class);
				return;
			}
			if (originalCallback != null) {
				originalCallback.onActionModeFinished(mode);
			}
		}
	}

	public class ReflectListenerInfo {
	}
}
