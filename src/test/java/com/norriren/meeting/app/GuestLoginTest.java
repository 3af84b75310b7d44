package com.norriren.meeting.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.norriren.meeting.integrator.LoginStatusChangedEventListenerContainer;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.NeoGuestStatusObserver;
import com.norriren.meeting.neologin.NeoLoginDependency;
import com.norriren.meeting.neologin.guest.GuestLoginInfo;
import com.norriren.meeting.neologin.guest.GuestManager;
import com.ss.android.vc.meeting.MeetingTestApp;

import java.util.concurrent.atomic.AtomicBoolean;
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

    @Test
    public void aSessionSavedWhileAnotherThreadChecksTheStoredOneIsKept() throws Exception {
        MeetingTestApp.startAgreedApp();
        GuestManager guests = NeoAccountManager.getInstance().getGuestManager();
        String device = NeoLoginDependency.getDependency().getDeviceId();
        // Each request the app sends reads the stored session, and wipes it when it has expired.
        AtomicBoolean done = new AtomicBoolean();
        Thread requests = new Thread(() -> {
            while (!done.get()) {
                guests.getLoginInfo();
            }
        });
        requests.start();
        try {
            for (int i = 0; i < 100; i++) {
                guests.clearLoginInfo();
                guests.saveLoginInfo(new GuestLoginInfo("guest" + i, "key" + i, device));
                assertEquals("guest" + i, guests.getUserId());
            }
        } finally {
            done.set(true);
            requests.join();
        }
    }
}
