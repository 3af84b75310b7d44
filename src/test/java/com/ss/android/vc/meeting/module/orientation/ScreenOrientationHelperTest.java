/*
 * Checks how ScreenOrientationHelper turns device angles into requested orientations. An angle of
 * 90 asks for reverse landscape, 270 for landscape and 350 for portrait, while an angle between
 * the bands changes nothing. Each change is reported through onOrientation. A portrait lock, or
 * disableSuper, holds the screen until unlock and enableSuper release it. The activity, helper and
 * record list are rebuilt before each test.
 */
package com.ss.android.vc.meeting.module.orientation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenOrientationHelperTest {

    private Activity activity;
    private ScreenOrientationHelper helper;
    /**
     * Records each config passed to onOrientation, so its size counts the reported changes.
     */
    private final List<Integer> told = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new ScreenOrientationHelper(activity);
        helper.setChangeListener(new ScreenOrientationHelper.OnChangeListener() {
            @Override
            public void onRotationChange(int rotation) {
            }

            @Override
            public void onOrientation(int config) {
                told.add(config);
            }
        });
    }

    @Test
    public void turningTheDeviceTurnsTheScreenBothWaysAndBack() {
        // 90 degrees gives reverse landscape and 270 gives plain landscape, so the two are
        // mirrored.
        helper.onDeviceAngle(90);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        helper.onDeviceAngle(270);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Between the bands (here 200 degrees) the screen keeps its orientation.
        helper.onDeviceAngle(200);
        helper.onDeviceAngle(350);
        // The angle of 350 falls in the portrait band, which turns the screen back upright.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // There are three reports, for 90, 270 and 350; the angle of 200 added none.
        assertEquals(3, told.size());
    }

    @Test
    public void aLockedOrTouchedScreenDoesNotTurnUntilReleased() {
        // While the screen is locked to portrait, an angle of 90 leaves the request at portrait.
        helper.lockPortrait();
        helper.onDeviceAngle(90);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        helper.unlock();
        helper.disableSuper();
        helper.onDeviceAngle(90);
        // told is still empty, so neither the turn tried under the lock nor the one tried under
        // disableSuper was reported.
        assertEquals(0, told.size());

        helper.enableSuper();
        // After enableSuper, the same 90 degrees turns the screen and gives the first and only
        // report.
        helper.onDeviceAngle(90);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(1, told.size());
    }
}
