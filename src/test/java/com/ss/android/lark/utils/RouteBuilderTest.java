package com.ss.android.lark.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteBuilderTest {

    @Test
    public void routeOpensTheTargetWithItsExtrasFlagsAndTheRouterMark() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_tab_view_index", "contacts");
        EasyRouter.build(Activity.class).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).param(bundle).animate(0, 0).open(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("contacts", started.getStringExtra("key_tab_view_index"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(EasyRouter.isEasyIntent(started));

        // From a non-activity context the route starts a new task.
        EasyRouter.build(Activity.class).open(RuntimeEnvironment.getApplication());
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void fileTypeComesFromTheMimeTypeThenTheSuffix() {
        assertEquals(FileType.TYPE_PDF, FileType.getFileTypeByMime("application/pdf"));
        assertEquals(FileType.TYPE_IMAGE, FileType.getFileTypeByMime("IMAGE/PNG"));
        assertEquals(FileType.TYPE_UNKNOWN, FileType.getFileTypeByMime("application/octet-stream"));
        assertEquals(FileType.TYPE_WORD, FileType.getFileTypeBySuffix(".DOCX"));
        assertEquals(FileType.TYPE_UNKNOWN, FileType.getFileTypeBySuffix("exe"));
    }
}
