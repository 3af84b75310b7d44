/*
 * Adds a listener that records each isLogin value it hears, fires a login change, removes the
 * listener and fires a second change, then expects exactly one recorded value. Each step is
 * followed by a 200 ms sleep, so a delivery made off the calling thread has time to land before
 * the next step.
 */
package com.norriren.meeting.neologin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A main-login listener hears the changes from when it is added until it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class NeoMainLoginStatusObserverTest {

    @Test
    public void aRemovedMainLoginListenerHearsNoMoreChanges() throws Exception {
        // A CopyOnWriteArrayList lets another thread add to the list while the test reads it.
        List<Boolean> heard = new CopyOnWriteArrayList<>();
        IMainLoginStatusListener listener = (isLogin, loginParam) -> heard.add(isLogin);
        NeoMainLoginStatusObserver.addListener(listener);
        Thread.sleep(200);
        NeoMainLoginStatusObserver.onMainLoginStatusChange(true, null);
        Thread.sleep(200);
        NeoMainLoginStatusObserver.removeListener(listener);
        Thread.sleep(200);
        NeoMainLoginStatusObserver.onMainLoginStatusChange(false, null);
        Thread.sleep(200);
        // Only the true from the first change counts; the false sent after the removal must not
        // arrive.
        assertEquals(1, heard.size());
    }
}
