/*
 * Drives the sign-in steps that end in entering the app, against a stub passport server. setUp
 * logs in, then keeps the user id and the token of that session. The choose and registered tests
 * count entering the app as the stored token changing from that value, with the user id unchanged.
 * The other two tests check that a choose page holding only a tenant group still lists rows. They
 * also check that its join-team button, with no set-name step under next, starts nothing and keeps
 * the page open.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.NeoAppContext;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity;
import com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity;
import com.ss.lark.signinsdk.v2.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The server's steps that end in entering the app with a user it names: choosing one of the
 * contact's users ("choose_or_create", ChooseCreateActivity) and the page after registering
 * ("success_c", RegisterFinishActivity). A tap on the choose page's join-team button that has no
 * set-name step to go to keeps that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class EnterAppStepsTest {
    private PassportStubServer server;
    private Application app;
    private String userId;
    private String session;
    private InputCodeActivity inputCode;

    @Before
    public void setUp() throws Exception {
        server = SigninTestHost.startServer();
        app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
        inputCode = SigninTestHost.logIn(app, server, "13600000000");
        userId = AccountDataHelper.getUser().getUserId();
        // The verified sign-in goes on: the step pages below enter the app again, with a new session.
        session = AccountDataHelper.getToken();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void choosingAUserEntersTheAppAsThatUser() throws Exception {
        // One user, the logged-in one, with empty environment strings and status 0, so choosing it
        // must sign in as that same user.
        JSONObject stepInfo = JSONObject.parseObject("{\"title\":\"Choose an account\",\"current_env\":\"\","
                + "\"user_lists\":{\"user_list\":[{\"user_id\":\"" + userId + "\",\"name\":\"Cy\",\"user_env\":\"\",\"user_status\":0}]}}");
        Router.start(inputCode, "choose_or_create", stepInfo, null);
        ChooseCreateActivity choose = SigninTestHost.nextPage(app, ChooseCreateActivity.class);
        RecyclerView users = choose.findViewById(R.id.rvChooseAccount);
        // Runs pending main-thread work, then measures and lays out the list by hand so that its
        // rows exist as child views to count and click.
        ShadowLooper.idleMainLooper();
        users.measure(users.getWidth(), users.getHeight());
        users.layout(0, 0, users.getWidth(), users.getHeight());
        // One child view means exactly one row, for the one user given.
        assertEquals(1, users.getChildCount());
        SigninTestHost.click(users.getChildAt(0));

        // A changed token shows the app was entered with a new session; the user id is checked
        // afterwards.
        SigninTestHost.waitFor(() -> !session.equals(AccountDataHelper.getToken()));
        assertEquals(userId, AccountDataHelper.getUserId());
    }

    @Test
    public void aChoosePageWithoutAUserListShowsItsTeams() throws Exception {
        // user_lists is empty and a tenant group is given, so any rows must come from the tenants.
        JSONObject stepInfo = JSONObject.parseObject("{\"title\":\"Choose an account\",\"current_env\":\"\",\"user_lists\":{},"
                + "\"tenant_group\":{\"tenants\":[{\"tenant_id\":\"t-1\",\"name\":\"Blue Birds\"}]}}");
        Router.start(inputCode, "choose_or_create", stepInfo, null);
        ChooseCreateActivity choose = SigninTestHost.nextPage(app, ChooseCreateActivity.class);
        RecyclerView rows = choose.findViewById(R.id.rvChooseAccount);
        ShadowLooper.idleMainLooper();

        // Only adapter items are counted; this list is not laid out, so no child views are
        // checked.
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void joiningATeamWithoutASetNameStepStaysOnTheChoosePage() throws Exception {
        // next holds only tenant_create and no set-name step, so the join tap has nowhere to go.
        JSONObject stepInfo = JSONObject.parseObject("{\"title\":\"Choose an account\",\"current_env\":\"\",\"user_lists\":{},"
                + "\"join_tenant_button\":{\"text\":\"Join a team\",\"enable\":true,\"visible\":true},"
                + "\"next\":{\"tenant_create\":{\"title\":\"Create a team\"}}}");
        Router.start(inputCode, "choose_or_create", stepInfo, null);
        ChooseCreateActivity choose = SigninTestHost.nextPage(app, ChooseCreateActivity.class);
        SigninTestHost.click(choose.findViewById(R.id.tvJoinTeam));
        ShadowLooper.idleMainLooper();

        // Null means no activity start was recorded on the application after the tap.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void theRegisteredPageEntersTheAppAndCloses() throws Exception {
        // The user and empty environment strings name the account the registered page enters the
        // app as.
        JSONObject stepInfo = new JSONObject();
        stepInfo.put("title", "Registered");
        stepInfo.put("user_id", userId);
        stepInfo.put("user_env", "");
        stepInfo.put("current_env", "");
        Router.start(inputCode, "success_c", stepInfo, null);
        RegisterFinishActivity finish = SigninTestHost.nextPage(app, RegisterFinishActivity.class);
        SigninTestHost.click(finish.findViewById(R.id.rl_test));

        // Both must hold: a new session token and the registered page finishing.
        SigninTestHost.waitFor(() -> !session.equals(AccountDataHelper.getToken()) && finish.isFinishing());
        assertEquals(userId, AccountDataHelper.getUserId());
    }
}
