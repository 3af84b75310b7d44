/*
 * Runs single sign-on against a PassportStubServer on a free local port. setUp wires every
 * dependency interface to one Fakes, whose answers point host lookups at that server. It then
 * signs a user in through the server and waits until the login module reports the login and the
 * fake has seen openMainPage. The test registers a token at the server, opens the authorization
 * page through startAuthorization, presses its button, and reads the token's state back from the
 * server.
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
import com.ss.android.lark.login.sso.AuthorizationActivity;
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
 * Another app asks to sign in with this account (SSO): startAuthorization opens the page, the
 * person agrees and the asking app is let in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthorizationTest {
    private PassportStubServer server;
    private final Fakes fakes = new Fakes();
    private Application app;
    private String userId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server pick a free port, which getBaseUrl reads back for the answers
        // below.
        server = new PassportStubServer(0);
        server.start();
        SdkTestUser.newGuest();
        // These answers serve every fake built from fakes; fetchDeviceId hands the id to the
        // callback in its first argument before it returns.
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
        com.ss.android.lark.utils.UtilsDependency.setDependency(fakes.of(com.ss.android.lark.utils.UtilsDependency.IDependency.class));
        com.ss.android.lark.http.LarkHttpClient.init(app, new java.util.ArrayList<>());
        SigninDependency.init(fakes.of(ISigninDependency.class));
        // The fake passed to this constructor is what later LoginModule.getDependency() calls
        // return.
        new LoginModule(fakes.of(ILoginModuleDependency.class));
        new LoginModule(LoginModule.getDependency()).getLoginService().init(app);

        // The login page that startLogin opens signs the user in.
        new LoginModule(LoginModule.getDependency()).getLoginService().startLogin(app, com.norriren.meeting.neologin.NeoMainLoginParam.RETURN_MAIN);
        // A null third argument adds the account without a password; signIn then signs in through
        // the server for this contact.
        userId = server.addAccount("+8613800000001", "Bo", null);
        UserAccount account = V1SignIn.signIn(server, "+8613800000001");
        LoginHelper.afterLogin(Robolectric.buildActivity(Activity.class).create().get(), account);
        // Waiting on both conditions makes sure the login has finished its work on the main looper
        // before any test starts.
        waitFor(() -> new LoginModule(LoginModule.getDependency()).getAccountManager().isLogin() && fakes.called("openMainPage"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs up to 200 rounds of draining the main looper and sleeping 25 ms, about 5 seconds in
     * all. On timeout it returns quietly, and the caller's assertions report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void agreeingLetsTheAskingAppIn() throws Exception {
        server.addQrToken("sso-1");
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        new LoginModule(LoginModule.getDependency()).getLoginService().startAuthorization(caller, "sso-1");
        // Robolectric records the intent started from the calling activity instead of starting it,
        // so the page is built from that intent below.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), intent.getComponent().getClassName());

        // setup runs the page through create, start and resume so its views exist for the click.
        AuthorizationActivity page = Robolectric.buildActivity(AuthorizationActivity.class, intent).setup().get();
        page.findViewById(com.ss.android.lark.login.R.id.sso_authorization_btn).performClick();
        waitFor(page::isFinishing);

        assertTrue(page.isFinishing());
        // The server marks the token as confirmed by the signed-in user's id.
        assertEquals("confirmed:" + userId, server.qrState("sso-1"));
    }
}
