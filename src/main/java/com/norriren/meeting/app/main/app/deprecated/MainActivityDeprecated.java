/*
 * Main screen activity that puts one of two home fragments into its container, picked by the
 * current login state, on create, on a new intent and on each login status change. A HomeViewModel
 * flag tells it when to handle an app link, taken from an intent extra or, on the first run only,
 * from the clipboard. It registers with the app lifecycle observer so that, each time the app
 * comes to the front, it refetches the user's chatter, feature gating and app settings, and it
 * unregisters on destroy. Pushes about the user's own chatter or name update the view model. Back
 * press sends the user to the launcher instead of finishing.
 */
package com.norriren.meeting.app.main.app.deprecated;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.NeoBaseActivity;
import com.norriren.meeting.app.main.app.home.HomeBaseFragment;
import com.norriren.meeting.app.main.app.home.HomeLoggedInFragment;
import com.norriren.meeting.app.main.app.home.HomeNotLoggedInFragment;
import com.norriren.meeting.app.main.app.model.HomeViewModel;
import com.norriren.meeting.app.main.lifecycle.IMainLifecycleObserver;
import com.norriren.meeting.app.main.lifecycle.MainAppLifecCycleObserver;
import com.norriren.meeting.app.main.lifecycle.MainAppStateInfo;
import com.norriren.meeting.component.chatter.NeoChatterChangePush;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.download.DownloadService;
import com.norriren.meeting.neologin.IMainLoginStatusListener;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.statistics.monitor.NeoLaunchToLogin;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.norriren.meeting.utils.NeoClipUtils;
import com.norriren.meeting.utils.NeoDidUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.applink.AppLinkInstance;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.android.lark.main.R;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.lark.signinsdk.account.AccountDataHelper;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MainActivityDeprecated extends NeoBaseActivity implements IMainLifecycleObserver, IMainLoginStatusListener {

    private static final String TAG = "MainActivity";

    /**
     * Scoped to this activity by ViewModelProviders and null until onCreate sets it, which is why
     * the push handlers check it.
     */
    private HomeViewModel mHomeViewModel;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init runs, because the fragment transactions target
        // main_fragment_container inside it.
        setContentView(R.layout.activity_main);
        mHomeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        NLog.info("NeoBuildConfig", "Neo Version 3ba201fe-202007161421" +
                " isGooglePlayChannel " + NeoBuildUtils.isGooglePlayChannel(NeoAppContext.getAppBaseContext()));
        NLog.info(TAG, "onCreate");
        // Stored guest login info is wiped whenever a logged-in user is found.
        if (MainModule.getDependency().getLoginDependency().isLogin()) {
            //已登录时清理存储的游客登录信息
            GuestManagerDeprecated.getInstance().clearLoginInfo();
        }
        // init(true) uses a plain commit, since onCreate runs before any instance state is saved.
        init(true);
        // Tied to this activity's lifecycle; a null or false value skips link handling.
        mHomeViewModel.getNeedHandleAppLink().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                NLog.info(TAG, "[ViewModel] handleLinkAfterCreate");
                handleLinkAfterCreate();
            } else {
                NLog.info(TAG, "[ViewModel] does not handleLinkAfterCreate");
            }
        });
        // Registered only after the first fragment is in place, and removed again in onDestroy.
        MainAppLifecCycleObserver.getInstance().addObserver(this);
        sendDidAndHackDidEvent();
    }

    /**
     * An app link in the launching intent takes priority; the clipboard is checked only when that
     * extra is absent, and only on the first run.
     */
    private void handleLinkAfterCreate() {
        if (getIntent() != null && getIntent().hasExtra("extra_uri_from_link")) {
            Uri uri = getIntent().getParcelableExtra("extra_uri_from_link");
            NLog.info(TAG, "EXTRA_URI_FROM_LINK: " + uri.toString());
            AppLinkInstance.getInstance().openAppLink(this, uri);
        } else {
            //首次运行时，检测剪贴板中是否有applink，自动执行
            boolean isFirstRun = GlobalSP.getInstance().getBoolean("first_run", true);
            if (isFirstRun) {
                GlobalSP.getInstance().putBoolean("first_run", false);
            }
            Logger.i(TAG, "is first Run: " + isFirstRun);
            if (isFirstRun) {
                // Reads the clipboard 500 ms later on the main thread, then opens it only if it is
                // non-empty and passes the scheme check.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    String clipboardText = NeoClipUtils.getClipText();
                    Logger.i(TAG, "getTextFromClipboard: " + clipboardText);
                    if (!TextUtils.isEmpty(clipboardText) && isAppLinkValid(clipboardText)) {
                        Uri uri = Uri.parse(clipboardText);
                        AppLinkInstance.getInstance().openAppLink(MainActivityDeprecated.this, uri);
                    }
                }, 500);
            }
        }
    }

    private boolean isAppLinkValid(String clipboardText) {
        String applinkScheme = "larkm://";
        if (MainModule.getDependency().isOversea()) {
            applinkScheme = "larkmg://";
            NLog.info(TAG, "Use oversea applink");
        }
        if (clipboardText.startsWith(applinkScheme)) {
            Logger.i(TAG, "[applink valid] clipboard applink is valid");
            return true;
        } else {
            Logger.i(TAG, "[applink invalid] clipboard applink is invalid");
            return false;
        }
    }

    /**
     * Links are not read again here; only the home fragment is rebuilt for the current login
     * state.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NLog.info(TAG, "onNewIntent");
        if (MainModule.getDependency().getLoginDependency().isLogin()) {
            GuestManagerDeprecated.getInstance().clearLoginInfo();
        }
        init(false);
    }

    /**
     * Each call builds a fresh fragment that replaces whatever is in the container. Calls after
     * onCreate use commitAllowingStateLoss because they may arrive after the state is saved, when
     * a plain commit would throw.
     */
    private void init(boolean isFromCreate) {
        NLog.info(TAG, "init, isFromCreate: " + isFromCreate);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (MainModule.getDependency().getLoginDependency().isLogin()) {
            NeoHitPointEvent.reportAction("vc_login_page", "display");
            //登录
            Log.info(TAG, "init user login");
            Log.debug(TAG, "init lastLoginId " + AccountDataHelper.getLastLoginUserId());
            HomeBaseFragment homeBaseFragment = getFragment(true);
            if (isFromCreate) {
                fragmentManager.beginTransaction().replace(R.id.main_fragment_container, homeBaseFragment).commit();
            } else {
                fragmentManager.beginTransaction().replace(R.id.main_fragment_container, homeBaseFragment).commitAllowingStateLoss();
            }
        } else {
            NeoHitPointEvent.reportAction("vc_before_login_page", "display");
            //未登录
            Log.info(TAG, "init user loginout");
            HomeBaseFragment homeBaseFragment = getFragment(false);
            if (isFromCreate) {
                fragmentManager.beginTransaction().replace(R.id.main_fragment_container, homeBaseFragment).commit();
            } else {
                fragmentManager.beginTransaction().replace(R.id.main_fragment_container, homeBaseFragment).commitAllowingStateLoss();
            }
            NLog.debug(TAG, "did valid " + NeoDidUtils.hasDid());
        }
    }


    /**
     * Returns a new instance on every call; nothing is cached or reused.
     */
    private HomeBaseFragment getFragment(boolean isLogin) {
        if (isLogin) {
            //登陆
            return new HomeLoggedInFragment();
        } else {
            //未登录
            return new HomeNotLoggedInFragment();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.info(TAG, "finish");
    }

    @Override
    public void onDestroy() {
        Log.info(TAG, "onDestroy " + hashCode());
        // Downloads are released before super.onDestroy, and the lifecycle observer is removed
        // after it.
        DownloadService.getInstance().release();
        super.onDestroy();
        MainAppLifecCycleObserver.getInstance().removeObserver(this);
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // If the launcher starts, the activity stays alive in the background. The default back
        // handling runs only when startActivity throws.
        if (!switchToHome()) {
            super.onBackPressed();
        }
    }

    private boolean switchToHome() {
        try {
            Logger.i(TAG, "switchToHome");
            // Home键
            Intent i = new Intent(Intent.ACTION_MAIN);
            // FLAG_ACTIVITY_NEW_TASK starts the home intent in its own task rather than this
            // activity's task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            //智能回桌面
            startActivity(i);
            return true;
        } catch (Exception e) {
            Log.error(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * 该Activity在启动完毕之后回调
     */
    @Override
    public void onActivityFirstDisplay() {
        // Records how long launch took until this point.
        NeoLaunchToLogin.reportTimeCost();
    }

    @Override
    public void onAppLifecycleChanged(@NonNull MainAppStateInfo oldStateInfo, @NonNull MainAppStateInfo newStateInfo) {
        Logger.i(TAG, "onAppLifecycleChanged " + newStateInfo);
        if (newStateInfo.appFront) {
            checkLoginChatter();
            //当App到前台时拉取一波App相关的配置
            pullFeatureGating();
            pullAppSettings();
        }
    }

    private void pullFeatureGating() {
        Log.info(TAG, "pullFeatureGating");
        MainModule.getDependency().getFeatureGatingDependency().pullFeatureGating();
    }

    private void pullAppSettings() {
        Log.info(TAG, "pullAppSettings");
        MainModule.getDependency().getAppSettingsDependency().pullAppSettings();
    }

    /**
     * Runs only when logged in. It fetches the current user's chatter and forwards it, even if
     * null, to NeoChatterChangePush; on error it only logs.
     */
    private void checkLoginChatter() {
        if (MainModule.getDependency().getLoginDependency().isLogin()) {
            NeoChatterService.getInstance().getChatterById(AccountManager.getInstance().getUserId(), new IGetDataCallback<Chatter>() {
                @Override
                public void onSuccess(@Nullable Chatter data) {
                    pushChatter(data);
                }

                // A plain helper inside the anonymous callback, not an interface method.
                public void pushChatter(Chatter data) {
                    NeoChatterChangePush.getInstance().notifyChatterChanged(data);
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    NLog.info(TAG, "checkLoginChatter onError" + errorResult);
                }
            });
        }
    }

    /**
     * Static and uses no activity state. It runs once per onCreate and logs the two ids as "from"
     * and "to" under the "vc_hack_did" event.
     */
    private static void sendDidAndHackDidEvent() {
        // 上报AppLog中的did与模块中的did
        String from = AppLog.o();
        String to = MainModule.getDependency().getDeviceId();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", from);
            jsonObject.put("to", to);
            Statistics.logEventWithParams("vc_hack_did", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPushMineChatterChanged(Chatter chatter) {
        NLog.info(TAG, "onPushMineChatterChanged: avatar changed!");
        if (chatter != null && mHomeViewModel != null) {
            mHomeViewModel.setAvatarKey(chatter.getAvatarKey());
            mHomeViewModel.setUsername(chatter.getName());
        }
    }

    @Override
    public void onPushMineNameChanged(String mineName) {
        NLog.info(TAG, "onPushMineNameChanged: userName changed: " + mineName);
        if (mHomeViewModel != null) {
            mHomeViewModel.setUsername(mineName);
        }
    }

    @Override
    public void onMainLoginStatusChanged(boolean status, NeoMainLoginParam param) {
        Log.info(TAG, "onLoginStatusChangedEvent " + status);
        if (!status) {
            //退出登录时清理存储的游客登录信息
            GuestManagerDeprecated.getInstance().clearLoginInfo();
        }
        init(false);
        if (status && param == NeoMainLoginParam.JUMP_PREVIEW) {
            NLog.debug(TAG, "addLoginStatusCallback JUMP_PREVIEW");
            startMeetingAfterLogin();
        }
    }

    public void startMeetingAfterLogin() {
        // Every call passes a freshly generated random UUID string as the last argument.
        VideoChatService.inst().launchVideoMeeting(this, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "join_meeting", UUID.randomUUID().toString());
    }
}
