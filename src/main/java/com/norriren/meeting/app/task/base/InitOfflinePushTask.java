/*
 * Launch task that sets up offline push and declares InitOkHttpTask as its dependency. Setup picks
 * an extra-message dependency by environment, builds a push configuration from the app id, package
 * channel, app version and an HTTP client, starts push, starts account sync, and in the main
 * process registers push again on each device-id change. It also holds a queue of deferred
 * runnables that runPendingRunnables drains. The drain is reached either from the companion
 * Runnable once push is usable, or from the button of a one-time notice dialog that checkHmsDialog
 * shows.
 */
package com.norriren.meeting.app.task.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.task.InitOkHttpTask;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.lifecycle.AppLifecycle;
import com.norriren.meeting.integrator.offlinepush.OfflinePushClickHandler;
import com.norriren.meeting.integrator.offlinepush.OfflinePushListener;
import com.norriren.meeting.integrator.provider.AppIdProvider;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.integrator.util.BytedanceNetworkClient;
import com.norriren.meeting.integrator.util.EnvUtils;
import com.norriren.meeting.launcher.R;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.util.share_preference.UserSP;
import com.ss.android.lark.utils.PackageChannelManager;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.pushmanager.ExtraMessageDepend;
import com.ss.android.pushmanager.MessageConstants;
import com.ss.android.util.ApkUtil;
import com.ss.android.util.ProcessUtil;
import com.ss.lark.android.module.offlinepush.LarkExtraMessageDepend;
import com.ss.lark.android.module.offlinepush.OfflinePush;
import com.ss.lark.android.module.offlinepush.PushConfig;
import com.ss.lark.android.module.offlinepush.account.AccountManager;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class InitOfflinePushTask extends AbstractLaunchTask{
    /**
     * Set once in the static initializer from a string resource and used as the push title.
     */
    private static final String pushTitle;
    private static final String tag = "InitOfflinePushTask";
    /**
     * Concurrent queue, since it is drained from IO threads.
     */
    private Queue<Runnable> pendingRunnables;
    public InitOfflinePushTask() {
        this.pendingRunnables = new ConcurrentLinkedQueue<Runnable>();
    }
    @Override
    public void execute(final Context context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 8502, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, moss, false, 8502, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Delegates to the static setup, so the same setup can run without a task instance.
        initOfflinePush(context);
    }

    final void runPendingRunnables() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8504, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8504, new Class[0], Void.TYPE);
            return;
        }
        // Runs the queued runnables in queue order on the calling thread, then clears the queue.
        // If one throws, the clear is skipped and the queue keeps its entries.
        for (final Runnable r : this.pendingRunnables) {
            r.run();
        }
        this.pendingRunnables.clear();
    }

    final boolean checkHmsDialog(final Context context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 8505, new Class[]{Context.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{context}, this, moss, false, 8505, new Class[]{Context.class}, Boolean.TYPE);
        }
        // The flag defaults to true, so with nothing stored the dialog path is taken. This method
        // returns false whenever the flag is true, shown dialog or not, and returns true only
        // after the button has stored false.
        if (UserSP.getInstance().getBoolean("key_need_show_hms_dialog", true)) {
            final Activity activity = AppLifecycle.getInstance().getTopActivity();
            // With no top activity no dialog appears, but false is still returned and the flag
            // stays true, so the next call checks again.
            if (activity != null) {
                // The message is two resource strings joined by a newline.
                final StringBuilder sb = new StringBuilder(UIUtils.getString(context, R.string.Lark_Legacy_HuaweiMobileServiceDesc1));
                sb.append('\n').append(UIUtils.getString(context, R.string.Lark_Legacy_HuaweiMobileServiceDesc2));
                // Touching outside does not dismiss the dialog; its single center button is what
                // leads to the callback that clears the flag and drains the queue.
                new LKUIDialogBuilder<>(activity).title(UIHelper.mustacheFormat(R.string.Lark_Legacy_HuaweiMobileServiceTitle)).message(sb).messageGravit(3).cancelOnTouchOutside(false).addActionButton(R.id.lkui_dialog_btn_center, R.string.Lark_Legacy_HuaweiMobileServiceBtn, new DialogInterface.OnClickListener() {
                    public static IMoss moss;

                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        if (MossProxy.iS(new Object[]{dialog, which}, this, moss, false, 8514, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialog, which}, this, moss, false, 8514, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        RxScheduledExecutor.justInIO(new Runnable() {
                            public static IMoss moss;

                            @Override
                            public void run() {
                                if (MossProxy.iS(new Object[0], this, moss, false, 8515, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, moss, false, 8515, new Class[0], Void.TYPE);
                                    return;
                                }
                                // The flag is stored as false before the drain, so later checks
                                // return true and the dialog is not shown again.
                                UserSP.getInstance().putBoolean("key_need_show_hms_dialog", false);
                                InitOfflinePushTask.this.runPendingRunnables();
                            }
                        });
                    }
                }).build().show();
            }
            return false;
        }
        return true;
    }

    @Override
    public List<Class<? extends ILaunchTask>> getDependencies() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8507, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, moss, false, 8507, new Class[0], List.class);
        }
        // A fresh mutable list on each call, holding InitOkHttpTask as the only dependency.
        final List<Class<? extends ILaunchTask>> dependencies = new ArrayList<Class<? extends ILaunchTask>>();
        dependencies.add(InitOkHttpTask.class);
        return dependencies;
    }

    public static void initOfflinePush(final Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 8508, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, moss, true, 8508, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Read once here and used only to pick the app id below.
        final boolean larkEnv = EnvUtils.isLarkEnv();
        // When Env is enabled, the installed dependency is LarkExtraMessageDepend built with "US"
        // and true; otherwise an anonymous one whose payload key is "payload".
        if (Env.isEnabled()) {
            MessageConstants.setExtraMessageDepend(new LarkExtraMessageDepend("US", true));
        } else {
            MessageConstants.setExtraMessageDepend(new ExtraMessageDepend() {
                @Override
                public String getPayloadKey() {
                    return "payload";
                }
            });
        }
        final String buildPackageChannel = PackageChannelManager.getBuildPackageChannel(context);
        // The app id comes from the environment flag read above, and the network client wraps the
        // shared HTTP client from LarkHttpClient.
        final PushConfig config = new PushConfig.Builder(context).setAppId(AppIdProvider.getAppIdByFlag(larkEnv)).setPushTitle(InitOfflinePushTask.pushTitle).setChannel(buildPackageChannel).setVersionName(ApkUtil.getVersionName(context)).setVersionCode(ApkUtil.getVersionCode(context)).setThirdPartyAppId("YOUR_PUSH_APP_ID").setThirdPartyAppKey("YOUR_PUSH_APP_KEY").setNetworkClient(new BytedanceNetworkClient(context, LarkHttpClient.getClient())).setClickHandler(new OfflinePushClickHandler()).setPushListener(new OfflinePushListener()).build();

        OfflinePush.init(config);
        // The app's account, whose periodic sync wakes the app.
        AccountManager.syncAccountsAsync(context);
        // Only the main process registers the device-id listener, so other processes that run this
        // setup do not register push again on id changes.
        if (ProcessUtil.isMainProcess(context)) {
            DeviceModuleProvider.getDeviceModule().getDeviceService().addDeviceIdListener(token -> refreshOfflinePush(context, token));
        }
    }
    private static void refreshOfflinePush(final Context context, final String s) {
        if (MossProxy.iS(new Object[]{context, s}, null, moss, true, 8509, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, s}, null, moss, true, 8509, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        // On each device-id change the app id is looked up again from the current environment flag
        // before push is registered anew.
        OfflinePush.updateAppId(AppIdProvider.getAppIdByFlag(EnvUtils.isLarkEnv()));
        OfflinePush.registerPush(context, true);
    }

    static {
        // Runs once when the class is loaded, so the title is fixed from the resources at that
        // time.
        pushTitle = UIHelper.getString(R.string.View_N_Meeting);
    }

    public static IMoss moss;
}
