/*
 * Checks the personal identity page that SigninManager.identityCustomerAccount opens for a user
 * who is already signed in. setUp signs a user in at a PassportStubServer and waits until the
 * server counts them as logged in and the fake has seen openMainPage. It then clears the recorded
 * activity starts. The test builds the page from the intent it started and submits a name through
 * the keyboard's done action. It then checks the user id passed to the callback, the name stored
 * at the server, and that the page is finishing.
 */
package com.ss.android.lark.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The personal identity page that the tenant switch opens for a logged-in user
 * (SigninManager.identityCustomerAccount): the name typed there is saved at the server, the
 * page closes and the user id goes back to the one who asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalIdentityTest {
    private PassportStubServer server;
    private final Fakes fakes = new Fakes();
    private Application app;
    private String userId;
    private UserAccount account;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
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

        // A null password adds the account for a phone contact; signIn signs it in through the
        // server and returns the account that afterLogin and the test use.
        userId = server.addAccount("+8613800000002", "Bo", null);
        account = V1SignIn.signIn(server, "+8613800000002");
        LoginHelper.afterLogin(Robolectric.buildActivity(Activity.class).create().get(), account);
        // Unlike the other login tests, this one waits on the server's own login record.
        waitFor(() -> server.isLoggedIn(userId) && fakes.called("openMainPage"));
        // Clearing the starts recorded during login makes the next started activity in the test
        // the one that identityCustomerAccount opens.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs up to 200 rounds of draining the main looper and sleeping 25 ms, about 5 seconds, then
     * returns whether or not the condition holds.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void theNameTypedIsSavedAndTheUserIsHandedBack() throws Exception {
        // A one-element array lets the callback lambda store the id it receives.
        String[] identified = new String[1];
        SigninManager.getInstance().identityCustomerAccount(account, userId, id -> identified[0] = id);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SetPersonalIdentityActivity.class.getName(), started.getComponent().getClassName());
        SetPersonalIdentityActivity page = Robolectric.buildActivity(SetPersonalIdentityActivity.class, started).setup().get();

        EditText name = page.findViewById(R.id.name_et);
        name.setText("Bo Li");
        // The done action submits the name without any button being pressed.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The callback runs only after the server answers, so the main looper is drained until it
        // does.
        waitFor(() -> identified[0] != null);

        assertEquals(userId, identified[0]);
        assertEquals("Bo Li", server.nameOf(userId));
        assertTrue(page.isFinishing());
    }
}
