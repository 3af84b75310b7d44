/*
 * Walks the first start's privacy flow with Robolectric-built activities. MainActivity starts the
 * authorization screen, whose dialog message carries clickable links; clicking the first link
 * opens AuthorizationWebActivity, whose WebView must have loaded the dependency's privacy URL.
 * Each step reads the next started intent through a helper that also checks its target.
 */
package com.norriren.meeting.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norriren.meeting.R;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.app.main.authorization.AuthorizationActivity;
import com.norriren.meeting.app.main.authorization.AuthorizationModule;
import com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The privacy policy link of the first start's privacy dialog opens the policy in the app's own
 * web page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPageTest {

    /**
     * Each call takes the next intent off the Application's started-activity stack, so calls must
     * come in the order the activities were started.
     */
    private static Intent next(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void thePolicyLinkOfThePrivacyDialogOpensThePolicyPage() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(AuthorizationActivity.class, next(AuthorizationActivity.class)).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.lkui_dialog_content_message_tv);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.getText().length(), ClickableSpan.class);
        assertTrue(links.length > 0);

        // The first span is taken as the policy link, so the test holds only while that link comes
        // first in the message.
        links[0].onClick(message);

        AuthorizationWebActivity page = Robolectric.buildActivity(AuthorizationWebActivity.class, next(AuthorizationWebActivity.class)).setup().get();
        // Runs posted main-thread work, so the page's WebView is in the container before its first
        // child is read.
        ShadowLooper.idleMainLooper();
        ViewGroup container = page.findViewById(R.id.webview_container);
        WebView web = (WebView) container.getChildAt(0);
        assertEquals(AuthorizationModule.getDependency().getPrivacyUrl(), shadowOf(web).getLastLoadedUrl());
    }
}
