package com.ss.android.vc.net.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.lark.device.service.impl.deviceid.DeviceIdService;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.SetDeviceRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A call to this device, pushed by the server, reaches the meeting code: the meeting manager
 * starts the call's meeting on this device.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatPushTest {

    @Test
    public void pushedCallReachesTheMeetingManager() throws Exception {
        // The module's dependency is installed on first use; the pushes are registered as the
        // app's SDK start does.
        VideoChatModuleProvider.getVideoChatModule();
        VcContextDeps.setAppContext(RuntimeEnvironment.getApplication());
        VideoChatService.inst().registerPush();
        java.util.concurrent.BlockingQueue<String> pushed = new java.util.concurrent.LinkedBlockingQueue<>();
        VideoChatPush.getInstance().addPushVideoChatListener(videoChat -> pushed.add(videoChat.getId()));
        SdkTestUser.install();
        SdkTestUser.as(null);
        // This device's id, as the app saves it and tells the server.
        DeviceModuleProvider.getDeviceModule();
        DeviceIdService.getInstance().saveDeviceId("device-7");
        SdkSender.sendRequestSync(Command.SET_DEVICE, new SetDeviceRequest.Builder().setDeviceId("device-7"), bytes -> "set");
        String callee = SdkTestUser.newGuest();
        SdkTestUser.newGuest();

        VideoChatInfo call = SdkSender.sendRequestSync(Command.CREATE_VIDEO_CHAT, new CreateVideoChatRequest.Builder()
                .type(VideoChatInfo.Type.CALL).userIds(Collections.singletonList(callee)), VideoChatInfo.ADAPTER::decode);
        assertNotNull(call);
        assertEquals(call.id, pushed.poll(10, java.util.concurrent.TimeUnit.SECONDS));

        Meeting meeting = null;
        // The push is handed on through the main thread; the meeting's pages open in later tasks.
        ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10000; meeting == null && System.currentTimeMillis() < end; ) {
            if (!main.isIdle()) {
                main.runOneTask();
            }
            meeting = MeetingManager.getInstance().getMeeting(call.id);
            Thread.sleep(20);
        }
        assertNotNull("the pushed call starts its meeting", meeting);
        assertEquals(call.id, meeting.getVideoChat().getId());
    }
}
