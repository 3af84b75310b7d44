/*
 * Checks the readable names and descriptions that KvParser gives state-machine events and states
 * for logging. A known code resolves to its constant's name, whether it is looked up through the
 * Helper methods or through getDesc with a raw integer. An event that carries a description yields
 * that description's text.
 */
package com.ss.android.vc.meeting.framework.meeting.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ss.android.vc.meeting.framework.statemachine.SmEvents;
import com.ss.android.vc.meeting.framework.statemachine.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvParserTest {

    @Test
    public void namesTheStateMachinesEventsAndStatesForItsLogs() {
        assertEquals("EVENT_HANG_UP", KvParser.Helper.eventName(SmEvents.EVENT_HANG_UP));
        // A lookup by the raw integer 103 is expected to reach the same entry as the SmEvents
        // constant above.
        assertEquals("EVENT_HANG_UP", KvParser.getDesc(SmEvents.class, 103).name);
        assertEquals("ON_THE_CALL", KvParser.Helper.stateName(State.SmState.ON_THE_CALL));
        assertEquals("the RTC connection is lost", KvParser.getAnnotation(SmEvents.class, SmEvents.EVENT_SDK_CONNECTION_LOST));
    }

    @Test
    public void anUnknownCodeHasAnEmptyNameAndANullDescription() {
        assertEquals("", KvParser.Helper.eventName(12345));
        // For an unknown code the description is the four-letter text "null", not an empty string.
        assertEquals("null", KvParser.Helper.eventDescription(12345));
        // A constant without a Description has a name and an empty text.
        assertEquals("", KvParser.getAnnotation(State.SmState.class, State.SmState.IDLE));
    }
}
