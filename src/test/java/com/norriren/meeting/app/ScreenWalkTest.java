/*
 * Walks the app by synthetic touches on a 360 by 740 dp screen with native graphics. The walk goes
 * from the privacy dialog through phone sign-in against a stub passport server, then to the home,
 * the profile page, the join page, and a started meeting that is then left. Every control is
 * checked by onScreen before use and tapped by tap, which dispatches a down and an up at its
 * middle through its root view. Page changes are read with started or open, which idle the main
 * looper after the activity comes up. Both stub servers are stopped in the finally block whatever
 * fails.
 */
package com.norriren.meeting.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.norriren.meeting.R;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.app.main.app.detail.MineActivity;
import com.norriren.meeting.app.main.authorization.AuthorizationActivity;
import com.ss.android.lark.login.service.impl.SpUtil;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.base.widget.verifycode.VerifyCodeEditText;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity;
import com.ss.lark.signinsdk.v2.SigninTestHost;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: each control on the way is
 * more than 0 px, on the screen, and takes the touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void eachControlOnTheWayInIsOnTheScreenAndTakesATouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.start(new Intent(app, MainActivity.class));
        started(app, AuthorizationActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Agree takes a touch once the policy is marked read.
        tap(privacy.findViewById(com.ss.android.lark.utils.R.id.lkui_dialog_checkbox));
        tap(privacy.findViewById(com.ss.android.lark.utils.R.id.lkui_dialog_btn_right));
        PassportStubServer server = SigninTestHost.startServer();
        MediaServerStandIn media = TestRooms.startServerInSetting(app);
        try {
            String host = server.getBaseUrl();
            // The saved env points every login host at the stub server, and it is saved before the
            // restart so the restarted app reads it.
            SpUtil.saveHostEnv(new LoginEnvPath(host, host, host, "127.0.0.1", "test"));
            Application run = StartApp.restart();
            Activity home = open(new Intent(run, MainActivity.class));
            onScreen(home.findViewById(R.id.join_meeting));
            onScreen(home.findViewById(R.id.meeting_now));
            tap(home.findViewById(R.id.bt_sign_in));

            Activity login = started(run, SuiteLoginClearTaskActivity.class);
            // The account is added once the login page is up but before the number is sent, so the
            // phone typed next belongs to a known user.
            server.addAccount("+8613800000005", "Eve", null);
            View phone = login.findViewById(com.ss.lark.signinsdk.R.id.phone_input);
            EditText number = phone.findViewById(com.ss.lark.signinsdk.R.id.phone_number_edit);
            onScreen(number);
            // Waits until the region code field holds a value before the number is typed and Next
            // is tapped.
            SigninTestHost.waitFor(() -> ((EditText) phone.findViewById(com.ss.lark.signinsdk.R.id.country_code)).length() > 0);
            number.setText("13800000005");
            tap(login.findViewById(com.ss.lark.signinsdk.R.id.progress));
            // HomeSignInTest.waitFor also answers the captcha step while it waits, in case the
            // Next tap brings it up.
            HomeSignInTest.waitFor(host, () -> login.findViewById(com.ss.lark.signinsdk.R.id.vc_et) != null
                    && server.lastCode("+8613800000005") != null);
            VerifyCodeEditText code = login.findViewById(com.ss.lark.signinsdk.R.id.vc_et);
            onScreen(code);
            code.setText(server.lastCode("+8613800000005"));
            HomeSignInTest.waitFor(host, () -> MainActivity.class.getName().equals(StartApp.lastStarted(run)));

            Activity main = open(new Intent(run, MainActivity.class));
            // The first home after the login shows the contacts guide over it, until a touch.
            tap(main.findViewById(R.id.onBoardingLayout));
            tap(main.findViewById(R.id.username_container));
            Activity mine = started(run, MineActivity.class);
            onScreen(mine.findViewById(R.id.vg_sign_out));
            // The tap goes to main's own root view, so no back step is needed after MineActivity
            // was opened.
            tap(main.findViewById(R.id.join_meeting));
            Activity join = started(run, MeetingPreviewMeetingNumberActivity.class);
            onScreen(join.findViewById(R.id.et_meeting_no));
            onScreen(join.findViewById(R.id.btn_meeting));
            tap(main.findViewById(R.id.meeting_now));
            // As the system's prompt does when the person allows the camera and microphone.
            Shadows.shadowOf(run).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            tap(started(run, MeetingPreviewLaunchActivity.class).findViewById(R.id.btn_meeting));

            Activity inMeeting = started(run, ByteRTCMeetingActivity.class);
            onScreen(inMeeting.findViewById(R.id.audio));
            tap(inMeeting.findViewById(R.id.hangup));
            // Hang up raises a dialog whose leave button ends the meeting; the walk then waits
            // until MeetingManager holds no meeting.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.leave_meeting));
            SigninTestHost.waitFor(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        } finally {
            media.shutdown();
            server.stop();
        }
    }

    /** The page that the last touch started, once it is started, brought up. */
    private static Activity started(Application app, Class<? extends Activity> page) throws Exception {
        // SigninTestHost.nextPage brings up the started page; the idle then runs what it posted
        // before its views are read.
        Activity activity = SigninTestHost.nextPage(app, page);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = StartApp.start(intent);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The view has a size and lies whole on its window, not cut off by its parents. */
    private static void onScreen(View view) {
        // Idles first, so pending layout and posted work are done before sizes and positions are
        // read.
        ShadowLooper.idleMainLooper();
        String name = view.getResources().getResourceEntryName(view.getId());
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect shown = new Rect();
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Window coordinates must fit inside the root: a 100 px wide view at x 300 fails in a 360
        // px root, since 300 + 100 > 360.
        assertTrue(name + " at " + at[0] + "," + at[1] + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // getGlobalVisibleRect gives only the part not clipped by parents, so a smaller width or
        // height means a parent cuts the view.
        assertTrue(name + " is cut off", view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
    }

    /** A finger down and up in the middle of the view, on its window. */
    private static void tap(View view) {
        onScreen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle in window coordinates: a 200 by 48 px view at 40,600 is touched at 140,624.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Later than the double-tap guard of the pages' buttons.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // Both events go through the root, so the touch is routed by position as a finger's would
        // be, rather than sent straight to the view.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same point, 50 ms later, so the pair reads as a tap rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click that follows ACTION_UP is posted, so this idle runs it before the caller looks
        // for the next page.
        ShadowLooper.idleMainLooper();
    }
}
