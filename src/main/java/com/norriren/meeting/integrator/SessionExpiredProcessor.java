/*
 * Turns session-expired pushes from the drive module into a logout of the current account. A
 * single instance, built on first getInstance, registers a listener with the drive module. Each
 * push reaches onPushSessionExpired, where a counter lets only the first push since the last
 * enable through, and that push is posted to the UI thread. onSessionExpiredEvent then needs a
 * context from setContext and a logged-in account with no login screen on top. It logs out
 * straight away, or for reason 4 after an alert is dismissed, recording the reason, broadcasting a
 * logged-out status and possibly clearing user data.
 */
package com.norriren.meeting.integrator;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.norriren.component.ui.dialog.LKUIDialog;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.meeting.integrator.provider.AppStateModuleProvider;
import com.norriren.meeting.integrator.provider.DriveModuleProvider;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.sessionexpired.NeoSessionExpiredObserver;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.appstate.service.IAppLifeRecorder;
import com.ss.android.lark.drive.DriveModule;
import com.ss.android.lark.drive.service.IDriveService;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.lark.login.service.ILoginService;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.util.share_preference.UserSP;
import com.ss.android.lark.utils.DataCleanUtil;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.util.ProcessUtil;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;
import com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionExpiredProcessor {

    private Context context;
    /**
     * Field initializers run before the constructor body, so this module and the listener below
     * are already set when the constructor registers the listener.
     */
    DriveModule driveModule = DriveModuleProvider.Companion.getDependency();

    private DriveModule.ISessionExpiredListener sessionExpiredListener = new DriveModule.ISessionExpiredListener() {

        @Override
        public void onSessionExpired(IDriveService.SessionExpiredReason sessionExpiredReason, boolean needShowAlert, String message) {
            SessionExpiredProcessor.this.onPushSessionExpired(sessionExpiredReason, needShowAlert, message);
        }
    };
    private IAccountManager accountManager;
    private IAppLifeRecorder appLifeRecorder;

    /**
     * Counts pushes since the last enable. Only the push that finds it at zero is handled, and
     * later ones are dropped until enable resets it.
     */
    private AtomicInteger pauseCount = new AtomicInteger(0);
    private SessionExpiredProcessor() {
        this.accountManager = LoginModuleProvider.getLoginModule().getAccountManager();
        this.appLifeRecorder = AppStateModuleProvider.getAppStateModule().getAppLifeRecorder();
        driveModule.registerSessionExpiredListener(sessionExpiredListener);
    }

    /**
     * Returns the single instance held by HOLDER, which the JVM creates on first access under
     * thread-safe class initialization.
     */
    public static SessionExpiredProcessor getInstance() {
        return HOLDER.instance;
    }

    public static final class HOLDER {
        private static final SessionExpiredProcessor instance = new SessionExpiredProcessor();

        private HOLDER() {
        }
    }

    /**
     * Reopens the gate after a handled expiry so the next push is processed again.
     */
    public void enable() {
        Log.i("SessionExpiredProcessor", "enable");
        pauseCount.set(0);
    }
    /**
     * Must be set before a push is handled; otherwise onSessionExpiredEvent returns early after
     * the counter has already been raised, so later pushes are dropped too.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void onPushSessionExpired(IDriveService.SessionExpiredReason sessionExpiredReason, boolean needShowAlert, String message) {
        Log.i("SessionExpiredProcessor", "onPushSessionExpired " + sessionExpiredReason + " " + needShowAlert + " " + message);
        if (sessionExpiredReason == null) {
            return;
        }

        Log.i("SessionExpiredProcessor", "onPushSessionExpired mPause " + pauseCount.get());

        // Example: with the counter at 0, getAndIncrement returns 0 and the event is posted. A
        // second push gets 1, is skipped, and leaves the counter at 2.
        if (pauseCount.getAndIncrement() == 0) {
            UICallbackExecutor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The enum reason is reduced to its number, which onSessionExpiredEvent
                    // compares with 4.
                    SessionExpiredProcessor.this.onSessionExpiredEvent(new SessionExpiredEvent(sessionExpiredReason.getNumber(), needShowAlert, message));

                }
            });
        }

        Log.i("SessionExpiredProcessor", "onPushSessionExpired mPause incrementAndGet " + pauseCount.get());
    }

    public void onSessionExpiredEvent(SessionExpiredEvent event) {
        Log.i("SessionExpiredProcessor", "onSessionExpiredEvent");
        if (null == context) {
            Log.e("SessionExpiredProcessor", "SessionExpiredProcessor not init!");
            return;
        }

        if (null == event) {
            Log.e("SessionExpiredProcessor", "SessionExpiredProcessor event is null");
            return;
        }

        Log.e("SessionExpiredProcessor", "onSessionExpiredEvent!!!! in process " + ProcessUtil.getProcessName(context));

        // Observers are notified before the checks below, so they hear of the expiry even when no
        // logout follows.
        NeoSessionExpiredObserver.notifySessionExpired();

        if (!canHandleSessionExpired()) {
            return;
        }

        Log.i("SessionExpiredProcessor", "onSessionExpiredEvent " + event.getReason());

        // Reason 4 shows an alert first and logs out once it is dismissed
        if (event.getReason() != 4) {
            doLoginOut(event);
        } else {
            showPasswordChangeAlertDialog(event);
        }
    }

    /**
     * Falls back to an immediate logout when there is no current activity to host the dialog.
     */
    private void showPasswordChangeAlertDialog(final SessionExpiredEvent event) {
        Log.i("SessionExpiredProcessor", "showPasswordChangeAlertDialog " + event);
        Activity topActivity = appLifeRecorder.getCurrentActivity();
        if (null == topActivity) {
            doLoginOut(event);
            return;
        }

        LKUIDialog alertDialog = new LKUIDialogBuilder<>(topActivity)
                .title(event.getMessage())
                .autoResize(true)
                .titleLineCount(2)
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Legacy_ConfirmNow, null)
                .build();
        // Logout runs on every dismissal of the dialog, whatever closed it.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                doLoginOut(event);
            }
        });
        alertDialog.show();
    }

    /**
     * Returns false while the login activity is on top, otherwise whether the account manager
     * reports a logged-in account.
     */
    private boolean canHandleSessionExpired() {
        if (appLifeRecorder.getCurrentActivity() instanceof SuiteLoginActivity) {
            return false;
        }
        return accountManager.isLogin();
    }

    private void doLoginOut(SessionExpiredEvent event) {
        Log.i("SessionExpiredProcessor", "doLoginOut " + event.getReason());
        // Stores the reason as a plain int under SessionExpiredEventReason before logging out.
        GlobalSP.getInstance().putInt("SessionExpiredEventReason", event.getReason());
        LoginStatusChangedEventListenerContainer.dispatchLoginStatusChanged(false);

        clearUserDataIfNeeded(event);

        ILoginService loginService = LoginModuleProvider.getLoginModule().getLoginService();
        // Example: reason 4 with message "Password changed" gives "Push makes logout: reason=4,
        // msg=Password changed".
        String logMsg = String.format(Locale.getDefault(), "Push makes logout: reason=%d, msg=%s", event.getReason(), event.getMessage());
        // The callback only logs whether the logout succeeded.
        loginService.logout(context, true, logMsg, new ILogoutCallback() {
            @Override
            public void onResult(boolean success) {
                Log.i("SessionExpiredProcessor", "SessionExpiredProcessor doLoginOut, success: " + success);
            }
        });
    }

    /**
     * Only events with notifyUser set clear data. Returns true when the cleanup was handed to
     * RxScheduledExecutor.justInIO, false otherwise.
     */
    private boolean clearUserDataIfNeeded(SessionExpiredEvent event){
        if (event.getNotifyUser()) {

            RxScheduledExecutor.justInIO(new Runnable() {
                @Override
                public void run() {
                    // User preferences are cleared first, then app, user and image caches, all in
                    // the stored context.
                    UserSP.getInstance().clear();
                    beforeCacheCleanup();
                    DataCleanUtil.cleanAppCache(context);
                    DataCleanUtil.cleanUserCache(context);
                    DataCleanUtil.cleanRustImageCache(context);
                }

                private void beforeCacheCleanup() {
                }
            });
            return true;
        }
        return false;
    }
}
