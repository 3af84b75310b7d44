package com.ss.lark.signinsdk.v2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norriren.meeting.integrator.setting.TestEnv;
import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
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
    private SigninTestHost() {
    }

    public static PassportStubServer startServer() throws Exception {
        PassportStubServer server = new PassportStubServer(Integer.parseInt(TestEnv.LOCAL_PASSPORT_URL.substring(TestEnv.LOCAL_PASSPORT_URL.lastIndexOf(':') + 1)));
        server.start();
        return server;
    }

    public static void initSdk(Application app) {
        SigninManager.getInstance().init(app, new Config());
    }

    /** Runs the main looper until {@code done} holds, letting the network threads work. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the next page that was started and brings it up. */
    public static <T extends Activity> T nextPage(Application app, Class<T> page) throws InterruptedException {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertTrue("started " + next[0].getComponent(), next[0].getComponent().getClassName().equals(page.getName()));
        return Robolectric.buildActivity(page, next[0]).setup().get();
    }

    static class Config implements ISigninConfig {
        private final Executor io = Executors.newCachedThreadPool();
        private final Handler main = new Handler(Looper.getMainLooper());

        public String getUserAgent() {
            return "test";
        }

        public DeviceInfo getDeviceInfo() {
            return null;
        }

        public String getDeviceId(boolean isDataEncrypt) {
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
            return TestEnv.LOCAL_PASSPORT_URL;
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
            callback.onSuccess("");
        }

        public void login() {
        }

        public void signup() {
        }
    }
}
