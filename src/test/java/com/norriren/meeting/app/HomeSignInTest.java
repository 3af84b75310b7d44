package com.norriren.meeting.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.verifycode.VerifyCodeEditText;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity;
import com.ss.lark.signinsdk.v1.http.captcha.CaptChaIdFetcher;
import com.ss.lark.signinsdk.v1.http.captcha.WebViewHolder;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A person signs in from the home's sign-in button on the login page the app opens: the phone
 * number sent with the page's Next button and the code the passport sent end in that user's home,
 * with the SDK's store opened for that user on the login's session.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSignInTest {

    @Test
    public void thePhoneSentWithNextAndTheCodeEndInTheUsersHome() throws Exception {
        PassportStubServer server = StartApp.agree();
        try {
            String host = server.getBaseUrl();
            String userId = server.addAccount("+8613800000003", "Dee", null);
            Application run = StartApp.restart();
            Activity home = StartApp.start(new Intent(run, MainActivity.class));
            ShadowLooper.idleMainLooper();

            // The home's buttons, with their words, as a person sees them.
            List<String> texts = StartApp.visibleTexts(home.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sign in", "Join meeting", "Start meeting")));
            home.findViewById(com.norriren.meeting.R.id.bt_sign_in).performClick();
            Intent next = Shadows.shadowOf(run).getNextStartedActivity();
            assertEquals(SuiteLoginClearTaskActivity.class.getName(), next.getComponent().getClassName());
            Activity page = StartApp.start(next);
            View phone = page.findViewById(R.id.phone_input);
            EditText regionCode = phone.findViewById(R.id.country_code);
            SigninTestHost.waitFor(() -> regionCode.length() > 0);
            ((EditText) phone.findViewById(R.id.phone_number_edit)).setText("13800000003");
            View nextButton = page.findViewById(R.id.progress);
            assertTrue(nextButton.isShown() && nextButton.isEnabled());
            nextButton.performClick();
            waitFor(host, () -> page.findViewById(R.id.vc_et) != null && server.lastCode("+8613800000003") != null);
            ((VerifyCodeEditText) page.findViewById(R.id.vc_et)).setText(server.lastCode("+8613800000003"));
            waitFor(host, () -> MainActivity.class.getName().equals(StartApp.lastStarted(run)));

            Activity main = StartApp.start(new Intent(run, MainActivity.class));
            ShadowLooper.idleMainLooper();
            List<String> homeTexts = StartApp.visibleTexts(main.getWindow().getDecorView());
            assertTrue(homeTexts.toString(), homeTexts.contains("Hi, Dee"));
            Map<String, String> sdkSessions = ReflectionHelpers.getField(Sdk.getServer(), "sessions");
            assertEquals(userId, sdkSessions.get(LoginModuleProvider.getLoginModule().getAccountManager().getSession()));
        } finally {
            server.stop();
        }
    }

    /**
     * Runs the main looper until {@code done} holds, meanwhile doing what the captcha page's script
     * does in a browser (Robolectric's WebView runs none): it asks the passport for an id and
     * hands it back through the page's signin://secure address.
     */
    static void waitFor(String host, BooleanSupplier done) throws InterruptedException {
        AtomicBoolean fetching = ReflectionHelpers.getField(CaptChaIdFetcher.getInstance(), "mFetching");
        SigninTestHost.waitFor(() -> {
            if (fetching.get()) {
                WebView captchaPage = ReflectionHelpers.getStaticField(WebViewHolder.class, "sWebView");
                try (InputStream in = new URL(host + "/suite/passport/v2/captcha/id/").openStream()) {
                    String id = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("captcha_id");
                    Shadows.shadowOf(captchaPage).getWebViewClient().shouldOverrideUrlLoading(captchaPage, "signin://secure?captchaid=" + id);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }
            return done.getAsBoolean();
        });
    }
}
