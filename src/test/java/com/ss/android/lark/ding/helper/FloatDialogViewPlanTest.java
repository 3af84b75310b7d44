/*
 * Checks the static listener list of FloatDialogViewPlan. An added listener hears onShow and
 * onHide as a view and a shown flag. It hears nothing after removeListener.
 */
package com.ss.android.lark.ding.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatDialogViewPlanTest {

    @Test
    public void addedListenerHearsTheFloatViewShownAndHiddenUntilRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        View floatView = new View(app);
        List<String> events = new ArrayList<>();
        // Records whether the view passed is the plan's float view, then the flag, e.g. "true
        // true" on show.
        IDingDialogDisplayEventListener listener = (view, show) -> events.add((view == floatView) + " " + show);
        FloatDialogViewPlan plan = new FloatDialogViewPlan(app, null);
        plan.setFloatView(floatView);

        FloatDialogViewPlan.addListener(listener);
        plan.onShow(false);
        plan.onHide();
        FloatDialogViewPlan.removeListener(listener);
        // After removal this show adds nothing, so the list stays at two entries.
        plan.onShow(false);

        assertEquals(List.of("true true", "true false"), events);
    }
}
