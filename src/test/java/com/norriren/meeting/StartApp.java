package com.norriren.meeting;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.lark.login.V1SignIn;
import com.ss.android.lark.login.service.impl.SpUtil;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as a person runs it: Robolectric builds the Application from the manifest and
 * launches MainActivity; where an activity hands over to another, that one is started too. Prints
 * each started activity and the texts its screen shows (dialogs included): first on a fresh install,
 * then once the privacy policy is agreed and a user is logged in.
 *
 * The app's singletons and stores last for the JVM, as a process's do: the fresh install runs first.
 *
 * mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartApp {
    private static final String MAIN_ACTIVITY = "com.norriren.meeting.app.main.app.MainActivity";
    private static final int MAX_HAND_OVERS = 5;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Fresh install. Application: " + app.getClass().getName());
        startAndFollow(app);
    }

    /**
     * A person agrees to the privacy policy and logs in; the next start of the app finds both
     * stored and MainActivity enters main.
     */
    @Test
    public void startLoggedIn() throws Exception {
        PassportStubServer server = agreeAndLogIn("13800000000");
        try {
            Application app = restart();
            System.out.println("Agreed and logged in. Application: " + app.getClass().getName());
            startAndFollow(app);
        } finally {
            server.stop();
        }
    }

    private static void startAndFollow(Application app) throws Exception {
        Intent next = new Intent().setClassName(app, MAIN_ACTIVITY);
        for (int i = 0; next != null && i < MAX_HAND_OVERS; i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            Activity activity = start(next);
            ShadowLooper.idleMainLooper();
            print(activity, before);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Brings the app to the logged-in state as a person does: on the fresh install the privacy
     * dialog's Agree (the app then ends its process); on the next start the home's login, through
     * the sign-in SDK's own pages against the passport stand-in, to which the app's sign-in host
     * setting points.
     *
     * @return the passport stand-in, to be stopped by the caller
     */
    public static PassportStubServer agreeAndLogIn(String phone) throws Exception {
        PassportStubServer server = agree();
        Application app = restart();
        MainModule.getDependency().getLoginDependency().startLogin(app, NeoMainLoginParam.RETURN_MAIN);
        Activity loginPage = start(Shadows.shadowOf(app).getNextStartedActivity());
        server.addAccount(phone, "Cy", null);
        // The login page's requests, then the account handed on as its last step hands it on.
        LoginHelper.afterLogin(loginPage, V1SignIn.signIn(server, phone));
        // The login ends by opening the main page (RETURN_MAIN), in that run of the app.
        Application loggingIn = app;
        SigninTestHost.waitFor(() -> MainModule.getDependency().getLoginDependency().isLogin()
                && MAIN_ACTIVITY.equals(lastStarted(loggingIn)));
        return server;
    }

    /**
     * The fresh install's privacy dialog agreed to (the app then ends its process), and the app's
     * sign-in host setting pointed at a new passport stand-in.
     *
     * @return the passport stand-in, to be stopped by the caller
     */
    public static PassportStubServer agree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(new Intent().setClassName(app, MAIN_ACTIVITY));
        start(Shadows.shadowOf(app).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(com.ss.android.lark.utils.R.id.lkui_dialog_btn_right).performClick();
        ShadowLooper.idleMainLooper();
        PassportStubServer server = SigninTestHost.startServer();
        String host = server.getBaseUrl();
        SpUtil.saveHostEnv(new LoginEnvPath(host, host, host, "127.0.0.1", "test"));
        return server;
    }

    /** The activity started last, of those started since the last look. */
    public static String lastStarted(Application app) {
        String last = null;
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            last = started.getComponent().getClassName();
        }
        return last;
    }

    /**
     * The next start of the app's process, as Android makes it: a new Application of the
     * manifest's class on the same device storage, attached and created.
     */
    public static Application restart() throws Exception {
        Application previous = RuntimeEnvironment.getApplication();
        // What the ended run still had queued ends with its process, and so do its handlers.
        ShadowLooper.idleMainLooper();
        lastStarted(previous);
        Thread.setDefaultUncaughtExceptionHandler(null);
        Application app = previous.getClass().getDeclaredConstructor().newInstance();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, previous.getBaseContext()));
        RuntimeEnvironment.application = app;
        app.onCreate();
        ShadowLooper.idleMainLooper();
        return app;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static void print(Activity activity, Dialog before) {
        System.out.println("Activity: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finished, handed over)" : ""));
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != before && dialog.isShowing()) {
            System.out.println("  Dialog:");
            for (String text : visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("    " + text);
            }
        }
    }

    /**
     * The texts of the shown text views under the given view, in layout order.
     */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
