/*
 * Simulates a call that starts while Wi-Fi is the active network and then moves to cellular data.
 * The test expects the call page to show the cellular-data toast. The incoming call is accepted
 * and shown as under way, the shadow ConnectivityManager is switched to a mobile network, and the
 * connectivity broadcast is sent by hand. The call is hung up at the end, and the test waits until
 * no meetings remain.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.callMe;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** A call that starts on Wi-Fi tells the user once it goes over to cellular data. */
@RunWith(RobolectricTestRunner.class)
public class CallCellularDataTipTest {
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server started in setUp, so the next test gets its own.
        media.shutdown();
    }

    @Test
    public void aCallOpenedOnWifiTellsWhenItGoesOverToCellularData() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is made active before the call starts, so the call begins on Wi-Fi. The arguments
        // are detailed state, network type, subtype 0, available true, and state.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The returned id is the key for looking the meeting up in MeetingManager.
        String callId = callMe(anotherPerson());
        ActivityController<ByteRTCVideoChatActivity> controller = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup();
        Activity call = controller.get();
        Meeting meeting = MeetingManager.getInstance().getMeeting(callId);
        call.findViewById(R.id.calling_accept).performClick();
        await(meeting::isOnTheCall);
        // Delivers the intent the app started on acceptance to the live page, and idle runs the
        // work it posts.
        controller.newIntent(nextStarted(ByteRTCVideoChatActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        // The phone leaves the Wi-Fi for cellular data during the call.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The shadow only changes what getActiveNetworkInfo reports, so the app learns of the
        // change through this broadcast.
        call.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idleFor runs main-looper tasks due within 1100 ms, so a tip posted with a delay up to
        // that long is shown before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // getLatestToast returns null if no toast was shown, which the next assertion rejects.
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        // The text is read from the toast's view through the suiteui text id, not from a toast
        // message field.
        assertEquals(call.getString(R.string.View_G_UsingCellularData), ((TextView) toast.getView()
                .findViewById(com.norriren.component.ui.suiteui.R.id.text)).getText().toString());

        call.findViewById(R.id.hangup).performClick();
        // The test waits until the meeting list is empty, so the call is ended before tearDown
        // shuts the server down.
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
    }
}
