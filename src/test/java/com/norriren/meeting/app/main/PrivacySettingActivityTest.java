/*
 * Opens the privacy settings from the mine screen, flips the search switch and waits until the
 * stub server's user record holds the new value. It then builds a fresh page and checks both
 * switches: search shows the new value and call keeps its old one. loaded holds back every read of
 * a switch until the page body is visible.
 */
package com.norriren.meeting.app.main;

import android.app.Application;
import android.view.View;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.component.ui.button.LKUISwitchButton;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.detail.PrivacySettingActivity;
import com.ss.android.lark.main.R;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The privacy settings, opened from the mine screen: a switch toggled is sent to the server and
 * shown so the next time the page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    /**
     * Waits for the page body to become visible, then returns the same page, so the call can wrap
     * the page builder.
     */
    private static PrivacySettingActivity loaded(PrivacySettingActivity page) throws InterruptedException {
        SigninTestHost.waitFor(() -> page.findViewById(R.id.vg_privacy_settings_body).getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void theToggledSettingIsSentAndShownAgain() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000005");
        try {
            Application app = StartApp.restart();
            MineScreensTest.openMine(app).findViewById(R.id.vg_privacy_settings).performClick();
            PrivacySettingActivity privacy = loaded((PrivacySettingActivity) MineScreensTest.next(app, PrivacySettingActivity.class));
            LKUISwitchButton search = privacy.findViewById(R.id.bt_allow_search);
            // Recorded before the click, so the reopened page can be checked to leave this switch
            // unchanged.
            boolean callable = ((LKUISwitchButton) privacy.findViewById(R.id.bt_allow_call)).isChecked();
            // The value expected after one click: the opposite of what the loaded page showed.
            boolean searchable = !search.isChecked();
            search.performClick();
            Map<String, Object> users = ReflectionHelpers.getField(Sdk.getServer(), "users");
            // The stub server keys its users by the logged-in user id.
            Object user = users.get(AccountDataHelper.getUserId());
            // Reads the user's private searchable field by reflection on each poll, so the wait
            // ends once the server has stored the toggle.
            SigninTestHost.waitFor(() -> ReflectionHelpers.<Boolean>getField(user, "searchable") == searchable);

            // A new page built after the server holds the value, so it shows what it loads rather
            // than the first page's state.
            PrivacySettingActivity again = loaded(Robolectric.buildActivity(PrivacySettingActivity.class).setup().get());
            assertEquals(searchable, ((LKUISwitchButton) again.findViewById(R.id.bt_allow_search)).isChecked());
            assertEquals(callable, ((LKUISwitchButton) again.findViewById(R.id.bt_allow_call)).isChecked());
        } finally {
            server.stop();
        }
    }
}
