/*
 * Routes a logged-in user from the verify-code page to the "pending_approve" step, checks that the
 * two titles from the payload appear on the page, and taps its button.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import android.widget.TextView;
import com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity;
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
 * Waiting for the team's approval (the server's "pending_approve" step): PendingApproveActivity
 * shows the server's texts and its button goes back to the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class PendingApproveActivityTest {
    private PassportStubServer server;
    private Application app;
    private String userId;
    private InputCodeActivity inputCode;

    @Before
    public void setUp() throws Exception {
        server = SigninTestHost.startServer();
        app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
        // logIn adds this number to the fresh server of this test, so the same number can serve
        // every test class.
        inputCode = SigninTestHost.logIn(app, server, "13700000000");
        userId = AccountDataHelper.getUser().getUserId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheWaitAndGoesBackToLogin() throws Exception {
        // Each key fills one TextView: approve_title shows in tv_approve_title and await_title in
        // tv_await_title, as the two assertions below check.
        JSONObject stepInfo = new JSONObject();
        stepInfo.put("approve_title", "Sent to the admin");
        stepInfo.put("await_title", "Wait for the approval");
        Router.start(inputCode, "pending_approve", stepInfo, null);
        // nextPage has already run setup on the page, so its views hold the payload's text by the
        // time they are read.
        PendingApproveActivity pending = SigninTestHost.nextPage(app, PendingApproveActivity.class);
        assertEquals("Sent to the admin", ((TextView) pending.findViewById(R.id.tv_approve_title)).getText().toString());
        assertEquals("Wait for the approval", ((TextView) pending.findViewById(R.id.tv_await_title)).getText().toString());

        SigninTestHost.click(pending.findViewById(R.id.llNextStep));
        // Only the page's finishing is checked here; which page shows next is not asserted.
        SigninTestHost.waitFor(pending::isFinishing);
    }
}
