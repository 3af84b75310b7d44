/*
 * Drives the "dispatch_next" routing chain from a logged-in state against a stub passport server.
 * The step info nests each following step under "next". The dispatch list holds one join choice
 * whose next step is join_tenant. Its join_types hold one team-code way whose next step is
 * join_tenant_code. Tapping the first row on each page must open the following page, and the last
 * page must show the title of the innermost step.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import android.view.ViewGroup;
import com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity;
import com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity;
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
 * After registering, the server's "dispatch_next" page: choosing to join a team opens the ways to
 * join (TenantJoinWayActivity), and choosing the team code opens TenantCodeActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class DispatchNextActivityTest {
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
        // Stops the stub server after each test, so every setUp starts a fresh one.
        server.stop();
    }

    @Test
    public void joinChoiceLeadsToTheTeamCodePage() throws Exception {
        JSONObject stepInfo = JSONObject.parseObject("{\"title\":\"What next\","
                + "\"dispatch_list\":[{\"type\":2,\"title\":\"Join a team\"}],"
                + "\"next\":{\"join_tenant\":{\"title\":\"How to join\",\"join_types\":[{\"type\":0,\"title\":\"By team code\"}],"
                + "\"next\":{\"join_tenant_code\":{\"title\":\"Team code\"}}}}}");
        // Each page is handed the nested "next" part of its step info, which carries the later
        // steps down to the last page.
        Router.start(inputCode, "dispatch_next", stepInfo, null);
        DispatchNextActivity dispatch = SigninTestHost.nextPage(app, DispatchNextActivity.class);
        // The choices are the container's child views; the first one is the only choice given.
        SigninTestHost.click(((ViewGroup) dispatch.findViewById(R.id.llContainer)).getChildAt(0));

        TenantJoinWayActivity joinWay = SigninTestHost.nextPage(app, TenantJoinWayActivity.class);
        SigninTestHost.click(((ViewGroup) joinWay.findViewById(R.id.llContainer)).getChildAt(0));

        TenantCodeActivity tenantCode = SigninTestHost.nextPage(app, TenantCodeActivity.class);
        // The title checked is the innermost join_tenant_code title, which shows the nested step
        // reached the last page intact.
        assertEquals("Team code", ((android.widget.TextView) tenantCode.findViewById(R.id.tv_title)).getText().toString());
    }
}
