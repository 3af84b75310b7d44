/*
 * Drives the team-creation step against a stub passport server. setUp starts the server,
 * initialises the SDK and logs in with a phone number, keeping the input-code page to route from
 * and the user's id. The test routes "tenant_create" with step info naming that user, types a team
 * name, taps next, and waits until the stored user carries that tenant name. The user id must stay
 * the same. tearDown stops the server after each test.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Creating a team (the server's "tenant_create" step): the team name typed on CreateTeamActivity
 * makes the team, and the user enters the app in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class CreateTeamActivityTest {
    private PassportStubServer server;
    private Application app;
    private String userId;
    private InputCodeActivity inputCode;

    @Before
    public void setUp() throws Exception {
        // The order is server, then SDK, then login, which relies on both being ready.
        server = SigninTestHost.startServer();
        app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
        inputCode = SigninTestHost.logIn(app, server, "13700000000");
        userId = AccountDataHelper.getUser().getUserId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void teamNameCreatesTheTeam() throws Exception {
        JSONObject stepInfo = new JSONObject();
        stepInfo.put("enable_fields", 1);
        stepInfo.put("user_id", userId);
        Router.start(inputCode, "tenant_create", stepInfo, null);
        // The team name and the tap go to the page that the routing opened.
        CreateTeamActivity createTeam = SigninTestHost.nextPage(app, CreateTeamActivity.class);
        ((EditText) createTeam.findViewById(R.id.et_team)).setText("Blue Birds");
        SigninTestHost.click(createTeam.findViewById(R.id.llNextStep));

        // The step counts as done when the stored account data records the new tenant name, not
        // when a page changes.
        SigninTestHost.waitFor(() -> "Blue Birds".equals(AccountDataHelper.getUser().getTenantName()));
        assertEquals(userId, AccountDataHelper.getUser().getUserId());
    }
}
