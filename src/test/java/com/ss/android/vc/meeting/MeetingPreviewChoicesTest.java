package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.main.MainModule;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.widget.MediaButton;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * What the preview page sets up reaches the meeting it starts: the camera turned off there stays off in the
 * meeting; the meeting's subtitle bar shows nothing until subtitles are opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingPreviewChoicesTest {
    /**
     * Started fresh in setUp and shut down in tearDown, so each test talks to its own media
     * server.
     */
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 is registered as front facing in Robolectric's camera shadow, so the app sees
        // one front camera at that index.
        ShadowCamera.addCameraInfo(0, front);
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        // The operators turn subtitles on for this app; a meeting's own subtitles stay off until opened.
        Sdk.getServer().featureGates.put("byteview.asr.subtitle", true);
        startAgreedApp();
        // The refresh comes after startAgreedApp has signed in; the await then idles and polls
        // until the module's gate check reports the subtitle gate on, and fails after 3000 rounds
        // of idle plus 10 ms sleep.
        MainModule.getDependency().getFeatureGatingDependency().refresh();
        await(() -> VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.asr.subtitle"));
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
    }

    @Test
    public void aMeetingStartedWithTheCameraOffOnThePreviewJoinsWithTheCameraOff() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        // nextStarted takes the launch's preview intent off the started queue, dropping other
        // activity starts on the way; setup then runs create, start, resume and the first layout.
        Activity preview = Robolectric.buildActivity(MeetingPreviewLaunchActivity.class,
                nextStarted(MeetingPreviewLaunchActivity.class)).setup().get();
        // This build (as the Google Play one) opens the preview with the camera off.
        assertFalse(((MediaButton) preview.findViewById(R.id.btn_camera)).isOn());
        preview.findViewById(R.id.btn_meeting).performClick();

        // The meeting page is built the same way, from the intent that the preview's join button
        // posts.
        ByteRTCMeetingActivity inMeeting = Robolectric.buildActivity(ByteRTCMeetingActivity.class,
                nextStarted(ByteRTCMeetingActivity.class)).setup().get();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        assertTrue(meeting.getMeetingSpecificData().isVideoMuted());
        assertFalse(((MediaButton) inMeeting.findViewById(R.id.camera)).isOn());
        // The engine's published stream carries no video.
        MediaServerStandIn.Received publish = media.next("publish");
        assertNotNull(publish);
        // The publish data's attributes must hold videostream as false; a missing key makes
        // getBoolean throw and fail the test.
        assertFalse(publish.data.getJSONObject("attributes").getBoolean("videostream"));

        ViewGroup subtitles = inMeeting.findViewById(R.id.subtitle_content);
        // A hidden bar and a shown but blank bar both give an empty string here.
        assertEquals("", shownText(subtitles));
        // As the settings' subtitle switch does.
        inMeeting.getOnTheCallFragment().getSettingPresent().onSubtitleOnOff(true);
        // Idling runs whatever the switch posted to the main looper before the bar is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(inMeeting.getString(R.string.vc_subtitle_waiting), shownText(subtitles));
    }

    /** The texts that the view shows, one after another. */
    private static String shownText(View view) {
        // isShown looks at the whole parent chain, so a view under a hidden parent also gives
        // nothing.
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        // A shown view that is neither text nor group ends the loop at once and gives an empty
        // string; a shown group whose two text children show "A" and "B" gives "AB".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
