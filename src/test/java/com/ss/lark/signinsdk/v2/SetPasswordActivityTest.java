/*
 * Routes a logged-in user from the verify-code page to the "set_pwd" step with an empty payload.
 * One test types a password and waits for the server to hold it for that user; the other checks
 * that the field masks what is typed.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.login.SetPasswordActivity;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.base.widget.password.PasswordEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Setting a password, a step the server sends after a code is checked: SetPasswordActivity keeps
 * the password on the account and enters the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class SetPasswordActivityTest {
    private PassportStubServer server;
    private Application app;
    private String userId;
    private InputCodeActivity inputCode;

    @Before
    public void setUp() throws Exception {
        server = SigninTestHost.startServer();
        app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
        inputCode = SigninTestHost.logIn(app, server, "13700000000");
        // The user id is kept so the server's stored password can be looked up for this account.
        userId = AccountDataHelper.getUser().getUserId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void setPasswordEntersTheApp() throws Exception {
        Router.start(inputCode, "set_pwd", new JSONObject(), null);
        SetPasswordActivity setPwd = SigninTestHost.nextPage(app, SetPasswordActivity.class);
        ((PasswordEditText) setPwd.findViewById(R.id.editSetPwd)).setText("secret-1");
        SigninTestHost.click(setPwd.findViewById(R.id.llFinish));

        // passwordOf stays null until the server has received the password, so the wait ends only
        // once the request has arrived.
        SigninTestHost.waitFor(() -> server.passwordOf(userId) != null);
        assertEquals("secret-1", server.passwordOf(userId));
    }

    @Test
    public void setPasswordFieldMasksThePassword() throws Exception {
        Router.start(inputCode, "set_pwd", new JSONObject(), null);
        SetPasswordActivity setPwd = SigninTestHost.nextPage(app, SetPasswordActivity.class);
        // editSetPwd is a ViewGroup wrapper; the masking sits on its child at index 0, the
        // EditText that takes the input.
        EditText edit = (EditText) ((ViewGroup) setPwd.findViewById(R.id.editSetPwd)).getChildAt(0);

        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
