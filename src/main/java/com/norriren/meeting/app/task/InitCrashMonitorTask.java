/*
 * Sets up crash and exception reporting at startup. execute first initializes Npth, then builds
 * Godzilla with a fixed list of plugins and starts it. The last plugin gets a config fetcher whose
 * portrait list comes from loadCrashPortraits. That method parses the "neo_godzilla_config"
 * setting into CrashPortrait objects each time the fetcher's a() is called.
 */
package com.norriren.meeting.app.task;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.platform.godzilla.Godzilla;
import com.bytedance.platform.godzilla.anr.CookieManagerPlugin;
import com.bytedance.platform.godzilla.anr.SpBlockPlugin;
import com.bytedance.platform.godzilla.crash.ProviderInstalledFailedPlugin;
import com.bytedance.platform.godzilla.crash.SpFetcherDeadObjectPlugin;
import com.bytedance.platform.godzilla.crash.uncaughtexecption.FinalizeTimeoutPlugin;
import com.bytedance.platform.godzilla.crash.uncaughtexecption.JsDialogBadTokenPlugin;
import com.bytedance.platform.godzilla.crash.uncaughtexecption.OppoMessageNPEPlugin;
import com.bytedance.platform.godzilla.crash.uncaughtexecption.StopActivityNPEPlugin;
import com.bytedance.platform.godzilla.crash.uncaughtexecption.SuperUncaughtExceptionPlugin;
import com.bytedance.platform.godzilla.crash.uncaughtexecption.ToastBadTokenPlugin;
import com.bytedance.platform.godzilla.plugin.StartType;
import com.norriren.meeting.app.NeoApplication;
import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.app.util.NpthContextCreator;
import com.norriren.meeting.integrator.provider.AppSettingModuleProvider;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.exception.crash.npth.NpthWrapper;
import com.ss.android.lark.log.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitCrashMonitorTask extends AbstractLaunchTask {

    private static final String logTag = "InitCrashMonitorTask";

    /**
     * Npth is set up before Godzilla, and the two steps share no state in this class.
     */
    @Override
    public void execute(Context context) {
        // 初始化异常上报
        initNpth(context);
        // Godzilla 初始化
        initGodzilla(context);
    }

    /**
     * 初始化 Npth
     */
    private void initNpth(Context context) {
        // The reflective read only feeds a debug log line. If the class or the field is absent,
        // the stack trace is printed and Npth init still runs.
        try {
                Log.d(logTag, "NPTH VERSION " + Class.forName("com.bytedance.crash.BuildConfig").getField("VERSION_NAME").get(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Npth receives a context built by NpthContextCreator from the context passed in.
        NpthWrapper.getInstance().init(NpthContextCreator.create(context));
    }

    /**
     * 初始化 Godzilla
     */
    private void initGodzilla(Context context) {
        // The builder takes the application singleton, while the portrait plugin below takes the
        // context passed to execute.
        Godzilla.Builder builder = new Godzilla.Builder(NeoApplication.getInstance());
        builder.a(new SpBlockPlugin());
        builder.a(new SpFetcherDeadObjectPlugin());
        builder.a(new ProviderInstalledFailedPlugin());
        builder.a(new CookieManagerPlugin());
        builder.a(new FinalizeTimeoutPlugin());
        builder.a(new JsDialogBadTokenPlugin());
        builder.a(new OppoMessageNPEPlugin());
        builder.a(new StopActivityNPEPlugin());
        builder.a(new ToastBadTokenPlugin());
        // Of the fetcher's methods, c() always returns 0 and b() always returns an empty string.
        // Only a() has a dynamic result, and it may be null when the setting is empty.
        builder.a(new SuperUncaughtExceptionPlugin(new SuperUncaughtExceptionPlugin.ConfigFetcher() {
                    @Override
                    public int c() {
                        return 0;
                    }

                    @Override
                    public List<SuperUncaughtExceptionPlugin.CrashPortrait> a() {
                        return loadCrashPortraits();
                    }

                    // Each CrashPortrait handed back to the fetcher is only logged, at error
                    // level.
                    @Override
                    public void a(SuperUncaughtExceptionPlugin.CrashPortrait crashPortrait) {
                        NLog.error(logTag, "[onCrashCatchSucceed] crashPotrait = " + crashPortrait);
                    }

                    @Override
                    public String b() {
                        return "";
                    }
                }, context));

        Godzilla.a(builder.a()).b();
        Godzilla.a().a(StartType.REGISTER_EXCEPTION);
    }

    /**
     * Returns null when the setting is null or empty, and a list otherwise. A JSON error partway
     * through leaves the portraits parsed so far in the list. For example,
     * {"portraits":[{"thread_name":"main","os_version":29}]} gives one portrait with threadName
     * "main", osVersion 29, updateVersion 0 and empty strings elsewhere.
     */
    private List<SuperUncaughtExceptionPlugin.CrashPortrait> loadCrashPortraits() {
        String settings = AppSettingModuleProvider.getModule().getService().getSetting("neo_godzilla_config");
        if (TextUtils.isEmpty(settings)) {
            return null;
        }
        NLog.info(logTag, "[getOnlineCrashPotraits] settings = " + settings);
        List<SuperUncaughtExceptionPlugin.CrashPortrait> crashPortraits = new ArrayList<>();
        try {
            JSONObject settingsJson = new JSONObject(settings);
            // A missing "portraits" key throws JSONException, which is caught below, so the result
            // is an empty list rather than null.
            JSONArray portraits = settingsJson.getJSONArray("portraits");
            if (portraits != null && portraits.length() > 0) {
                for (int i = 0; i < portraits.length(); i++) {
                    JSONObject p = portraits.getJSONObject(i);
                    SuperUncaughtExceptionPlugin.CrashPortrait portrait = new SuperUncaughtExceptionPlugin.CrashPortrait();
                    portrait.processName = p.optString("process_name");
                    portrait.className = p.optString("class_name");
                    portrait.methodName = p.optString("method_name");
                    // thread_name is the only required field, because getString throws when it is
                    // absent. That aborts the loop and drops this portrait and all later ones,
                    // while earlier ones stay. The other string fields default to "".
                    portrait.threadName = p.getString("thread_name");
                    portrait.detailMessage = p.optString("message");
                    portrait.appVersion = p.optString("app_version");
                    portrait.throwableClassName = p.optString("throwable_class_name");
                    // Missing numeric fields default to 0.
                    portrait.osVersion = p.optInt("os_version", 0);
                    portrait.updateVersion = p.optInt("update_version", 0);
                    crashPortraits.add(portrait);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is logged rather than rethrown, and the list built so far is still
            // returned.
            NLog.error(logTag, "JSONException " + e);
        }
        return crashPortraits;
    }
}
