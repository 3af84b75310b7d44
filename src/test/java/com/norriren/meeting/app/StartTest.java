package com.norriren.meeting.app;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.app.main.authorization.AuthorizationActivity;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.provider.AuthorizedModuleProvider;

import com.norriren.meeting.StartApp;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start from the manifest, before the user has agreed to the privacy policy: the Application's
 * launch tasks run, MainActivity hands the start over to the agreement screen, and that screen
 * shows the privacy dialog. Once agreed and logged in, the next start enters main. Each start gives
 * Android the app's account. The app's singletons last for the JVM, as a process's do: the fresh
 * install runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    @Test
    public void startWithoutAgreementShowsThePrivacyDialog() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NeoApplication);
        assertEquals(RuntimeEnvironment.getApplication(), NeoContext.getInstance());
        // The launch tasks built the main module, whose dependency MainActivity reads.
        assertNotNull(MainModule.getDependency());
        assertFalse(AuthorizedModuleProvider.getAuthorizationModule().isPolicyAgreed());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());

        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(AuthorizationActivity.class, next).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theStartAfterAgreementAndLoginShowsTheHome() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000001");
        try {
            StartApp.restart();
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertFalse(main.isFinishing());
            List<String> texts = StartApp.visibleTexts(main.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Hi, Cy") && texts.contains("Start meeting") && texts.contains("Contacts"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theStartGivesAndroidTheAppsAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The offline push's account, added off the start's thread.
        SigninTestHost.waitFor(() -> AccountManager.get(app).getAccountsByType(app.getPackageName()).length == 1);
    }
}
