/*
 * Supplies the host-side configuration the sign-in SDK is initialised with, and the helpers the
 * tests use to drive its pages under Robolectric. startServer records the server's address in a
 * static host field, which Config and Dependency read on each call, so it must run before initSdk
 * and before any request. Network work runs on a cached thread pool, while UI work is posted to
 * the main looper and runs only when waitFor idles it; nextPage and logIn rely on waitFor for that
 * reason.
 */
package com.ss.lark.signinsdk.v2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norriren.meeting.integrator.setting.TestEnv;
import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.v1.web.cache.IWebCacheInitCallback;
import com.ss.lark.signinsdk.v1.web.cache.IWebResInterceptor;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.json.JSONObject;
import java.util.HashMap;
import java.util.Map;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.activity.IActivityLifeCycle;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.http.IHttpExecutor;
import com.ss.lark.signinsdk.base.log.ILog;
import com.ss.lark.signinsdk.entity.CommonEnv;
import com.ss.lark.signinsdk.entity.DeviceInfo;
import com.ss.lark.signinsdk.entity.HostPathEnv;
import com.ss.lark.signinsdk.util.rxjava.IThreadPoolProvider;
import com.ss.lark.signinsdk.ILogoutRequest;
import com.ss.lark.signinsdk.IGetDeviceIdCallback;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * The host side of the sign-in SDK for tests: the config that the app hands to
 * {@link SigninManager#init} (pointing at the passport stand-in on TestEnv's address), and helpers
 * that follow the pages the SDK opens.
 */
public final class SigninTestHost {
    /**
     * Holds only static helpers and nested types, and is never instantiated.
     */
    private SigninTestHost() {
    }

    /** The passport host: the stand-in, on a free port so that test JVMs side by side do not meet. */
    private static String sHost = TestEnv.LOCAL_PASSPORT_URL;

    public static PassportStubServer startServer() throws Exception {
        // getBaseUrl is read only after start, so sHost gets the address the running server
        // reports.
        PassportStubServer server = new PassportStubServer(0);
        server.start();
        sHost = server.getBaseUrl();
        return server;
    }

    public static void initSdk(Application app) {
        // Each call builds a new Dependency and Config, so the key-value store and thread pool of
        // an earlier test are not carried over; the dependency is installed before the manager is
        // initialised.
        SigninDependency.init(new Dependency(app));
        SigninManager.getInstance().init(app, new Config());
    }

    /** Runs the main looper until {@code done} holds, letting the network threads work. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 seconds of wall-clock time; once it passes, assertTrue fails the test
        // with "timed out".
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling the main looper runs what the SDK posted through the UI executor, and the 20
            // ms sleep gives the pool threads time to finish their requests.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle after the condition holds runs anything posted while it was being checked.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Logs the account of a new phone number in on LoginActivity, as in LoginActivityTest.
     *
     * @return the verify-code page, the last page of the login
     */
    public static com.ss.lark.signinsdk.v2.featurec.InputCodeActivity logIn(Application app, PassportStubServer server, String phone) throws Exception {
        com.ss.lark.signinsdk.v2.featurec.login.LoginActivity login = Robolectric.buildActivity(com.ss.lark.signinsdk.v2.featurec.login.LoginActivity.class).setup().get();
        com.ss.lark.signinsdk.v2.featurec.widget.PhoneInput phoneInput = login.findViewById(com.ss.lark.signinsdk.R.id.phoneInput);
        phoneInput.setSimplePhoneNum(phone);
        // The account is added after the number is set, keyed by PhoneInput's own form of the
        // number, under the name "Cy".
        String userId = server.addAccount(phoneInput.getPhoneNum(), "Cy", null);
        click(login.findViewById(com.ss.lark.signinsdk.R.id.llNextStep));
        com.ss.lark.signinsdk.v2.featurec.InputCodeActivity inputCode = nextPage(app, com.ss.lark.signinsdk.v2.featurec.InputCodeActivity.class);
        ((android.widget.EditText) inputCode.findViewById(com.ss.lark.signinsdk.R.id.etInputCode)).setText(server.lastCode(phoneInput.getPhoneNum()));
        click(inputCode.findViewById(com.ss.lark.signinsdk.R.id.llNextStep));
        // Waits until both the server and the SDK's stored user agree on the new account, so
        // callers can read AccountDataHelper straight after.
        waitFor(() -> server.isLoggedIn(userId) && userId.equals(com.ss.lark.signinsdk.account.AccountDataHelper.getUser().getUserId()));
        // The verify-code page is returned so tests can use it as the context their Router steps
        // start from.
        return inputCode;
    }

    /** Taps the view as a person would: later than the double-tap guard of the pages' buttons. */
    public static void click(android.view.View view) {
        // Each call moves Robolectric's clock on by one second, so two taps in a row are 1000 ms
        // apart by SystemClock.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    /** Waits for the next page that was started and brings it up. */
    public static <T extends Activity> T nextPage(Application app, Class<T> page) throws InterruptedException {
        // A one-slot array lets the lambda hand the intent out, as a lambda cannot assign a local
        // variable.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each started page is handed out once.
        waitFor(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        // Only the class name is compared; a different page started first fails here with its
        // component in the message.
        assertTrue("started " + next[0].getComponent(), next[0].getComponent().getClassName().equals(page.getName()));
        // The page is built from the intent that started it, so its extras reach it, and setup
        // takes it through creation to resumed.
        return Robolectric.buildActivity(page, next[0]).setup().get();
    }

    static class Config implements ISigninConfig {
        /**
         * Both the IO and the compute executor hand out this one cached pool, created per Config.
         */
        private final Executor io = Executors.newCachedThreadPool();
        /**
         * Bound to the main looper, so UI work posted here waits until ShadowLooper idles that
         * looper.
         */
        private final Handler main = new Handler(Looper.getMainLooper());

        public String getUserAgent() {
            return "test";
        }

        public DeviceInfo getDeviceInfo() {
            return null;
        }

        public String getDeviceId(boolean isDataEncrypt) {
            // All four device-id methods answer "device-1", the callback forms calling back at
            // once on the caller's thread.
            return "device-1";
        }

        public String getDeviceId() {
            return "device-1";
        }

        public void getDeviceId(boolean isDataEncrypt, IGetDeviceIdCallback callback) {
            callback.onSuccess("device-1");
        }

        public void getDeviceId(IGetDeviceIdCallback callback) {
            callback.onSuccess("device-1");
        }

        public String getRequestId() {
            return "";
        }

        public CommonEnv getCommonEnv() {
            return new CommonEnv(new CommonEnv.LanguageEnv(Locale.US, null));
        }

        public void clearHostEnv(Context context) {
        }

        public HostPathEnv getHostPathEnv() {
            return null;
        }

        public String getHost() {
            // Read on each call rather than at construction, so it follows the latest startServer.
            return sHost;
        }

        public ILog getLogger() {
            return null;
        }

        public IThreadPoolProvider getThreadPoolProvider() {
            return new IThreadPoolProvider() {
                public Executor provideIOExecutor() {
                    return io;
                }

                public Executor provideComputeExecutor() {
                    return io;
                }

                public Executor provideUIExecutor() {
                    // A method reference to Handler.post serves as the Executor, so every UI task
                    // is posted to the main looper.
                    return main::post;
                }
            };
        }

        public IActivityLifeCycle getLifecycleListener() {
            return null;
        }

        public UserAccount getRestoreUserAccount() {
            return null;
        }

        public IHttpExecutor getHttpExecutor() {
            return null;
        }

        public int getAppId() {
            return 16;
        }

        public ILogoutRequest<LogoutResponse> getLogoutRequest(ILogoutRequest<LogoutResponse> defaultRequest) {
            return defaultRequest;
        }

        public void getCaptchaToken(String captchaType, String captchaId, String params, String url, IGetDataCallback<String> callback) {
            // The captcha callback succeeds immediately, without any request.
            callback.onSuccess("");
        }

        public void login() {
        }

        public void signup() {
        }
    }

    /** What the app answers the SDK about its environment (the integrator's one needs the app). */
    static class Dependency implements ISigninDependency {
        private final Context context;
        /**
         * Per-instance store behind getKVDependency; since initSdk builds a new Dependency each
         * time, every test starts with it empty.
         */
        private final Map<String, String> kv = new HashMap<>();

        Dependency(Context context) {
            this.context = context;
        }

        public String getCurrentEnvName() {
            return "test";
        }

        public String getPassportNewHost() {
            // Every host answered below is the same sHost, so all of the SDK's requests reach the
            // one test server.
            return sHost;
        }

        public String getPassportCaptchaIdHost() {
            return sHost;
        }

        public String getPrivacyHost() {
            return sHost;
        }

        public String getContactHost() {
            return sHost;
        }

        public void statistics(String action) {
        }

        public void statistics(String action, JSONObject params) {
        }

        public Context getContext() {
            return context;
        }

        public boolean isEnableUploadLog() {
            return false;
        }

        public boolean isEnableLoginTeaStatistics() {
            return false;
        }

        public boolean isLogin() {
            return false;
        }

        public boolean isEnableWebCache() {
            return false;
        }

        public boolean isEnableWebViewPreload() {
            return false;
        }

        public boolean isEnableGlobalAccount() {
            return false;
        }

        public boolean isOverSeaTenant() {
            return false;
        }

        public boolean isGooglePlay() {
            return false;
        }

        public void initWebCache() {
        }

        public boolean isEnablePassport2C() {
            // Of the boolean answers in this class, only this one is true.
            return true;
        }

        public void registerUpdatePassportConfig() {
        }

        public IImageDependency getImageDependency() {
            return new IImageDependency() {
                public void loadImage(Context c, String key, ImageView imageView, int width, int height) {
                }

                public void loadImage(Context c, String key, ImageView imageView, int width, int height, Drawable placeHolder) {
                }
            };
        }

        public IKVDependency getKVDependency() {
            return new IKVDependency() {
                public void put(String moduleName, String key, String value) {
                    // Keys join module and key with a slash: put("login", "env", v) stores v under
                    // "login/env".
                    kv.put(moduleName + "/" + key, value);
                }

                public String get(String moduleName, String key, String defValue) {
                    String value = kv.get(moduleName + "/" + key);
                    // A key never put yields defValue; a stored value always wins over it.
                    return value != null ? value : defValue;
                }
            };
        }

        public IConfigDependency getConfigDependency() {
            return null;
        }

        public ITenantDependency getTenantDependency() {
            return null;
        }

        public IQrcodeDependency getQrcodeDependency() {
            return null;
        }

        public boolean isDeskModule() {
            return false;
        }

        public void registerWebCacheInit(IWebCacheInitCallback callback) {
        }

        public void webcacheQueryUpdate() {
        }

        public IWebResInterceptor newWebInterceptor(Context c, String serviceId) {
            return null;
        }
    }
}
