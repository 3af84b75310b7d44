/*
 * Exercises the login page that startLogin opens, SuiteLoginClearTaskActivity, and the create-team
 * page it starts for a pending user-list request. openLoginPage takes the intent recorded on the
 * application and builds the page from it. waiting wraps a callback that drops either the response
 * or the error into a queue, so each test can poll to see which way the request ended. Results
 * from the create-team page are fed back through receiveResult, and the web page's finish event is
 * raised by calling its bridge handler directly.
 */
package com.ss.android.lark.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity;

import android.app.Activity;

import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.v1.feature.StoppableFetchUserListActivity;
import com.ss.lark.signinsdk.v1.http.account.FetchUserListResponse;
import com.ss.lark.signinsdk.v1.http.account.StoppableFetchUserListRequest;
import com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity;
import com.ss.lark.signinsdk.v1.web.jsbridge.CreateTeamFinishJsHandler;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The login page that startLogin opens: its first step, and its user-list requests that wait for
 * the create-team page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuiteLoginScreenTest {
    private PassportStubServer server;
    private final Fakes fakes = new Fakes();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 picks a free port, which the answers below return through getBaseUrl.
        server = new PassportStubServer(0);
        server.start();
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
        new LoginModule(fakes.of(ILoginModuleDependency.class));
        new LoginModule(LoginModule.getDependency()).getLoginService().init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Robolectric only records the start, so the intent is taken from the application and the page
     * is built from it and run up to resume.
     */
    private SuiteLoginClearTaskActivity openLoginPage() {
        Application app = RuntimeEnvironment.getApplication();
        new LoginModule(LoginModule.getDependency()).getLoginService().startLogin(app, NeoMainLoginParam.RETURN_MAIN);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SuiteLoginClearTaskActivity.class, intent).setup().get();
    }

    /**
     * The request id and suite key are fixed; the queue receives the FetchUserListResponse on
     * success or the ErrorResult on error.
     */
    private static StoppableFetchUserListRequest.StoppableRequestCallback waiting(BlockingQueue<Object> answers) {
        return new StoppableFetchUserListRequest.StoppableRequestCallback("request-1", "suite-1", new BaseRequestCallback<FetchUserListResponse>() {
            @Override
            public void onSuccess(FetchUserListResponse result) {
                answers.add(result);
            }

            @Override
            public void onError(ErrorResult error) {
                answers.add(error);
            }
        });
    }

    /**
     * A user list that asks for a new team waits while the create-team page runs; the users that
     * page returns go on to the waiting request, and leaving the page ends it with an error.
     */
    @Test
    public void theUserListWaitsForTheCreateTeamPage() {
        SuiteLoginClearTaskActivity screen = openLoginPage();
        // Capacity 2 covers the two requests this test ends. Because poll is used rather than
        // take, an answer must already be in the queue when receiveResult returns.
        BlockingQueue<Object> answers = new ArrayBlockingQueue<>(2);

        screen.openCreateTeam("suite-1", "new@example.com", waiting(answers));
        // The create-team page is started for a result, with the request code that the user-list
        // step expects.
        ShadowActivity.IntentForResult createTeam = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CreateTeamWebActivity.class.getName(), createTeam.intent.getComponent().getClassName());
        assertEquals(StoppableFetchUserListActivity.CREATE_TEAM_REQUEST_CODE, createTeam.requestCode);
        // The request stays open while the create-team page runs.
        assertTrue(answers.isEmpty());

        FetchUserListResponse users = new FetchUserListResponse();
        // A next step of "login" lets the users go on to the waiting request.
        users.setNextStep("login");
        CreateTeamFinishJsHandler.CreateTeamFinishModel team = new CreateTeamFinishJsHandler.CreateTeamFinishModel();
        team.name = "new@example.com";
        team.suiteSessionKeyInRegister = "suite-1";
        // The result carries both the user list and the team data, under the extra names the login
        // page reads.
        shadowOf(screen).receiveResult(createTeam.intent, Activity.RESULT_OK,
                new Intent().putExtra("userlist_response", users).putExtra("create_team_data", team));
        // assertSame shows that the very response object placed in the result reaches the
        // callback.
        assertSame(users, answers.poll());

        screen.openCreateTeam("suite-1", "new@example.com", waiting(answers));
        // Cancelling with no data ends the second request.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Object stopped = answers.poll();
        assertTrue(String.valueOf(stopped), stopped instanceof ErrorResult);
    }

    /**
     * A user list whose next step is the code check opens that step; the waiting request ends
     * with an error instead of going on with the users.
     */
    @Test
    public void aCodeStepAfterCreateTeamEndsTheWaitingRequest() {
        SuiteLoginClearTaskActivity screen = openLoginPage();
        BlockingQueue<Object> answers = new ArrayBlockingQueue<>(2);
        screen.openCreateTeam("suite-1", "new@example.com", waiting(answers));

        FetchUserListResponse users = new FetchUserListResponse();
        users.setNextStep("verify_code");
        CreateTeamFinishJsHandler.CreateTeamFinishModel team = new CreateTeamFinishJsHandler.CreateTeamFinishModel();
        team.name = "new@example.com";
        team.suiteSessionKeyInRegister = "suite-1";
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("userlist_response", users).putExtra("create_team_data", team));
        Object answer = answers.poll();
        // The same result with "login" as the next step delivered the users in the test above;
        // here only an error arrives.
        assertTrue(String.valueOf(answer), answer instanceof ErrorResult);
    }

    /**
     * The create-team page: when its web page says the team is made, it asks the server for the
     * contact's users and hands them back to the login page.
     */
    @Test
    public void theCreateTeamPageHandsBackTheUsers() throws Exception {
        SuiteLoginClearTaskActivity screen = openLoginPage();
        // The contact must exist at the server so that the user-list request the page sends finds
        // a user.
        String userId = server.addAccount("new@example.com", "Ann", null);
        // The key from verify goes both into openCreateTeam and into the finish event below.
        String key = V1SignIn.verify(server, "new@example.com");
        screen.openCreateTeam(key, "new@example.com", waiting(new ArrayBlockingQueue<>(2)));
        CreateTeamWebActivity page = Robolectric.buildActivity(CreateTeamWebActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();

        // Of the page's bridge handlers, only the one with the create-team finish name gets the
        // event, with null as its second argument.
        for (com.ss.lark.signinsdk.v1.web.jsbridge.BaseBridgeHandler handler : page.getJsApiHandles()) {
            if ("biz.account.createTeamFinish".equals(handler.name())) {
                handler.handle("{\"type\":\"done\",\"name\":\"new@example.com\",\"suiteSessionKeyInRegister\":\"" + key + "\"}", null);
            }
        }
        // Up to 400 rounds of 25 ms, about 10 seconds in all, while the page waits on the main
        // looper for the server's answer.
        for (int i = 0; i < 400 && !page.isFinishing(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The users come back under the same extra name that the login page reads.
        FetchUserListResponse users = (FetchUserListResponse) shadowOf(page).getResultIntent().getSerializableExtra("userlist_response");
        assertEquals(userId, users.getUsers().get(0).getUserId());
    }

    @Test
    public void aRecreatedCreateTeamPageKeepsOneWebPage() {
        SuiteLoginClearTaskActivity screen = openLoginPage();
        screen.openCreateTeam("suite-1", "new@example.com", waiting(new ArrayBlockingQueue<>(2)));
        ActivityController<CreateTeamWebActivity> page = Robolectric.buildActivity(CreateTeamWebActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup();

        // recreate destroys the page and builds it again from its saved state.
        page.recreate();

        // The rebuilt page holds one fragment, so no second web fragment is added on top of the
        // restored one.
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void theLoginPageStartsOnTheContactStep() {
        Application app = RuntimeEnvironment.getApplication();
        new LoginModule(LoginModule.getDependency()).getLoginService().startLogin(app, NeoMainLoginParam.RETURN_MAIN);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SuiteLoginClearTaskActivity.class.getName(), intent.getComponent().getClassName());

        SuiteLoginClearTaskActivity screen = Robolectric.buildActivity(SuiteLoginClearTaskActivity.class, intent).setup().get();

        // The first step shows either the mail input or the phone input, so either view counts.
        View contact = screen.findViewById(R.id.mail_input) != null ? screen.findViewById(R.id.mail_input) : screen.findViewById(R.id.phone_input);
        assertNotNull(contact);
        // The page has a current step component right after setup.
        assertNotNull(screen.getCurrentComponent());
    }
}
