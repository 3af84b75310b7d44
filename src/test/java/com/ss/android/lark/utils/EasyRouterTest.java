/*
 * Checks that EasyRouter builds and starts an Intent for the target activity, read back from
 * Robolectric's record of started activities. Flags and a parameter Bundle are carried into the
 * intent. Opening from an Activity leaves FLAG_ACTIVITY_NEW_TASK clear, while opening from the
 * Application sets it.
 */
package com.ss.android.lark.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ss.android.vc.common.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A route opens its screen with the flags and parameters it was built with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasyRouterTest {

    @Test
    public void routeOpensItsScreenWithFlagsAndParams() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        // A String value is stored, so getStringExtra reads it back unchanged.
        params.putString("key_tab_view_index", "2");

        // open is the step that starts the activity; flags and param only configure the route
        // beforehand.
        EasyRouter.build(PermissionActivity.class).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).param(params).open(from);

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("key_tab_view_index"));
        // Masking isolates the one bit, so other flags the router adds do not break the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals("an activity opens the screen in its own task", 0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The started intent must be one that EasyIntent.isEasyIntent recognises.
        assertTrue(EasyIntent.isEasyIntent(started));
    }

    @Test
    public void routeFromTheApplicationOpensInANewTask() {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity, such as this Application.
        Application app = RuntimeEnvironment.getApplication();

        EasyRouter.build(PermissionActivity.class).open(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
