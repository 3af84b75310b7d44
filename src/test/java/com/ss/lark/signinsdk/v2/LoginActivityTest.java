/*
 * Drives the v2 sign-in pages under Robolectric against a PassportStubServer started fresh for
 * each test, and checks both the server's record and the SDK's local account. The first test walks
 * the phone-and-code path through SigninTestHost's helpers; the second checks how opening the
 * login page changes the stored host env and the app's env type.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.app.NeoApplication;
import com.norriren.meeting.app.task.InitSignInSdkTask;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.norriren.meeting.integrator.setting.IEnv;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.service.impl.SpUtil;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import android.widget.EditText;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.login.LoginActivity;
import com.ss.lark.signinsdk.v2.featurec.widget.PhoneInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The v2 login: a phone number on LoginActivity, the code the server sent on the verify-code page,
 * and the user ends logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class LoginActivityTest {
    private PassportStubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server must start before initSdk, because startServer is what points
        // SigninTestHost's host at the address the running server reports.
        server = SigninTestHost.startServer();
        app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PhoneInput phoneInput = login.findViewById(R.id.phoneInput);
        phoneInput.setSimplePhoneNum("13800000000");
        // The account is keyed by the number read back from PhoneInput, not by the literal, so it
        // matches whatever form the widget gives the number.
        String userId = server.addAccount(phoneInput.getPhoneNum(), "Ann", null);

        SigninTestHost.click(login.findViewById(R.id.llNextStep));
        InputCodeActivity inputCode = SigninTestHost.nextPage(app, InputCodeActivity.class);
        ((EditText) inputCode.findViewById(R.id.etInputCode)).setText(server.lastCode(phoneInput.getPhoneNum()));
        SigninTestHost.click(inputCode.findViewById(R.id.llNextStep));

        // Server state and the SDK's stored user are waited for separately; the assertions below
        // then restate both checks once waitFor has returned.
        SigninTestHost.waitFor(() -> server.isLoggedIn(userId));
        SigninTestHost.waitFor(() -> userId.equals(AccountDataHelper.getUser().getUserId()));
        assertEquals(userId, AccountDataHelper.getUser().getUserId());
        assertTrue(server.isLoggedIn(userId));
    }

    /**
     * An overseas tenant (the app's Env is enabled) coming to the login page: its resume clears the
     * host env through the app's own sign-in config, and the app's env falls back to the overseas one.
     */
    @Test
    @Config(application = NeoApplication.class)
    public void resumeOfAnOverseasTenantClearsTheHostEnv() {
        // setUp has already initialised the SDK with the test Config; the app's own task runs here
        // on top of it.
        new InitSignInSdkTask().execute(app);
        String host = server.getBaseUrl();
        LoginEnvPath feishu = new LoginEnvPath(host, host, host, "127.0.0.1", "feishu");
        SpUtil.saveHostEnv(feishu);
        LoginModule.getDependency().refreshEnv();
        // PRODUCTION is the starting point, so the OVERSEA check below shows a change made by the
        // activity's start-up alone.
        assertEquals(IEnv.ENV_TYPE.PRODUCTION, AppEnv.getInstance().getEnvType());

        Robolectric.buildActivity(LoginActivity.class).setup();

        assertNull(SpUtil.getHostEnv().getEnvName());
        assertEquals(IEnv.ENV_TYPE.OVERSEA, AppEnv.getInstance().getEnvType());
    }
}
