/*
 * Drives one full session of the login module against a PassportStubServer. setUp wires the
 * sign-in SDK and the login module to fakes that point at the server, and leaves no one logged in.
 * The test then opens the login page, hands the SDK an account built in the test, and logs out.
 * The fake's recorded calls show which app callbacks ran: onLoginStatusChanged and openMainPage
 * after sign-in, and onAfterLogoutSuccess and startLoginPage after logout.
 */
package com.ss.android.lark.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.service.ILoginService;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login module as the app's providers call it: startLogin opens the sign-in screen, the
 * sign-in SDK's success makes the account logged in, logout ends it and opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginServiceTest {
    private PassportStubServer server;
    private final Fakes fakes = new Fakes();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 picks a free port, which the host answers below return through getBaseUrl.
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
        com.ss.android.lark.http.LarkHttpClient.init(app, new java.util.ArrayList<>());
        SigninDependency.init(fakes.of(ISigninDependency.class));
        // The fake passed here becomes what LoginModule.getDependency() returns for the rest of
        // the test.
        new LoginModule(fakes.of(ILoginModuleDependency.class));
        new LoginModule(LoginModule.getDependency()).getLoginService().init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs up to 200 rounds of draining the main looper and sleeping 25 ms, about 5 seconds. On
     * timeout it returns quietly and leaves the failure to the assertions.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void startLoginSignInAndLogout() throws Exception {
        LoginModule module = new LoginModule(LoginModule.getDependency());
        ILoginService loginService = module.getLoginService();
        // No one is logged in yet, since setUp only initialized the service.
        assertFalse(module.getAccountManager().isLogin());

        loginService.startLogin(app, NeoMainLoginParam.RETURN_MAIN);
        // Robolectric keeps the started intent on the application, so this reads the page that
        // startLogin launched.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SuiteLoginClearTaskActivity.class.getName(), started.getComponent().getClassName());

        // The sign-in screens end with the account the server let in.
        String userId = server.addAccount("ann@example.com", "Ann", "secret-pass");
        // The account is built by hand as the sign-in screens would deliver it: the server's user
        // id, tenant "0", and a session string that getSession must later return.
        User user = new User();
        user.setUserId(userId);
        user.setUserName("Ann");
        user.setTenantId("0");
        UserAccount account = new UserAccount("ann@example.com", "session-of-ann");
        account.setUser(user);
        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        // afterLogin needs an activity, and a plain created one serves.
        LoginHelper.afterLogin(screen, account);
        // The login completes on the main looper, so the test waits for both the account state and
        // the openMainPage call.
        waitFor(() -> module.getAccountManager().isLogin() && fakes.called("openMainPage"));

        assertTrue(module.getAccountManager().isLogin());
        assertEquals(userId, module.getAccountManager().getUserId());
        assertEquals("session-of-ann", module.getAccountManager().getSession());
        // If the status callback is missing, the failure message lists every recorded call.
        assertTrue(fakes.calls.toString(), fakes.called("onLoginStatusChanged"));
        assertTrue(fakes.called("openMainPage"));

        loginService.logout(app, true);
        // Logout ends with the login page opened through the fake dependency, so the test waits
        // for that call as well.
        waitFor(() -> !module.getAccountManager().isLogin() && fakes.called("startLoginPage"));

        assertFalse(module.getAccountManager().isLogin());
        // After logout the user id is null or empty, and TextUtils.isEmpty accepts both.
        assertTrue(android.text.TextUtils.isEmpty(module.getAccountManager().getUserId()));
        assertTrue(fakes.called("onAfterLogoutSuccess"));
        assertTrue(fakes.called("startLoginPage"));
    }
}
