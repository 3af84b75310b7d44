/*
 * Lays out a source view at 0–100 and a target at 300–400 on the x axis, then configures a Dragger
 * by setting its fields by name through Reflect. It drives DragTouchListener and
 * DragLongClickListener by hand, and the later touches go through the window callback that the
 * drag installs. The test checks the order of the events, where the drag view is placed and
 * removed, and that the activity's own window callback is put back.
 */
package com.ss.android.dragger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.ss.android.util.Reflect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraggerTest {

    /** A long click starts the drag, the drag view follows the finger into the target and the drop names it. */
    @Test
    public void dragMovesTheItemIntoTheTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View source = new View(activity);
        View target = new View(activity);
        container.addView(source, new FrameLayout.LayoutParams(100, 100));
        FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(100, 100);
        targetParams.leftMargin = 300;
        container.addView(target, targetParams);
        activity.setContentView(container);
        // Idling runs the pending layout, so the views have their positions before the drag.
        shadowOf(Looper.getMainLooper()).idle();

        Dragger dragger = new Dragger();
        List<DragEvent> events = new ArrayList<>();
        // One recording listener is registered for all four event types, so the list keeps their
        // overall order.
        OnDragEventListener listener = events::add;
        HashMap<Class<? extends DragEvent>, List<OnDragEventListener>> listeners = new HashMap<>();
        for (Class<? extends DragEvent> type : Arrays.asList(DragStartEvent.class, DragInEvent.class,
                DragMoveEvent.class, DragEndEvent.class)) {
            listeners.put(type, Collections.singletonList(listener));
        }
        HashMap<View, DragTargetOption> options = new HashMap<>();
        options.put(source, new DragTargetOption(true, Color.RED, 0.5f));
        Window window = activity.getWindow();
        // The original callback is kept so the test can check at the end that the drop restored
        // it.
        Window.Callback activityCallback = window.getCallback();
        Reflect.on(dragger).set("container", container).set("dragTargets", Collections.singletonList(target))
                .set("targetOptions", options).set("listenerMap", listeners);

        DragTouchListener touch = new DragTouchListener();
        touch.dragger = dragger;
        DragLongClickListener longClick = new DragLongClickListener();
        longClick.dragger = dragger;
        // The down event at (50, 50) comes before the long click, in the order a real press would
        // deliver them.
        touch.onTouch(source, event(MotionEvent.ACTION_DOWN, 50, 50));
        longClick.onLongClick(source);
        // From here on, touches on the window reach the dragger through its delegate callback.
        assertTrue(window.getCallback() instanceof Dragger.DelegateWindowCallback);
        // The first event is the start, and it carries the drag view that was added to the
        // container.
        DragView dragView = events.get(0).dragView;
        assertSame(container, dragView.getParent());

        // x = 120 is still outside the target's 300–400, so this move produces a DragMoveEvent.
        window.getCallback().dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 120, 50));
        // x = 350 lies inside the target, so this move produces a DragInEvent rather than a second
        // move.
        window.getCallback().dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 350, 50));
        // The finger went from 50 to 350, so the drag view is shifted by 350 − 50 = 300.
        assertEquals(300f, dragView.getTranslationX(), 0f);
        window.getCallback().dispatchTouchEvent(event(MotionEvent.ACTION_UP, 350, 50));

        assertEquals(Arrays.asList(DragStartEvent.class, DragMoveEvent.class, DragInEvent.class, DragEndEvent.class),
                classes(events));
        // The DragInEvent names the target that was entered.
        assertSame(target, events.get(2).target);
        // Its previous point is the last one before entering, x = 120.
        assertEquals(120, events.get(2).getPrevious().x);
        assertSame(target, events.get(3).target);
        assertSame(source, events.get(3).source);
        // Dropping removes the drag view from the container.
        assertNull(dragView.getParent());
        assertSame(activityCallback, window.getCallback());
    }

    /** A long click on a wrapped view, before any target or listener is registered, still reaches the wrapped listener. */
    @Test
    public void longClickWithNothingRegisteredReachesTheWrappedListener() {
        DragLongClickListener longClick = new DragLongClickListener();
        longClick.dragger = new Dragger();
        // The wrapped listener returns true, so the assertion below shows that its result is
        // passed back unchanged.
        longClick.longClickListener = view -> true;

        // The dragger has no targets, options or listeners set, and the long click still returns
        // the wrapped listener's answer.
        assertTrue(longClick.onLongClick(new View(RuntimeEnvironment.getApplication())));
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, with meta state 0.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /**
     * Reduces the recorded events to their classes so the whole sequence can be compared in one
     * assertion.
     */
    private static List<Class<?>> classes(List<DragEvent> events) {
        List<Class<?>> classes = new ArrayList<>();
        for (DragEvent event : events) {
            classes.add(event.getClass());
        }
        return classes;
    }
}
