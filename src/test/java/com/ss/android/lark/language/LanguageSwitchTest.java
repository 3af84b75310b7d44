/*
 * Runs the whole first-run and login flow. It starts MainActivity, starts the activity it opened
 * and taps the latest dialog's right button. It then starts the stub server, points the saved
 * hosts at it, restarts the app and opens login. There it taps the LanguageSwitcher, finds the
 * Japanese entry by its string text and clicks that entry's nearest clickable ancestor. The checks
 * cover the language service's locale, the resource configuration, the reopened login page's
 * label, and the locale after one more restart. The helpers build activities and search view trees
 * depth-first.
 */
package com.ss.android.lark.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.lark.login.service.impl.SpUtil;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity;
import com.ss.lark.signinsdk.v1.feature.widget.LanguageSwitcher;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/**
 * The language a person picks on the login page: the app takes it as its own, the login page
 * opens again showing it, and the next start of the app shows it too.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {

    @Test
    public void japanesePickedOnTheLoginPageIsTheAppsLanguageFromThenOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(new Intent().setClassName(app, "com.norriren.meeting.app.main.app.MainActivity"));
        start(Shadows.shadowOf(app).getNextStartedActivity());
        // The right button of the dialog the opened activity shows is clicked, and the looper is
        // idled so the click's work runs.
        ShadowDialog.getLatestDialog().findViewById(com.ss.android.lark.utils.R.id.lkui_dialog_btn_right).performClick();
        ShadowLooper.idleMainLooper();
        PassportStubServer server = SigninTestHost.startServer();
        try {
            String host = server.getBaseUrl();
            // All hosts point at the stub server; saved before the restart so the new start uses
            // them.
            SpUtil.saveHostEnv(new LoginEnvPath(host, host, host, "127.0.0.1", "test"));
            app = StartApp.restart();
            MainModule.getDependency().getLoginDependency().startLogin(app, NeoMainLoginParam.RETURN_MAIN);
            // Starting login queued an activity; it is launched here as the login page.
            Activity loginPage = start(Shadows.shadowOf(app).getNextStartedActivity());
            switcher(loginPage.getWindow().getDecorView()).performClick();
            ShadowLooper.idleMainLooper();
            // The entry is matched by the localized string resource, so the search works whatever
            // the current language is.
            View japanese = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    app.getString(com.ss.lark.signinsdk.R.string.Lark_Login_LanguageJapanese));
            assertNotNull(japanese);
            // The matched TextView need not be clickable itself; the climb stops at the first
            // clickable ancestor, the row that takes the click.
            while (!japanese.isClickable()) {
                japanese = (View) japanese.getParent();
            }
            japanese.performClick();
            ShadowLooper.idleMainLooper();

            // Locale.JAPAN is ja_JP, so the service keeps the country too; the configuration check
            // below looks only at the language.
            assertEquals(Locale.JAPAN, LanguageSettingService().getAppLocale());
            assertEquals("ja", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // Picking a language restarts login: the next started activity is the login page
            // again.
            Intent again = Shadows.shadowOf(app).getNextStartedActivity();
            assertNotNull(again);
            assertEquals(SuiteLoginActivity.class.getName(), again.getComponent().getClassName());
            TextView label = switcher(start(again).getWindow().getDecorView()).findViewById(com.ss.lark.signinsdk.R.id.language);
            assertEquals(app.getString(com.ss.lark.signinsdk.R.string.Lark_Login_LanguageJapanese), label.getText().toString());

            // One more restart still resolves resources in ja, so the choice lasts past the
            // restart.
            Application next = StartApp.restart();
            assertEquals("ja", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            server.stop();
        }
    }

    /**
     * Looked up on each call rather than cached, so it uses whatever the module provider returns
     * at that moment.
     */
    private static com.ss.android.lark.language.service.ILanguageSettingService LanguageSettingService() {
        return com.norriren.meeting.integrator.provider.LanguageModuleProvider.getLanguageModule().getLanguageSettingService();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /**
     * Depth-first in child order, checking the node before its children; returns the first
     * LanguageSwitcher or null.
     */
    private static LanguageSwitcher switcher(View view) {
        if (view instanceof LanguageSwitcher) {
            return (LanguageSwitcher) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LanguageSwitcher found = switcher(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text matches too;
        // returns the first match depth-first, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
