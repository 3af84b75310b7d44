/*
 * Checks the crash counting of SelfRecoveryHandler after SpInit is set up with user id "u1". The
 * first two handleCrash calls return false and clean nothing. The third returns true and hands the
 * app context once to the cleaner.
 */
package com.ss.android.lark.exception.crash.handler.selfrecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.ss.android.lark.SpInit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfRecoveryHandlerTest {

    @Test
    public void aThirdCrashWithinTheWindowCleansTheAppData() {
        Application app = RuntimeEnvironment.getApplication();
        SpInit.init(app, () -> "u1", null);
        List<Context> cleaned = new ArrayList<>();
        // The second argument is the cleaner; here it only records each context it is given.
        SelfRecoveryHandler handler = new SelfRecoveryHandler(app, cleaned::add);
        Throwable crash = new IllegalStateException("boom");

        assertFalse(handler.handleCrash(Thread.currentThread(), crash));
        assertFalse(handler.handleCrash(Thread.currentThread(), crash));
        assertTrue(cleaned.isEmpty());
        // Three crashes back to back: this one returns true and triggers the single cleanup.
        assertTrue(handler.handleCrash(Thread.currentThread(), crash));
        assertEquals(Collections.singletonList(app), cleaned);
    }
}
