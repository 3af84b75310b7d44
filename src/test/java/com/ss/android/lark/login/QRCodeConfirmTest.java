/*
 * Tests the screen a signed-in phone shows after scanning a desktop QR code. setUp signs a user in
 * at a PassportStubServer, and scan builds the confirm screen from the intent extras it reads.
 * Each test presses the login button and then reads the result from the server, and for the
 * failure case also from the latest toast. A token the server knows ends up confirmed by the user.
 * A token it never registered brings an expiry toast and leaves the screen open.
 */
package com.ss.android.lark.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.qrcode.QRCodeConfirmActivity;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A desktop shows a QR code; the logged-in phone that scanned it lets the desktop in, or finds the
 * code expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeConfirmTest {
    private PassportStubServer server;
    private final Fakes fakes = new Fakes();
    private Application app;
    private String userId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 picks a free port, which the answers below return through getBaseUrl.
        server = new PassportStubServer(0);
        server.start();
        SdkTestUser.newGuest();
        fakes.answer("getPassportNewHost", args -> server.getBaseUrl())
                .answer("getBaseUrl", args -> server.getBaseUrl())
                .answer("getContext", args -> app)
                .answer("getApplication", args -> app)
                .answer("getLocale", args -> java.util.Locale.US)
                .answer("getDeviceId", args -> "device-1")
                .answer("fetchDeviceId", args -> {
                    ((IGetDataCallback<String>) args[0]).onSuccess("device-1");
                    return null;
                });
        SpInit.init(app, () -> "", new SpConfig(SpConfig.TYPE_SP));
        // Unlike LoginServiceTest, this setup also wires the utils dependency to the same fakes.
        com.ss.android.lark.utils.UtilsDependency.setDependency(fakes.of(com.ss.android.lark.utils.UtilsDependency.IDependency.class));
        com.ss.android.lark.http.LarkHttpClient.init(app, new java.util.ArrayList<>());
        SigninDependency.init(fakes.of(ISigninDependency.class));
        new LoginModule(fakes.of(ILoginModuleDependency.class));
        new LoginModule(LoginModule.getDependency()).getLoginService().init(app);

        // The login page that startLogin opens signs the user in.
        new LoginModule(LoginModule.getDependency()).getLoginService().startLogin(app, com.norriren.meeting.neologin.NeoMainLoginParam.RETURN_MAIN);
        // A null password adds the account; signIn then signs it in through the server, and the
        // resulting account goes to afterLogin.
        userId = server.addAccount("+8613800000001", "Bo", null);
        UserAccount account = V1SignIn.signIn(server, "+8613800000001");
        LoginHelper.afterLogin(Robolectric.buildActivity(Activity.class).create().get(), account);
        waitFor(() -> new LoginModule(LoginModule.getDependency()).getAccountManager().isLogin() && fakes.called("openMainPage"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The three extras carry the token, the prompt, and whether to show the notification option;
     * setup runs create, start and resume so the button can be clicked.
     */
    private QRCodeConfirmActivity scan(String token) {
        Intent intent = new Intent(app, QRCodeConfirmActivity.class)
                .putExtra("login_pc_login_qrcode_token", token)
                .putExtra("login_pc_login_qrcode_display_message", "Log in to the desktop?")
                .putExtra("login_pc_login_qrcode_show_notification_option", false);
        ActivityController<QRCodeConfirmActivity> controller = Robolectric.buildActivity(QRCodeConfirmActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Returns null while no toast has been shown, which waitFor uses as its signal that nothing
     * has happened yet.
     */
    private static String latestToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Searches depth-first and returns the first TextView with non-empty text, or null when the
     * tree has none. For example, a toast whose view is a group holding one message TextView
     * yields that message.
     */
    private static String textIn(android.view.View view) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textIn(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Runs up to 200 rounds of draining the main looper and sleeping 25 ms, about 5 seconds, and
     * returns quietly on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void confirmingLetsTheDesktopInAndClosesTheScreen() throws Exception {
        // Registering the token first is what lets the server accept the confirm.
        server.addQrToken("qr-1");
        QRCodeConfirmActivity screen = scan("qr-1");

        screen.findViewById(com.ss.android.lark.login.R.id.login_button).performClick();
        // The screen finishes itself once the server has accepted.
        waitFor(screen::isFinishing);

        assertEquals("confirmed:" + userId, server.qrState("qr-1"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anExpiredCodeIsToldAndTheScreenStays() throws Exception {
        // This token is never registered at the server, which answers the confirm as expired.
        QRCodeConfirmActivity screen = scan("qr-gone");

        screen.findViewById(com.ss.android.lark.login.R.id.login_button).performClick();
        waitFor(() -> latestToastText() != null);

        assertEquals("The QR code has expired", latestToastText());
        assertFalse(screen.isFinishing());
        // The server still holds no state for the unregistered token, so the failed confirm left
        // nothing behind.
        assertNull(server.qrState("qr-gone"));
    }
}
