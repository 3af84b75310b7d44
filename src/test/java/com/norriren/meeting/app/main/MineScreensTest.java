/*
 * Logs a user in, restarts the app and walks the mine screen. It checks the user name and phone
 * number, follows each entry to its page, uploads an avatar through the picker result, and signs
 * out through a list dialog. openMine and next are helpers that other tests in this package share.
 * openMine builds the main page and taps its user name. next turns the activity the app last
 * started into a built page after checking its class. Clicks only record started intents, so each
 * click is followed by next, which is what actually creates the page.
 */
package com.norriren.meeting.app.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.app.main.app.detail.EditNameActivity;
import com.norriren.meeting.app.main.app.detail.FeedbackActivity;
import com.norriren.meeting.app.main.app.detail.MineActivity;
import com.norriren.meeting.app.main.app.detail.MineInfoActivity;
import com.norriren.meeting.app.main.app.detail.PrivacySettingActivity;
import com.ss.android.lark.widget.photo_picker.PhotoPickerActivity;
import com.ss.android.lark.widget.photo_picker.PhotoPickerFrameFragment;
import com.ss.android.lark.main.R;
import com.ss.lark.android.avatar.launcher.AvatarPreviewActivity;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The mine screen of the logged-in user, opened as the home opens it (its user name): it shows the
 * user, opens its pages, and its sign out ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /** The mine screen as the home's user name opens it. */
    static MineActivity openMine(Application app) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's pending work before the click, so the click lands on the page as
        // setup left it.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.username_container).performClick();
        return (MineActivity) next(app, MineActivity.class);
    }

    /**
     * Takes the next started intent from the application's shadow, asserts that it exists and
     * targets page, then builds and sets up that activity with the intent. Each call consumes one
     * started activity, so the calls must follow the clicks in the same order.
     */
    static Activity next(Application app, Class<? extends Activity> page) {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void theMineScreenShowsTheUserOpensItsPagesAndSignsOut() throws Exception {
        // The server has the feedback entry's gate on.
        Sdk.getServer().featureGates.put("neo_fg_feedback", true);
        PassportStubServer server = StartApp.agreeAndLogIn("13800000003");
        try {
            Application app = StartApp.restart();
            MineActivity mine = openMine(app);
            assertEquals("Cy", ((TextView) mine.findViewById(R.id.tv_mine_user_name)).getText().toString());
            // The phone number the user signed in with, from the passport server's contact points.
            TextView phone = mine.findViewById(R.id.tv_mine_phone_number);
            // The phone number comes from the passport server's contact points, so the test waits
            // for the text to become non-empty.
            SigninTestHost.waitFor(() -> phone.getText().length() > 0);
            // endsWith allows other text in front of the number.
            assertTrue(phone.getText().toString().endsWith("13800000003"));
            mine.findViewById(R.id.vg_mine_info).performClick();
            MineInfoActivity info = (MineInfoActivity) next(app, MineInfoActivity.class);
            // The user info page opens the avatar's preview, and the name edit once the server
            // allows the user to rename.
            info.findViewById(R.id.vg_mine_info_avatar_container).performClick();
            Activity preview = next(app, AvatarPreviewActivity.class);
            ((ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
            // The app's own picker opens for one picture; the picture it hands back is uploaded.
            Intent pick = Shadows.shadowOf(preview).getNextStartedActivityForResult().intent;
            assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
            // A maximum count of 1 limits the picker to one picture.
            assertEquals(1, pick.getIntExtra(PhotoPickerFrameFragment.EXTRA_MAX_COUNT, 0));
            File picture = File.createTempFile("avatar", ".png");
            // Only the first bytes of the PNG signature, not a full image.
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            // Hands the picker's result straight back to the preview, with the temporary file as
            // the only selected path.
            Shadows.shadowOf(preview).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    PhotoPickerFrameFragment.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(picture.getPath()))));
            // The preview finishing marks the end of its handling of the picked picture.
            SigninTestHost.waitFor(preview::isFinishing);
            SigninTestHost.waitFor(info.findViewById(R.id.vg_mine_info_name_container)::isEnabled);
            info.findViewById(R.id.vg_mine_info_name_container).performClick();
            next(app, EditNameActivity.class);
            mine.findViewById(R.id.vg_privacy_settings).performClick();
            next(app, PrivacySettingActivity.class);
            // Visible because the feedback gate was turned on before the login.
            assertEquals(View.VISIBLE, mine.findViewById(R.id.vg_feedback).getVisibility());
            mine.findViewById(R.id.vg_feedback).performClick();
            next(app, FeedbackActivity.class);

            mine.findViewById(R.id.vg_sign_out).performClick();
            // Sign out opens a list dialog. Its RecyclerView has no size under the test runner
            // until it is measured and laid out, and before layout
            // findViewHolderForAdapterPosition finds no holder.
            RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.lkui_dialog_list_rv);
            items.measure(0, 0);
            items.layout(0, 0, 600, 600);
            // The first item is the sign out.
            items.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Waits until the login dependency reports that the user is logged out.
            SigninTestHost.waitFor(() -> !MainModule.getDependency().getLoginDependency().isLogin());
        } finally {
            // Stops the stub passport server even when an assertion fails.
            server.stop();
        }
    }
}
