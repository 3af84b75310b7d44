/*
 * Shows a privacy-policy dialog in onCreate, choosing an oversea or China variant by
 * Env.isEnabled(). Agreeing stores the agreement, passes the launch intent to the registered
 * dependency, finishes the activity and kills this process two seconds later. Disagreeing kills
 * the process at once, and links in the dialog open AuthorizationWebActivity. Most methods first
 * check MossProxy.iS with their own number; when it returns true, they return what MossProxy.aD
 * gives and skip the body.
 */
package com.norriren.meeting.app.main.authorization;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.meeting.app.main.app.UpdateChecker;
import com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity;
import com.norriren.meeting.integrator.app.Env;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.main.R;
import com.ss.android.thread.ThreadUtils;

public class AuthorizationActivity extends Activity {

    public static IMoss changeQuickRedirect;
    /**
     * Set to true by handleOpenUrl and read only there.
     */
    private boolean urlOpened = false;

    @Override
    public void onCreate(Bundle bundle) {
        // onTrace is called with true on entry and false on exit. The early-return branch below
        // also sends the closing false, so the two calls stay paired.
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.AuthorizationActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 8264, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 8264, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.AuthorizationActivity", "onCreate", false);
            return;
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_authorized);
        // The dialog is shown before other processes are killed. The delayed finish below runs
        // only when showProtectGuidelineDialog returns false.
        boolean showProtectGuidelineDialog = showProtectGuidelineDialog(this);
        // With killAll false, this kills only the first running process whose name is exactly the
        // package name, whether or not it is this one.
        Authorizationer.killOtherProcesses(this, false);
        if (!showProtectGuidelineDialog) {
            ThreadUtils.postDelayed(() -> finishAuthorization(), 200L);
        }
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.AuthorizationActivity", "onCreate", false);
    }

    private boolean showProtectGuidelineDialog(Context context) {
        LKUIDialogBuilder lKUIDialogBuilder;
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 8265, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 8265, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        Log.i("AuthorizationActivity", "showNeoProtectGuidelineDialog");
        // When Env.isEnabled() is true the oversea dialog is built, otherwise the China one; both
        // get handleOpenUrl as the link callback.
        if (Env.isEnabled()) {
            Log.i("AuthorizationActivity", "Oversea ProtectGuidelineDialog");
            lKUIDialogBuilder = UpdateChecker.buildOverseaPrivacyDialog(context, str -> handleOpenUrl(str));
        } else {
            Log.i("AuthorizationActivity", "China ProtectGuidelineDialog");
            lKUIDialogBuilder = UpdateChecker.buildChinaPrivacyDialog(context, str -> handleOpenUrl(str));
        }
        // The right button agrees and the left one disagrees; both handlers are attached before
        // build(), so they are in place when the dialog shows.
        lKUIDialogBuilder.addActionButton(com.ss.android.lark.utils.R.id.lkui_dialog_btn_right, R.string.View_N_Agree,
                (dialogInterface, which) -> onAgreeClicked(dialogInterface, which))
                .addActionButton(com.ss.android.lark.utils.R.id.lkui_dialog_btn_left, R.string.View_N_Disagree,
                (dialogInterface, which) -> onDisagreeClicked(dialogInterface, which));
        lKUIDialogBuilder.build().show();
        // Outside the MossProxy branch the result is always true, so onCreate waits for a button
        // instead of finishing after 200 ms.
        return true;
    }

    private boolean handleOpenUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 8267, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 8267, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Every link opens AuthorizationWebActivity with initback set to true. The method returns
        // true whether or not startActivity succeeded.
        this.urlOpened = true;
        if (this.urlOpened) {
            startIntentSafely(buildWebIntent(url, true));
        }
        return true;
    }

    private void onAgreeClicked(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 8271, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 8271, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The hand-off and finish() happen first; this process is then killed 2000 ms later from a
        // main-looper Handler.
        finishAuthorization();
        Authorizationer.markPolicyAgreed(this);
        Log.i("AuthorizationActivity", "[Agree] ProtectGuidelineDialog dismiss");
        new Handler(Looper.getMainLooper()).postDelayed(() -> exitApp(), 2000L);
    }

    private static void exitApp() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8272, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8272, new Class[0], Void.TYPE);
        } else {
            // Kills the calling process by its own pid, so nothing after this call runs in it.
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Static because it uses no activity state. No agreement is written, so the kill is the only
     * effect.
     */
    private static void onDisagreeClicked(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, null, changeQuickRedirect, true, 8270, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, null, changeQuickRedirect, true, 8270, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        Log.i("AuthorizationActivity", "[DisAgree] ProtectGuidelineDialog dismiss");
        Process.killProcess(Process.myPid());
    }

    private void finishAuthorization() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8266, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8266, new Class[0], Void.TYPE);
            return;
        }
        // Agreement is stored before launchAuthorization runs. getDependency is null until an
        // AuthorizationModule is constructed, and this call would then throw.
        Authorizationer.markPolicyAgreed(this);
        AuthorizationModule.getDependency().launchAuthorization(this, getIntent());
        // finish() runs after the launch call, so the next screen has already been requested when
        // this activity closes.
        finish();
    }

    private boolean startIntentSafely(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 8268, new Class[]{Intent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 8268, new Class[]{Intent.class}, Boolean.TYPE)).booleanValue();
        } else if (intent == null) {
            return false;
        } else {
            try {
                startActivity(intent);
                return true;
            } catch (Exception e) {
                Log.e("AuthorizationActivity", e.getMessage());
                return false;
            }
        }
    }

    public Intent buildWebIntent(String url, boolean initBack) {
        if (MossProxy.iS(new Object[]{url, new Byte(initBack ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 8269, new Class[]{String.class, Boolean.TYPE}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{url, new Byte(initBack ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 8269, new Class[]{String.class, Boolean.TYPE}, Intent.class);
        }
        Intent intent = new Intent(this, AuthorizationWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A null or empty url returns the intent with no extras, so the web screen receives
        // neither "url" nor "initback".
        if (TextUtils.isEmpty(url)) {
            return intent;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("initback", initBack);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Callback that takes a URL and returns a boolean, the same shape as handleOpenUrl.
     */
    public interface OpenUrlInterceptor {
        boolean intercept(String url);
    }

    private Object proxySuper8f13(String str, Object[] objArr) {
        // Calls Activity.onCreate with the first array element only when str has the one hash
        // value tested. Any other str returns null without that call.
        if (str.hashCode() != -151319751) {
            return null;
        }
        super.onCreate((Bundle) objArr[0]);
        return null;
    }

    @Override
    public void onResume() {
        // Uses the same entry/exit trace pairing as onCreate around the plain super call.
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.AuthorizationActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.AuthorizationActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.AuthorizationActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.AuthorizationActivity", "onWindowFocusChanged", false);
    }
}
