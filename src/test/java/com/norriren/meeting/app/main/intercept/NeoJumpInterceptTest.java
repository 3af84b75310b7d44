/*
 * Wraps a listener that records clicked views in NeoJumpIntercept. It clicks once normally and
 * once with the shared span-clicked flag set, and checks that the listener heard only the first
 * click.
 */
package com.norriren.meeting.app.main.intercept;

import android.view.View;

import com.norriren.meeting.component.utils.ClickableSpanTextUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The click wrapper hands a click to the listener it wraps, unless a span of the text took it.
 */
@RunWith(RobolectricTestRunner.class)
public class NeoJumpInterceptTest {

    @Test
    public void aClickReachesTheWrappedListenerUnlessASpanTookIt() {
        List<View> clicked = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new NeoJumpIntercept(clicked::add, new NeoJumpStrategyImpl()));

        view.performClick();
        assertEquals(1, clicked.size());
        // The flag is static, so it is set back to false right after the click and does not leak
        // into later tests in the same JVM.
        ClickableSpanTextUtil.isSpanClicked = true;
        view.performClick();
        ClickableSpanTextUtil.isSpanClicked = false;
        assertEquals(1, clicked.size());
    }
}
