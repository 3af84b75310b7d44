package com.ss.android.lark.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login page that startLogin opens shows the contact input of its first step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuiteLoginScreenTest {
    private PassportStubServer server;
    private final Fakes fakes = new Fakes();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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
        new LoginModule(LoginModule.getDependency()).getLoginService().init2(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theLoginPageStartsOnTheContactStep() {
        Application app = RuntimeEnvironment.getApplication();
        new LoginModule(LoginModule.getDependency()).getLoginService().startLogin(app, NeoMainLoginParam.RETURN_MAIN);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SuiteLoginClearTaskActivity.class.getName(), intent.getComponent().getClassName());

        SuiteLoginClearTaskActivity screen = Robolectric.buildActivity(SuiteLoginClearTaskActivity.class, intent).setup().get();

        View contact = screen.findViewById(R.id.mail_input) != null ? screen.findViewById(R.id.mail_input) : screen.findViewById(R.id.phone_input);
        assertNotNull(contact);
        assertNotNull(screen.getCurrentComponent());
    }
}
