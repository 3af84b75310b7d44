package com.ss.android.lark.appstate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.norriren.meeting.app.initiator.AppLauncher;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.vc.dependency.IAppStateDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start follows its activities: the meeting module asks the app state service which
 * activity is on top and whether the app is in front, and a stopped app is in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStateStartTest {

    @Test
    public void theMeetingModuleSeesTheActivityOnTopAndTheAppGoingToTheBackground() {
        // Once the privacy policy is agreed, the next start runs the whole launcher.
        Application app = RuntimeEnvironment.getApplication();
        Authorizationer.markPolicyAgreed(app);
        AppLauncher launcher = new AppLauncher();
        launcher.onAttachBaseContext(app);
        launcher.beforeOnCreate(app);
        launcher.afterOnCreate(app);
        VideoChatModuleProvider.getVideoChatModule();
        IAppStateDependency appState = VideoChatModuleDependency.getAppStateDependency();

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(appState.isAppRealForeground());
        assertSame(controller.get(), appState.getTopActivity());

        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        assertFalse(appState.isAppRealForeground());
    }
}
