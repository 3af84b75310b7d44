/*
 * Starts LoginActivity in its sign-up mode and follows the pages the SDK opens in turn: register
 * input, verify code, set name, until the new account is logged in on both the server and the SDK.
 * The order is enforced by nextPage, which fails when a different page starts.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.login.LoginActivity;
import com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity;
import com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity;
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

/**
 * Registering: the login page opened for sign-up leads to RegisterInputActivity; a new phone
 * number, its code and a name create the account (with its own team) and log it in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class RegisterFlowTest {
    private PassportStubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = SigninTestHost.startServer();
        app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newPhoneRegistersAndLogsIn() throws Exception {
        // The tag_open_create_team extra is what sends the login page straight on to
        // RegisterInputActivity, with no tap in between.
        Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("tag_open_create_team", true)).setup();
        RegisterInputActivity register = SigninTestHost.nextPage(app, RegisterInputActivity.class);
        PhoneInput phoneInput = register.findViewById(R.id.phone_input);
        // No addAccount call comes first, so the number is unknown to this test's server and the
        // flow registers it.
        phoneInput.setSimplePhoneNum("13900000000");
        ((CheckBox) register.findViewById(R.id.checkBoxPolicy)).setChecked(true);
        SigninTestHost.click(register.findViewById(R.id.llNextStep));

        InputCodeActivity inputCode = SigninTestHost.nextPage(app, InputCodeActivity.class);
        ((EditText) inputCode.findViewById(R.id.etInputCode)).setText(server.lastCode(phoneInput.getPhoneNum()));
        SigninTestHost.click(inputCode.findViewById(R.id.llNextStep));

        SetNameActivity setName = SigninTestHost.nextPage(app, SetNameActivity.class);
        ((EditText) setName.findViewById(R.id.et_username)).setText("Bob");
        SigninTestHost.click(setName.findViewById(R.id.llNextStep));

        // getUserId is checked for null first, so isLoggedIn is only asked about a real id while
        // the SDK has no user yet.
        SigninTestHost.waitFor(() -> AccountDataHelper.getUser().getUserId() != null && server.isLoggedIn(AccountDataHelper.getUser().getUserId()));
        // The server's id for the number must equal the SDK's, showing that the logged-in user is
        // the account just registered.
        assertEquals(server.userIdOf(phoneInput.getPhoneNum()), AccountDataHelper.getUser().getUserId());
    }
}
