/*
 * Fakes an installed platform app in the package manager and presses Associate on one account
 * page. It then plays the platform app's answer by starting the entry activity with an auth code,
 * and waits until the app reports the account bound. A second account page must show the nickname
 * of the binding the stub server holds, and the first page, still open, must show it too.
 * Unbinding through the confirm dialog empties the server's bindings, and a third page shows the
 * unbound state.
 */
package com.norriren.meeting.app.main;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.lark.sdk.Sdk;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity;
import com.norriren.meeting.tiktokapi.TikTokEntryActivity;
import com.norriren.meeting.utils.TiktokUtils;
import com.ss.android.lark.main.R;
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The livestream platform account: the platform app's authorization answer binds it (through the
 * entry page it opens), the account page shows it, and the user unbinds it there.
 */
@RunWith(RobolectricTestRunner.class)
public class LivestreamAccountActivityTest {

    @Test
    public void theBoundAccountIsShownAndUnbound() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000006");
        try {
            Application app = StartApp.restart();
            // The platform app is installed, new enough to authorize.
            String platform = "com.ss.android.ugc.trill";
            ActivityInfo authorize = new ActivityInfo();
            authorize.packageName = platform;
            authorize.name = platform + ".openauthorize.AwemeAuthorizedActivity";
            authorize.metaData = new Bundle();
            // This metadata, together with the launcher entry registered below, is what the
            // package manager reports for the platform app.
            authorize.metaData.putInt("BD_PLATFORM_SDK_VERSION", 4);
            shadowOf(app.getPackageManager()).addOrUpdateActivity(authorize);
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = authorize;
            // Registers the platform package's launcher intent, so that a query for it resolves to
            // the authorize activity.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(platform), launcher);
            // Associate on the open account page asks the platform app to authorize.
            LivestreamAccountActivity open = Robolectric.buildActivity(LivestreamAccountActivity.class).setup().get();
            // The click waits until the page enables Associate.
            SigninTestHost.waitFor(open.findViewById(R.id.livestream_associate)::isEnabled);
            SigninTestHost.click(open.findViewById(R.id.livestream_associate));
            // The platform app answers the authorization with a code, opening the entry page.
            Intent answer = new Intent(app, TikTokEntryActivity.class)
                    .putExtra(TikTokOpenApiFactory.EXTRA_TYPE, 2)
                    .putExtra(TikTokOpenApiFactory.EXTRA_AUTH_CODE, "code-1")
                    .putExtra(TikTokOpenApiFactory.EXTRA_STATE, TiktokUtils.AuthSource.SETTING.name());
            // The extras mimic the platform app's authorization response: an auth code and a state
            // carrying the SETTING source name. The entry page is built from this intent.
            Robolectric.buildActivity(TikTokEntryActivity.class, answer).setup();
            // Waits until the app reports the account bound before building the page that should
            // show it.
            SigninTestHost.waitFor(TiktokUtils::isBoundToTikTok);

            LivestreamAccountActivity page = Robolectric.buildActivity(LivestreamAccountActivity.class).setup().get();
            View bound = page.findViewById(R.id.tiktok_associate_container);
            // Visibility is asserted only after the container becomes enabled.
            SigninTestHost.waitFor(bound::isEnabled);
            assertEquals(View.VISIBLE, bound.getVisibility());
            // The nickname of the account that the server bound.
            Map<String, LiveBindingData.LiveAccountData> bindings = ReflectionHelpers.getField(Sdk.getServer(), "liveBindings");
            // The single binding the server holds. Its nickname is whatever the stub server
            // assigned, so the test reads it instead of hard-coding it.
            String nickName = bindings.values().iterator().next().nick_name;
            // Rules out a pass in which both the server and the page hold an empty nickname.
            assertFalse(nickName.isEmpty());
            assertEquals(nickName, ((TextView) page.findViewById(R.id.tiktok_nickname)).getText().toString());
            // The page that stayed open shows it too.
            assertEquals(nickName, ((TextView) open.findViewById(R.id.tiktok_nickname)).getText().toString());

            // Tapping the bound account opens the unbind confirmation, and its right button
            // confirms.
            SigninTestHost.click(bound);
            ShadowDialog.getLatestDialog().findViewById(R.id.lkui_dialog_btn_right).performClick();
            // The non-associated container becomes visible once the unbind is done.
            SigninTestHost.waitFor(() -> page.findViewById(R.id.tiktok_non_associated_container).getVisibility() == View.VISIBLE);
            assertFalse(TiktokUtils.isBoundToTikTok());
            // Checked on the same map object that was read before the unbind.
            assertTrue(bindings.isEmpty());

            // The server no longer has the account: a new page shows none.
            LivestreamAccountActivity again = Robolectric.buildActivity(LivestreamAccountActivity.class).setup().get();
            SigninTestHost.waitFor(again.findViewById(R.id.livestream_associate)::isEnabled);
            // This page is built after the unbind, so it can only show what the server now holds.
            assertEquals(View.VISIBLE, again.findViewById(R.id.tiktok_non_associated_container).getVisibility());
        } finally {
            server.stop();
        }
    }
}
