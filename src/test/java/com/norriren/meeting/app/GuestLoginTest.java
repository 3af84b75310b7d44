package com.norriren.meeting.app;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.norriren.meeting.integrator.LoginStatusChangedEventListenerContainer;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.NeoGuestStatusObserver;
import com.ss.android.vc.meeting.MeetingTestApp;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guest sign-in of the start and what a change of the login state does to it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

    private static String guest() {
        return NeoAccountManager.getInstance().getGuestManager().getUserId();
    }

    @Test
    public void anAccountLogoutSignsTheAppInAsANewGuest() throws Exception {
        MeetingTestApp.startAgreedApp();
        String first = guest();
        assertTrue(NeoAccountManager.getInstance().isGuestLogin());
        // The guest status observers hear of the new guest sign-in.
        AtomicReference<Boolean> guestStatus = new AtomicReference<>();
        NeoGuestStatusObserver.registerListener(guestStatus::set);

        // What the sign-in module hands on when the account signs out.
        LoginStatusChangedEventListenerContainer.dispatchLoginStatusChanged(false);

        MeetingTestApp.await(() -> guestStatus.get() != null);
        assertTrue(guestStatus.get());
        assertNotEquals(first, guest());
        assertTrue(NeoAccountManager.getInstance().isLoggedIn());
    }
}
