/*
 * Sets up preferences and a guest user, then checks that BannerManager's user-help decision
 * follows the user's saved custom setting. Before has_joined_meeting is saved, shouldShowUserHelp
 * is true; after the setting is saved and loadBanners runs, it turns false. The save and the load
 * are both awaited by polling while idling the main looper. The test also checks that no banner is
 * queued and no listener is notified.
 */
package com.norriren.meeting.component.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norriren.meeting.component.net.NeoBizSender;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.lark.SpConfig;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs with the plain Application class, so setUp does the preference and user setup itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerManagerTest {

    @Before
    public void setUp() {
        // Preferences are scoped to a fixed user id string before any user exists.
        SpInit.init(RuntimeEnvironment.getApplication(), () -> "banner-user", new SpConfig(SpConfig.TYPE_SP));
        // The SDK's test user becomes a new guest, who has no saved settings yet.
        SdkTestUser.newGuest();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each round, which gives
     * about 5 seconds of sleep before the final assert fails with "timed out". The condition is
     * read once more after the loop, so a success on the last round still passes.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void loadingBannersReadsWhetherTheUserHasJoinedAMeeting() throws Exception {
        BannerManager manager = BannerManager.getInstance();
        AtomicBoolean notified = new AtomicBoolean();
        // Records whether any listener notification arrives during the test.
        manager.addListener(() -> notified.set(true));

        // A new user has not joined a meeting yet, so the help banner is for them.
        assertTrue(manager.shouldShowUserHelp());

        AtomicBoolean saved = new AtomicBoolean();
        NeoBizSender.setUserCustomSettings(Collections.singletonMap("has_joined_meeting", "true"))
                .subscribe(response -> saved.set(true));
        // The setting must be stored before loadBanners reads it.
        await(saved::get);

        manager.loadBanners();
        // Polled, because the help flag turns false only after loadBanners has read the saved
        // setting.
        await(() -> !manager.shouldShowUserHelp());
        // The server publishes no banner, so nothing is queued and no listener hears of one.
        assertNull(manager.pollBanner());
        assertFalse(notified.get());
    }
}
