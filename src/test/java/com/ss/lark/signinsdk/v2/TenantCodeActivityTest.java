/*
 * Routes a logged-in user from the verify-code page to the "join_tenant_code" step, enters a team
 * code the server knows, confirms the dialog that follows, and checks that the SDK's user now
 * carries the team's name.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.widget.teamcode.TeamCodeEditText;
import com.ss.lark.signinsdk.v2.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * Joining a team by its code, a step the server sends after a code is checked: the code typed on
 * TenantCodeActivity, the team confirmed, and the user enters the app in that team.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class TenantCodeActivityTest {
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
        userId = AccountDataHelper.getUser().getUserId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void teamCodeJoinsTheTeam() throws Exception {
        // The team exists only on this test's server, added before the page opens so the code
        // lookup can find it.
        server.addTenant("Acme", "ACME2024");
        Router.start(inputCode, "join_tenant_code", new JSONObject(), null);
        TenantCodeActivity tenantCode = SigninTestHost.nextPage(app, TenantCodeActivity.class);
        ((TeamCodeEditText) tenantCode.findViewById(R.id.et_tenant_code)).setText("acme2024");
        SigninTestHost.click(tenantCode.findViewById(R.id.tvNextStep));
        // The dialog is awaited until it is showing and has its right button, since clicking
        // earlier would find no view.
        SigninTestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lkui_dialog_btn_right) != null);
        SigninTestHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.lkui_dialog_btn_right));

        SigninTestHost.waitFor(() -> "Acme".equals(AccountDataHelper.getUser().getTenantName()));
        // The user id is unchanged, so joining moved the same account into the team rather than
        // switching to a new user.
        assertEquals(userId, AccountDataHelper.getUser().getUserId());
    }
}
