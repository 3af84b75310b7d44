/*
 * Puts a logged-in user on the verify-code page, then has the Router open the "official_email"
 * step from there with a hand-built payload, and follows where skipping every team leads. The only
 * check is the page class that nextPage asserts.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity;
import com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity;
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

/**
 * The server's "official_email" page (teams of the contact's e-mail domain): choosing none of them
 * goes on to the dispatch page that the step names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class OfficialEmailActivityTest {
    private PassportStubServer server;
    private Application app;
    private String userId;
    private InputCodeActivity inputCode;

    @Before
    public void setUp() throws Exception {
        server = SigninTestHost.startServer();
        app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
        // logIn leaves the verify-code page behind; it serves as the context that Router.start
        // begins from in this class.
        inputCode = SigninTestHost.logIn(app, server, "13700000000");
        userId = AccountDataHelper.getUser().getUserId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noneOfTheTeamsGoesToDispatch() throws Exception {
        // The payload lists one team and, under next.dispatch_next, one dispatch entry, the step
        // the skip is expected to reach.
        JSONObject stepInfo = JSONObject.parseObject("{\"title\":\"Teams of your domain\","
                + "\"tenant_group\":{\"tenants\":[{\"tenant_id\":\"7\",\"name\":\"Acme\"}]},"
                + "\"next\":{\"dispatch_next\":{\"title\":\"What next\",\"dispatch_list\":[{\"type\":4,\"title\":\"Personal use\"}]}}}");
        Router.start(inputCode, "official_email", stepInfo, null);
        OfficialEmailActivity officialEmail = SigninTestHost.nextPage(app, OfficialEmailActivity.class);
        SigninTestHost.click(officialEmail.findViewById(R.id.tvNotAll));

        // nextPage fails unless the page started here is DispatchNextActivity; no other outcome is
        // checked.
        SigninTestHost.nextPage(app, DispatchNextActivity.class);
    }
}
