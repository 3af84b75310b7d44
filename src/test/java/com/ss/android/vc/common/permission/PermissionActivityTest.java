/*
 * Drives `EasyPermissions.requestPermission` down both of its paths. When the permission is
 * already granted, the callback answers true and no screen starts. Otherwise a
 * `PermissionActivity` is started, and the answer arrives only once that screen receives the
 * permission result. The callback is `answers::add`, so the list records every answer and its
 * order.
 */
package com.ss.android.vc.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Asking for the camera or microphone before a meeting uses it: answered at once when granted,
 * otherwise through the permission screen, which reports the user's choice and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionActivityTest {

    @Test
    public void grantedPermissionIsAnsweredWithoutAScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric grants nothing by default, so CAMERA is granted explicitly here, while
        // RECORD_AUDIO in the next test stays refused.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        EasyPermissions.requestPermission(caller, Manifest.permission.CAMERA, "denied", "rationale", answers::add);

        assertEquals(1, answers.size());
        assertTrue(answers.get(0));
        // No activity was started, so the answer came straight from the granted check.
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionIsAnsweredFromTheScreenWhichCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        EasyPermissions.requestPermission(caller, Manifest.permission.RECORD_AUDIO, "denied", "rationale", answers::add);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        // Nothing has been answered yet: the answer waits for the screen's result.
        assertTrue(answers.isEmpty());

        // The screen is built from the very intent the caller started, so it sees the same extras,
        // including the request code.
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
        // The default of -1 applies only if the extra is missing, in which case the result below
        // would carry a code the screen did not issue.
        int code = started.getIntExtra("extra_request_code", -1);
        // Simulates the user denying RECORD_AUDIO, which should yield one false answer and finish
        // the screen.
        screen.onRequestPermissionsResult(code, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(1, answers.size());
        assertEquals(Boolean.FALSE, answers.get(0));
        assertTrue(screen.isFinishing());
    }
}
